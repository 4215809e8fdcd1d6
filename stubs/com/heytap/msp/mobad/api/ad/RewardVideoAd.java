// Stand-in for the ad service's SDK: ads are not served here. It answers as the app expects, on the main thread.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd extends AdRequest {

    // 奖励场景：视频播放完成
    private static final int REWARD_SCENE_PLAY_COMPLETE = 1;
    private static final long VIDEO_SECONDS = 15;

    private final IRewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        request();
    }

    @Override
    void onLoaded() {
        ready = true;
        listener.onAdSuccess();
    }

    @Override
    void onFailed(int code, String msg) {
        listener.onAdFailed(code, msg);
    }

    public int getRewardScene() {
        return REWARD_SCENE_PLAY_COMPLETE;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        // In this stub all playback callbacks fire at once and no video plays, unlike the real
        // SDK, which plays the video first.
        listener.onVideoPlayStart();
        listener.onVideoPlayComplete();
        listener.onReward();
        listener.onVideoPlayClose(VIDEO_SECONDS);
    }
}
