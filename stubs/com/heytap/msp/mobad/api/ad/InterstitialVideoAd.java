// Stand-in for the ad service's SDK: ads are not served here. It answers as the app expects, on the main thread.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;

public class InterstitialVideoAd extends AdRequest {

    private final IInterstitialVideoAdListener listener;
    private boolean ready;

    public InterstitialVideoAd(Activity activity, String posId, IInterstitialVideoAdListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void loadAd() {
        request();
    }

    @Override
    void onLoaded() {
        ready = true;
        listener.onAdReady();
    }

    @Override
    void onFailed(int code, String msg) {
        listener.onAdFailed(code, msg);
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
