/*
 * Base for the Robolectric tests: each test starts with AppActivity launched by a deep-link VIEW
 * intent and an empty log. heard turns the log entries under the bridge's tag into the list of
 * scripts sent to the game.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts the game as Android does, and reads what the game's JS hears back. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;

    @Before
    public void launch() {
        // setup drives the activity from create through resume, and the info query is what
        // commonJSCall(-4) later returns.
        controller = Robolectric.buildActivity(AppActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("ddyxapk://open?info=abc"))).setup();
        activity = controller.get();
        ShadowLog.clear();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The scripts handed to the JS engine since the last call. */
    protected static List<String> heard() {
        // Idles first so that scripts posted to the main thread are logged before they are read.
        idle();
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        // Clears every tag, so each call sees only the scripts logged since the last call.
        ShadowLog.clear();
        return scripts;
    }
}
