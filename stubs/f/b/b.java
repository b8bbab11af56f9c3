// Stand-in for the shrunk fragment base: androidx.fragment.app.Fragment.
package f.b;

import androidx.fragment.app.Fragment;

public abstract class b extends Fragment {
}
