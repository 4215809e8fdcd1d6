// Stand-in for the ad service's SDK: ads are not served here. It answers as the app expects, on the main thread.
package com.heytap.msp.mobad.api.ad;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

abstract class AdRequest {

    final Handler handler = new Handler(Looper.getMainLooper());
    final String posId;

    AdRequest(String posId) {
        this.posId = posId;
    }

    // 在主线程应答请求：位置 id 为空则失败
    void request() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(posId)) {
                    onFailed(10001, "position id is empty");
                } else {
                    onLoaded();
                }
            }
        });
    }

    abstract void onLoaded();

    abstract void onFailed(int code, String msg);
}
