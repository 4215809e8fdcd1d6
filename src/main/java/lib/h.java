/*
 * Shows a short toast with the given text by posting it to the main thread through the
 * application's handler.
 */
package lib;

import android.widget.Toast;

import org.cocos2dx.javascript.BaseApplication;

public class h {

    //向玩家提示文字
    public static void b(final String text) {
        BaseApplication.getApplication().post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseApplication.getApplication(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
