// Stand-in for Hilt's DefaultViewModelFactories under its shrunk name: a(activity) and
// c(fragment) give the ViewModelProvider.Factory that builds each view model through the assisted
// factory that the owner's component offers for its class, and any other view model as the
// default factory does.
package g.a.b.b.b;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

public final class a {
    private a() {
    }

    /** What the component offers: the assisted factories, by view model class name. */
    public interface ViewModelFactoriesEntryPoint {
        Map<String, d.n.a.b<? extends ViewModel>> getViewModelFactories();
    }

    /** getActivityFactory */
    public static ViewModelProvider.Factory a(ComponentActivity activity) {
        Bundle args = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
        return create(activity, args, activity.getApplication(), ((g.a.c.b<?>) activity).a());
    }

    /** getFragmentFactory */
    public static ViewModelProvider.Factory c(Fragment fragment) {
        return create(fragment, fragment.getArguments(), fragment.requireActivity().getApplication(),
                ((g.a.c.b<?>) fragment).a());
    }

    private static ViewModelProvider.Factory create(SavedStateRegistryOwner owner, Bundle args, Application application,
                                                    Object component) {
        Map<String, d.n.a.b<? extends ViewModel>> factories =
                ((ViewModelFactoriesEntryPoint) component).getViewModelFactories();
        ViewModelProvider.Factory delegate = new SavedStateViewModelFactory(application, owner, args);
        ViewModelProvider.Factory assisted = new AbstractSavedStateViewModelFactory(owner, args) {
            @Override
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                return modelClass.cast(factories.get(modelClass.getName()).a(handle));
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
