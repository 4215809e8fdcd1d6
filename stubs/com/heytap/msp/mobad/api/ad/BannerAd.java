// Stand-in for the ad service's SDK: ads are not served here. It answers as the app expects, on the main thread.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BannerAd {

    private final String posId;
    private final TextView adView;

    public BannerAd(Activity activity, String posId) {
        this.posId = posId;
        adView = new TextView(activity);
        adView.setGravity(Gravity.CENTER);
    }

    public View getAdView() {
        return adView;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(posId)) {
            Log.w("BannerAd", "position id is empty");
            return;
        }
        // In this stub loading only labels a local TextView, unlike the real SDK, which fetches a
        // banner from the ad service.
        adView.setBackgroundColor(Color.parseColor("#FFB300"));
        adView.setTextColor(Color.BLACK);
        adView.setText("Banner " + posId);
    }

    public void destroyAd() {
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
