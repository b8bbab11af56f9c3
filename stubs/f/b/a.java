// Stand-in for the shrunk activity base: androidx.appcompat.app.AppCompatActivity.
package f.b;

import androidx.appcompat.app.AppCompatActivity;

public abstract class a extends AppCompatActivity {
}
