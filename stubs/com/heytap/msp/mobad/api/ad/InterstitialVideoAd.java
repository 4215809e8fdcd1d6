// Stand-in for the ad service's SDK: ads are not served here. It answers as the app expects, on the main thread.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;

public class InterstitialVideoAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final IInterstitialVideoAdListener listener;
    private boolean ready;

    public InterstitialVideoAd(Activity activity, String posId, IInterstitialVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(posId)) {
                    listener.onAdFailed(10001, "position id is empty");
                    return;
                }
                ready = true;
                listener.onAdReady();
            }
        });
    }

    public void showAd() {
        if (ready) {
            ready = false;
            listener.onAdShow();
        }
    }

    public void destroyAd() {
        ready = false;
        handler.removeCallbacksAndMessages(null);
    }
}
