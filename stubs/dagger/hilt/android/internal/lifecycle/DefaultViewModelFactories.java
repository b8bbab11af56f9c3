// Stand-in for Hilt's DefaultViewModelFactories (Hilt's generated components are not built here):
// getActivityFactory and getFragmentFactory give the ViewModelProvider.Factory that builds each
// view model through the assisted factory that the owner's component offers for its class, and any
// other view model as the default factory does.
package dagger.hilt.android.internal.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import dagger.hilt.internal.GeneratedComponentManager;

public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    /** What the component offers: the assisted factories, by view model class name. */
    public interface ViewModelFactoriesEntryPoint {
        Map<String, ViewModelAssistedFactory<? extends ViewModel>> getViewModelFactories();
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity) {
        Bundle args = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
        return create(activity, args, activity.getApplication(), ((GeneratedComponentManager<?>) activity).generatedComponent());
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment) {
        return create(fragment, fragment.getArguments(), fragment.requireActivity().getApplication(),
                ((GeneratedComponentManager<?>) fragment).generatedComponent());
    }

    private static ViewModelProvider.Factory create(SavedStateRegistryOwner owner, Bundle args, Application application,
                                                    Object component) {
        Map<String, ViewModelAssistedFactory<? extends ViewModel>> factories =
                ((ViewModelFactoriesEntryPoint) component).getViewModelFactories();
        ViewModelProvider.Factory delegate = new SavedStateViewModelFactory(application, owner, args);
        ViewModelProvider.Factory assisted = new AbstractSavedStateViewModelFactory(owner, args) {
            @Override
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                return modelClass.cast(factories.get(modelClass.getName()).create(handle));
            }
        };
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (factories.containsKey(modelClass.getName()) ? assisted : delegate).create(modelClass);
            }
        };
    }
}
