// Stand-in for the ad service's SDK: ads are not served here. It answers as the app expects, on the main thread.
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.util.Log;

public class MobAdManager {

    private static final MobAdManager INSTANCE = new MobAdManager();

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void exit(Context context) {
        Log.i("MobAdManager", "ad service ended");
    }
}
