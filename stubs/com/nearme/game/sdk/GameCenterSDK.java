// Stand-in for the game center SDK (a sign-in service, not rebuilt here). By default the login succeeds
// and the real-name check fails with 1012, as it holds no real-name data; only a test sets other answers.
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;

public class GameCenterSDK {

    public static final String TAG = "GameCenterSDK";

    private static final GameCenterSDK INSTANCE = new GameCenterSDK();

    // 结果码 0 为成功，其它为失败码
    private static String loginMsg = "login success";
    private static int loginCode = 0;
    private static String verifiedMsg = "not verified";
    private static int verifiedCode = 1012;

    public static GameCenterSDK getInstance() {
        return INSTANCE;
    }

    /** For tests only: what doLogin answers next; code 0 is success. */
    public static void setLoginAnswer(String msg, int code) {
        loginMsg = msg;
        loginCode = code;
    }

    /** For tests only: what doGetVerifiedInfo answers next; code 0 is success, msg then the player's age. */
    public static void setVerifiedInfoAnswer(String msg, int code) {
        verifiedMsg = msg;
        verifiedCode = code;
    }

    private static void answer(ApiCallback callback, String msg, int code) {
        if (code == 0) {
            callback.onSuccess(msg);
        } else {
            callback.onFailure(msg, code);
        }
    }

    public void doLogin(Context context, ApiCallback callback) {
        answer(callback, loginMsg, loginCode);
    }

    public void doGetVerifiedInfo(ApiCallback callback) {
        answer(callback, verifiedMsg, verifiedCode);
    }

    public void onExit(Activity activity, ApiCallback callback) {
        activity.finish();
    }

    public void jumpLeisureSubject() {
        Log.i(TAG, "jump to leisure games");
    }
}
