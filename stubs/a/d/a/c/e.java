// The image loader's set-up under the names the app's code uses; it hands on to Universal Image Loader.
package a.d.a.c;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class e {

    final ImageLoaderConfiguration configuration;

    private e(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public static e a(Context context) {
        return new e(ImageLoaderConfiguration.createDefault(context));
    }
}
