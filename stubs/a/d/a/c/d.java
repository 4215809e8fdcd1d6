// The image loader under the names the app's code uses; it hands on to Universal Image Loader.
package a.d.a.c;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class d extends ImageLoader {

    private static d instance;

    public static synchronized d x() {
        if (instance == null) {
            instance = new d();
        }
        return instance;
    }

    public void C(e configuration) {
        init(configuration.configuration);
    }

    public void j(String uri, ImageView imageView) {
        displayImage(uri, imageView);
    }
}
