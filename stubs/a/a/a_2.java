// The view helper under the names the app's code uses; it hands on to Android Query.
package a.a;

import android.app.Activity;
import android.view.View;

import com.androidquery.AbstractAQuery;

public class a_2 extends AbstractAQuery<a_2> {

    public a_2(Activity activity) {
        super(activity);
    }

    public a_2 s0(int id) {
        return id(id);
    }

    public a_2 K1(CharSequence text) {
        return text(text);
    }

    public a_2 w(View.OnClickListener listener) {
        return clicked(listener);
    }

    public a_2 G(boolean enabled) {
        return enabled(enabled);
    }
}
