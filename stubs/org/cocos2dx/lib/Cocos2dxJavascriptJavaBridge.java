// Stand-in for the Cocos2d-x engine's JS bridge: the JS engine is not here, so the script that the
// game would run is logged under this class's tag, where what the game hears can be read.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String js) {
        Log.i(TAG, js);
    }
}
