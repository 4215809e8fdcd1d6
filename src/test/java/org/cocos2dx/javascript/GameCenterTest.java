/*
 * Runs the game-center calls against GameCenterSDK, whose answers tests set through static
 * setters. A successful login sends oppoLogin 1 to the game, while a failed one only toasts its
 * message; the real-name check toasts a text chosen by code and age, navigation logs under the SDK
 * tag, and aliPay answers 0.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nearme.game.sdk.GameCenterSDK;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class GameCenterTest extends GameTest {

    /**
     * The SDK answers are static and outlive a test, so they are reset to the defaults after each
     * one.
     */
    @After
    public void defaultAnswers() {
        GameCenterSDK.setLoginAnswer("login success", 0);
        GameCenterSDK.setVerifiedInfoAnswer("not verified", 1012);
    }

    @Test
    public void loginTellsTheGameOrShowsTheFailure() {
        AppActivity.oppoLogin("", "");
        assertEquals(Collections.singletonList("js_native_cb(\"oppoLogin\",1)"), heard());

        GameCenterSDK.setLoginAnswer("network error", -1);
        AppActivity.oppoLogin("", "");
        assertTrue(heard().isEmpty());
        assertEquals("network error", ShadowToast.getTextOfLatestToast());
    }

    private String verified(String msg, int code) {
        GameCenterSDK.setVerifiedInfoAnswer(msg, code);
        AppActivity.oppoVerifiedInfo("", "");
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void verifiedInfoToastsByAgeAndCode() {
        assertEquals("已实名但未成年，CP开始处理防沉迷", verified("17", 0));
        // With code 0 the age travels in msg: 17 gets the minor text and 18 the adult one.
        assertEquals("已实名且已成年，尽情玩游戏吧~", verified("18", 0));
        assertEquals("not verified，还可以继续玩游戏", verified("not verified", 1012));
        assertEquals("minor,CP自己处理退出游戏", verified("minor", 1013));
    }

    @Test
    public void navigateReachesTheGameCenterAndExitEndsTheGame() {
        AppActivity.oppoNavigate("", "");
        idle();
        assertFalse(ShadowLog.getLogsForTag(GameCenterSDK.TAG).isEmpty());

        // The one-argument oppoExit leaves the activity running; only the two-argument form
        // finishes it.
        AppActivity.oppoExit("bye");
        assertFalse(activity.isFinishing());
        AppActivity.oppoExit("bye", "");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aliPayAnswersUnpaid() {
        AppActivity.aliPay("order=1", "");
        assertEquals(Collections.singletonList("js_native_cb(\"aliPay\",0)"), heard());
    }
}
