// Stand-in for the shrunk image loading helper: loads the image that a url names from the app's
// assets ("file:///android_asset/..." or a plain asset path) into the view. Nothing is fetched
// from a network; an image that can't be read leaves the view empty.
package e.d.a.a.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public final class a {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    private a() {
    }

    public static void a(ImageView view, String url) {
        Bitmap bitmap = null;
        if (url != null) {
            String path = url.startsWith(ASSET_PREFIX) ? url.substring(ASSET_PREFIX.length()) : url;
            try (InputStream in = view.getContext().getAssets().open(path)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                bitmap = null;
            }
        }
        view.setImageBitmap(bitmap);
    }
}
