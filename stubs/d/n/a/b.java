// Stand-in for Hilt's ViewModelAssistedFactory under its shrunk name: a(handle) is create(handle).
package d.n.a;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface b<T extends ViewModel> {
    T a(SavedStateHandle handle);
}
