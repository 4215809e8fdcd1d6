// Stand-in for the game center SDK (a sign-in service, not rebuilt here).
package com.nearme.game.sdk.callback;

public interface ApiCallback {
    void onSuccess(String resultMsg);

    void onFailure(String resultMsg, int resultCode);
}
