/*
 * Checks the startup wiring: the manifest sends both the launcher and the ddyxapk deep link to
 * AppActivity. After launch, the native ad views sit hidden in the GL view's parent frame,
 * ImageLoader is initialised, wxapi is set, a connectivity receiver is registered and storage
 * permission is requested first. The second test shows that once storage is granted, phone-state
 * permission is asked for instead.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import com.glife.ddyxapk.nearme.gamecenter.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

public class StartTest extends GameTest {

    @Test
    public void startsThroughTheManifestWithTheEngineViewAndHiddenAd() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the application class named in the manifest, so this checks that
        // entry.
        assertTrue(app instanceof BaseApplication);
        ResolveInfo viewer = app.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("ddyxapk://open?info=abc")), 0);
        assertEquals(AppActivity.class.getName(), viewer.activityInfo.name);
        assertEquals(AppActivity.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());

        View frame = (View) activity.getGLSurfaceView().getParent();
        View ad = activity.findViewById(R.id.native_ad_container);
        assertSame(frame, ad.getParent());
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.click_detail).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.click_big_detail).getVisibility());
        assertTrue(ImageLoader.getInstance().isInited());
        assertNotNull(activity.wxapi);
        boolean netWatched = false;
        // Any registered receiver whose filter holds CONNECTIVITY_ACTION counts, and the others
        // are ignored.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            netWatched |= w.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION);
        }
        assertTrue(netWatched);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Only the first permission of the latest request is checked.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        assertEquals("abc", AppActivity.commonJSCall(-4, ""));
    }

    @Test
    public void asksForPhoneStateWhenNotGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting storage before relaunching makes the activity skip that request, which leaves
        // phone state as the latest request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This builds a second activity, and the activity field now points at it.
        launch();
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
