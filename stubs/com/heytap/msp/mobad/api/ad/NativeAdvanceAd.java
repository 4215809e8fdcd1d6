// Stand-in for the ad service's SDK: ads are not served here. It answers as the app expects, on the main thread.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;

import java.util.Collections;
import java.util.List;

public class NativeAdvanceAd extends AdRequest {

    private final INativeAdvanceLoadListener listener;
    private boolean destroyed;

    public NativeAdvanceAd(Context context, String posId, INativeAdvanceLoadListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void loadAd() {
        request();
    }

    @Override
    void onLoaded() {
        // Every non-empty position id gets one fixed ad built locally in this stub, unlike the
        // real SDK, which requests ads from the ad service.
        listener.onAdSuccess(Collections.<INativeAdvanceData>singletonList(new Data()));
    }

    @Override
    void onFailed(int code, String msg) {
        listener.onAdFailed(code, msg);
    }

    public void destroyAd() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    // 图片用平台自带的 PNG，图片加载器无需网络即可读取
    private static INativeAdFile file(final int drawableId) {
        return new INativeAdFile() {
            @Override
            public String getUrl() {
                return "drawable://" + drawableId;
            }
        };
    }

    private class Data implements INativeAdvanceData {
        private INativeAdvanceInteractListener interactListener;

        @Override
        public String getTitle() {
            return "Ad " + posId;
        }

        @Override
        public String getDesc() {
            return "Native ad for position " + posId;
        }

        @Override
        public List<INativeAdFile> getImgFiles() {
            return Collections.singletonList(file(android.R.drawable.ic_menu_gallery));
        }

        @Override
        public INativeAdFile getLogoFile() {
            return file(android.R.drawable.star_big_on);
        }

        @Override
        public boolean isAdValid() {
            return !destroyed;
        }

        @Override
        public void setInteractListener(INativeAdvanceInteractListener listener) {
            interactListener = listener;
        }

        @Override
        public void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews) {
            if (interactListener == null) {
                return;
            }
            interactListener.onShow();
            // 应用已设了点击的视图保留自己的处理
            for (View view : clickViews) {
                if (view.hasOnClickListeners()) {
                    continue;
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        interactListener.onClick();
                    }
                });
            }
        }
    }
}
