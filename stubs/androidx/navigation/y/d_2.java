// Stand-in for androidx.navigation.ui.AppBarConfiguration under its shrunk name: c_2 is its
// OnNavigateUpListener, a() is onNavigateUp().
package androidx.navigation.y;

import androidx.navigation.ui.AppBarConfiguration;

public final class d_2 {
    private d_2() {
    }

    public interface c_2 extends AppBarConfiguration.OnNavigateUpListener {
        boolean a();

        @Override
        default boolean onNavigateUp() {
            return a();
        }
    }
}
