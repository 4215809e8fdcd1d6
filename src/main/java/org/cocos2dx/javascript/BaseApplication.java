/*
 * Keeps the running Application in a static field along with a main-looper Handler, so any thread
 * can post UI work through post; onCreate also stores the package's version name.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class BaseApplication extends Application {

    public static String version = "";
    public static String channelid = "oppo";
    public static String WX_Appid = "wx_ddyxapk";

    private static BaseApplication application;
    private Handler handler;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until onCreate sets these, getApplication gives null and post cannot be used.
        application = this;
        handler = new Handler(Looper.getMainLooper());
        try {
            // If the lookup fails, version stays empty.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    //在主线程执行
    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
