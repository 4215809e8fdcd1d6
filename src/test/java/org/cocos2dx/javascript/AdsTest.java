/*
 * Drives the game's ad calls on AppActivity and checks the views, logs and callbacks they produce:
 * bottom and top banners in the GL view's parent frame, interstitials shown once loaded or failing
 * on an empty id, a reward video answering 1, native ads placed by count and closed by their
 * buttons, and the back key ending the ad service and the process. Most calls post to the main
 * thread, so the tests idle before checking.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.glife.ddyxapk.nearme.gamecenter.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Collections;

public class AdsTest extends GameTest {

    private int height() {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    private ViewGroup frame() {
        return (ViewGroup) activity.getGLSurfaceView().getParent();
    }

    private TextView lastAdded() {
        // Returns the newest child, so read it right after the call that added a banner.
        return (TextView) frame().getChildAt(frame().getChildCount() - 1);
    }

    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Matches by prefix, so a message may carry more text after the expected start.
            if (item.msg.startsWith(msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void bannersShowAtBottomAndTopAndHide() {
        AppActivity.oppoBanner("111", "");
        idle();
        TextView bottom = lastAdded();
        assertEquals("Banner 111", bottom.getText().toString());
        // Banner height is the screen width / 4.4, truncated; e.g. a width of 320 px gives 72, so
        // on a 470 px tall screen the bottom banner's topMargin is 398.
        int bannerHeight = (int) (activity.getResources().getDisplayMetrics().widthPixels / 4.4f);
        assertEquals(height() - bannerHeight, ((FrameLayout.LayoutParams) bottom.getLayoutParams()).topMargin);

        AppActivity.oppoBannerTop("222", "");
        idle();
        TextView top = lastAdded();
        assertEquals("Banner 222", top.getText().toString());
        assertEquals(-60, ((FrameLayout.LayoutParams) top.getLayoutParams()).topMargin);

        AppActivity.oppoHideBanner("", "");
        AppActivity.oppoHideBannerTop("", "");
        idle();
        assertEquals(View.GONE, bottom.getVisibility());
        assertEquals(View.GONE, top.getVisibility());

        // a new banner replaces the old one on screen
        AppActivity.oppoBanner("333", "");
        idle();
        // A null parent shows that the old banner was detached from the frame, not just hidden.
        assertTrue(bottom.getParent() == null);
    }

    @Test
    public void interstitialIsShownWhenReady() {
        AppActivity.oppoIVideo("444", "");
        idle();
        // onAdShow is logged only after the load has made the ad ready, so this shows that the
        // load-then-show order ran.
        assertTrue(logged("BannerMsg", "onAdShow"));

        // An empty position id makes the load fail, and the failure is reported on the next idle.
        AppActivity.oppoIVideo("", "");
        idle();
        assertTrue(logged("IVideoActivity", "onAdFailed"));
        AppActivity.oppoHideIVideo("", "");
    }

    @Test
    public void rewardVideoRewardsTheGame() {
        AppActivity.oppoVideo("555", "");
        // heard idles first, which lets the posted load finish before the game's oppoVideo 1 is
        // read.
        assertEquals(Collections.singletonList("js_native_cb(\"oppoVideo\",1)"), heard());
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private FrameLayout.LayoutParams params(int id) {
        return (FrameLayout.LayoutParams) view(id).getLayoutParams();
    }

    @Test
    public void nativeAdShowsPlacedAndCloses() throws InterruptedException {
        // The second argument is a count: 1 centres the ad and 2 puts it at the bottom.
        AppActivity.oppoAdvanceAd("337482", "1");
        idle();
        assertEquals(View.VISIBLE, view(R.id.native_ad_container).getVisibility());
        assertEquals("Ad 337482", ((TextView) view(R.id.title_tv)).getText().toString());
        assertEquals("Native ad for position 337482", ((TextView) view(R.id.desc_tv)).getText().toString());
        // The 480 px container is centred: e.g. on an 800 px screen topMargin is 400 - 240 = 160.
        assertEquals(height() / 2 - 240, params(R.id.native_ad_container).topMargin);
        ImageView image = (ImageView) view(R.id.img_iv);
        // The image loader decodes images off the main thread, so the test polls with idles for up
        // to 5 seconds.
        long deadline = System.currentTimeMillis() + 5000;
        while (image.getDrawable() == null && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(10);
        }
        assertNotNull(image.getDrawable());

        view(R.id.close_iv).performClick();
        assertEquals(View.GONE, view(R.id.native_ad_container).getVisibility());
        assertEquals(View.GONE, view(R.id.click_detail).getVisibility());
    }

    @Test
    public void nativeAdPlacementByCountAndItsButtonsAndHide() {
        AppActivity.oppoAdvanceAd("100", "2");
        idle();
        // With count 2, both the 480 px container and the 960 px click area end at the screen's
        // bottom edge.
        assertEquals(height() - 480, params(R.id.native_ad_container).topMargin);
        assertEquals(View.VISIBLE, view(R.id.click_big_detail).getVisibility());
        assertEquals(height() - 960, params(R.id.click_big_detail).topMargin);
        assertEquals(960, params(R.id.click_big_detail).height);
        view(R.id.click_big_detail).performClick();
        assertEquals(View.GONE, view(R.id.native_ad_container).getVisibility());
        assertEquals(View.GONE, view(R.id.click_big_detail).getVisibility());

        AppActivity.oppoAdvanceAd("100", "1");
        idle();
        view(R.id.click_detail).performClick();
        assertEquals(View.GONE, view(R.id.native_ad_container).getVisibility());

        AppActivity.oppoAdvanceAd("100", "1");
        AppActivity.oppoBigAdvanceAd("100", "");
        idle();
        assertEquals(View.VISIBLE, view(R.id.click_big_detail).getVisibility());
        AppActivity.oppoHideAdvanceAd("100", "");
        idle();
        assertEquals(View.GONE, view(R.id.native_ad_container).getVisibility());
        assertEquals(View.GONE, view(R.id.click_big_detail).getVisibility());
        assertEquals(View.GONE, view(R.id.click_detail).getVisibility());
    }

    @Test
    public void backKeyEndsTheAdServiceAndTheProcess() {
        activity.onBackPressed();
        // The end of the ad service is seen through its log, and the process kill through
        // ShadowProcess, which records the kill without ending the test JVM.
        assertTrue(logged("MobAdManager", "ad service ended"));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertTrue(activity.isFinishing());
    }
}
