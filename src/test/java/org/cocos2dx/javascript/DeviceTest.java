/*
 * Covers the commonJSCall codes and the device helpers: negative codes return the launch info,
 * version and channel, unknown codes return an empty string, and positive codes toast, open a URL,
 * dial or control reports. Battery reports run from code 3 with 1 until code 3 with 0, and network
 * reports run from launch until code 4 with 1. Clipboard text reaches the named callback with its
 * quotes escaped, and destroying the activity drops its receivers.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.CellSignalStrength;
import android.telephony.TelephonyManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

public class DeviceTest extends GameTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void commonJSCallAnswersQueries() {
        // -4 returns the info query of the launch deep link, which GameTest sets to abc.
        assertEquals("abc", AppActivity.commonJSCall(-4, ""));
        assertEquals("1.0.0", AppActivity.commonJSCall(-3, ""));
        assertEquals(BaseApplication.channelid, AppActivity.commonJSCall(-2, ""));
        // Unknown codes give an empty string, not null, whatever the argument.
        assertEquals("", AppActivity.commonJSCall(99, "x"));
    }

    @Test
    public void commonJSCallShowsTextOpensUrlAndCalls() {
        AppActivity.commonJSCall(1, "hello");
        idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());

        AppActivity.commonJSCall(2, "https://example.com/a");
        idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/a", view.getDataString());

        // Code 5 dials straight away, using ACTION_CALL with a tel: URI rather than ACTION_DIAL.
        AppActivity.commonJSCall(5, "10086");
        idle();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:10086", call.getDataString());
    }

    private void battery(int level) {
        // With scale 100 the raw level and the percentage coincide, so level 50 is reported as 50
        // either way.
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100));
    }

    @Test
    public void batteryWatchReportsUntilStopped() {
        AppActivity.commonJSCall(3, "1");
        idle();
        battery(50);
        assertEquals(Collections.singletonList("js_native_cb(\"updateBattery\",50)"), heard());

        AppActivity.commonJSCall(3, "0");
        idle();
        battery(20);
        // After code 3 with 0 the receiver is gone, so the change to level 20 reaches nobody.
        assertTrue(heard().isEmpty());
    }

    private void network(NetworkInfo info) {
        // Only the shadow's active network changes; the broadcast makes the app read it again.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static NetworkInfo connected(int type) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
    }

    @Test
    public void networkWatchReportsWifiMobileAndNone() {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // An RSSI of -60 dBm is expected to be reported as value 3.
        shadowOf(wifi).setRssi(-60);
        shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        network(connected(ConnectivityManager.TYPE_WIFI));
        // In the JSON sent to the game, type 2 means Wi-Fi, 1 mobile and 0 no network.
        assertEquals(Arrays.asList("js_native_cb(\"updateNetWork\",{\"type\":2,\"value\":3})"), heard());

        network(connected(ConnectivityManager.TYPE_MOBILE));
        // Mobile first reports value 0, before any signal strength has been set.
        assertEquals(Arrays.asList("js_native_cb(\"updateNetWork\",{\"type\":1,\"value\":0})"), heard());
        // asu 10 (-93 dBm) is a good signal; the listener reports it as it changes
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSignalStrength(
                SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Collections.<CellSignalStrength>singletonList(
                        CellSignalStrengthGsmBuilder.newBuilder().setRssi(-93).build())).build());
        assertEquals(Arrays.asList("js_native_cb(\"updateNetWork\",{\"type\":1,\"value\":3})"), heard());

        // A null active network is reported as type 0 with no value field.
        network(null);
        assertEquals(Arrays.asList("js_native_cb(\"updateNetWork\",{\"type\":0})"), heard());

        // After code 4 with 1, a connectivity change sends nothing to the game.
        AppActivity.commonJSCall(4, "1");
        idle();
        network(connected(ConnectivityManager.TYPE_WIFI));
        assertTrue(heard().isEmpty());
    }

    @Test
    public void vibratesAndMakesStorageDir() {
        AppActivity.vibrate(200);
        // vibrator is a static field on AppActivity and is read here through its shadow.
        assertEquals(200, shadowOf(AppActivity.vibrator).getMilliseconds());

        File dir = new File(temp.getRoot(), "game/save");
        // The nested path needs both levels, so the missing parent must be created too.
        AppActivity.setStorageDir(dir.getPath());
        assertTrue(dir.isDirectory());
    }

    @Test
    public void clipboardRoundTripsToTheGame() {
        AppActivity.getClipboard("cb");
        // An empty clipboard sends no callback at all, rather than an empty string.
        assertTrue(heard().isEmpty());

        AppActivity.putClipboard("copy \"me\"");
        idle();
        AppActivity.getClipboard("cb");
        // The quotes are escaped so that the text stays a valid JS string literal inside the
        // callback.
        assertEquals(Collections.singletonList("js_native_cb(\"cb\",\"copy \\\"me\\\"\")"), heard());

        // a clip that holds a link and no text gives the game nothing
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                ClipData.newRawUri("link", Uri.parse("content://game/save")));
        AppActivity.getClipboard("cb");
        assertTrue(heard().isEmpty());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void convertsBase64AndDensity() {
        String encoded = activity.encode("游戏 data");
        assertEquals("游戏 data", activity.getFromBASE64(encoded));
        // xhdpi has density 2, so 10 dp becomes 20 px and 20 px converts back to 10 dp.
        assertEquals(20, AppActivity.dip2px(activity, 10));
        assertEquals(10, AppActivity.px2dip(activity, 20));
    }

    @Test
    public void destroyUnregistersReceivers() {
        AppActivity.commonJSCall(3, "1");
        idle();
        // Code 3 first registers the battery receiver, so destroy must drop it as well as the
        // network one.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(activity.getApplication()).getRegisteredReceivers().isEmpty());
    }
}
