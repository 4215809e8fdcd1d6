package org.cocos2dx.javascript;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.androidquery.AQuery;
import com.glife.ddyxapk.nearme.gamecenter.R;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import lib.h;
import lib.n;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity implements IRewardVideoAdListener,IInterstitialVideoAdListener,INativeAdvanceLoadListener{

    //点击跳转提示
    private static final String REWARD_SCENE_LAUNCH_APP_TIPS = "应用安装完成点击打开可以获取一次免费复活机会";
    //应用安装完成奖励提示
    private static final String REWARD_SCENE_INSTALL_COMPLETE_TIPS = "应用安装完成可以获取一次免费复活机会";
    //播放完成提示
    private static final String REWARD_SCENE_PLAY_COMPLETE_TIPS = "视频播放完成可以获取一次免费复活机会";
    //完成任务提示
    private static final String REWARD_TOAST_TEXT = "完成任务、恭喜成功获取一次免费复活机会";

    private static final String TEST_requestTag = "qd22";

    private static final String TEST_prompt = "none";
    private static final String TEST_clientId = "3705760";
    private static final String TEST_scope = "openid";


    private RewardVideoAd mRewardVideoAd;

    private String mRewardTips;

    private NativeAdvanceAd mNativeAdvanceAd;

    private static final String TAG4 = "NativeAdvanceActivity";

    private InterstitialVideoAd mInterstitialVideoAd;
    private static final String TAG3 = "IVideoActivity";

    public static String oppocode="" ;

    public static String schemeInfo="";

    private static final String TAG2 = "RewardVideoActivity";
    public static Vibrator vibrator;
    public static AppActivity activity;
    private NetWorkReceiver mNetWorkBroadCastReciver;
    public SignalListener mListener;
    public TelephonyManager mTelephonyManager;
    public static int wifiLevel;
    public static int singnalLevel;
    public static int batteryLevel;
    private Button buttonDetail;
    private Button BigbuttonDetail;

    private BannerAd mBannerAd;
    private BannerAd mBannerAdTop;

    private static final String TAG = "BannerMsg";
    private RelativeLayout mAdContainer;
    private TextView mStatusTv;
    private InterstitialVideoAd mInterstitialAd;
    public static NativeAdvanceContainer mainAdvance;
    public static final int NETLEVEL_STRENGTH_NONE_OR_UNKNOWN = 0;
    public static final int NETLEVEL_STRENGTH_POOR = 1;
    public static final int NETLEVEL_STRENGTH_MODERATE = 2;
    public static final int NETLEVEL_STRENGTH_GOOD = 3;
    public static final int NETLEVEL_STRENGTH_GREAT = 4;
    public static ImageView flashimg;
    public BatteryReceiver batteryChangedReceiver = new BatteryReceiver();
    public lib.a_2 alipay = new lib.a_2();


    private AQuery mAQuery;
    private INativeAdvanceData mINativeAdData;

    public IWXAPI wxapi;

    public  boolean isNetOpen = false;

    public static String commonJSCall(final int type,final String arg){
        switch (type){
            case -4:
                return schemeInfo;
            case -3:
                return BaseApplication.version;
            case -2:
                return BaseApplication.channelid;
            case 1:
                h.b(arg);
                break;
            case 2:
                BaseApplication.getApplication().post(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent().setAction("android.intent.action.VIEW");//设置类型
                        intent.setData(Uri.parse(arg));//设置uri
                        activity.startActivity(intent);
                    }
                });
                break;
            case 3:
                BaseApplication.getApplication().post(new Runnable() {
                    @Override
                    public void run() {
                        if("1".equals(arg)){
                            IntentFilter filter  = new IntentFilter();
                            filter.addAction(Intent.ACTION_BATTERY_CHANGED);//注册该BroadcastReceiver来监听电池电量的改变
                            activity.registerReceiver(activity.batteryChangedReceiver,filter);
                        }else{
                            if (activity.batteryChangedReceiver != null){
                                try {
                                    activity.unregisterReceiver(activity.batteryChangedReceiver); //监听电池电量的改变
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
                break;
            case 4:
                BaseApplication.getApplication().post(new Runnable() {
                    @Override
                    public void run() {
                        activity.isNetOpen = "1".equals(arg);
                    }
                });
                break;
            case 5:
                BaseApplication.getApplication().post(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + arg));
                        activity.startActivity(intent);
                    }
                });
                break;
        }
        return "";
    }

    public static void evalString(final String js) {
        if(js == null ){
            return;
        }
        Log.i("调用原生回复",js);
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }

    public String encode(String data) {
        if (data == null)
            return null;
        return new String(android.util.Base64.encode(data.getBytes(), android.util.Base64.DEFAULT));
    }

    public String getFromBASE64(String data) {
        if (data == null)
            return null;
        return new String(android.util.Base64.decode(data, android.util.Base64.DEFAULT));
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public static void oppoAuthorize(final String arg) {

    }

    public static void wechatAuthorize(final String arg) {


    }

    public static void xlAuthorize(final String arg) {

    }

    public static void oppoPay(final String arg,final String check) {

    }

    public static void wechatPay(final String arg,final String check) {

    }

    public static void oppoExit(final String arg) {
        Log.i("oppo退出", arg);
    }

    public static void aliPay(final String info,final String check) {
        activity.alipay.c(info);
    }

    public static void oppoLogin(final String info,final String check) {
        BaseApplication.getApplication().post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG,"oppoBannerd登录");
                GameCenterSDK.getInstance().doLogin(activity,new ApiCallback() {

                    @Override
                    public void onSuccess(String resultMsg){
                        evalString("js_native_cb(\"oppoLogin\",1)");

                    }
                    @Override
                    public void onFailure(String resultMsg,int resultCode) {
                        Toast.makeText(activity, resultMsg, Toast.LENGTH_LONG).show();
                    }

                });


            }
        });
    }

    public static void oppoExit(final String info,final String check) {
        Log.i("oppoExit调用", info);
        GameCenterSDK.getInstance().onExit(activity, null);
    }

    public static void oppoBanner(final String info,final String check) {
        Log.i("oppoBanner调用", info);
        BaseApplication.getApplication().post(new Runnable() {
            @Override
            public void run() {
                if (activity.mBannerAd != null) {
                    activity.mBannerAd.destroyAd();
                }
                activity.mBannerAd = new BannerAd(activity, info);
                View adView = activity.mBannerAd.getAdView();
                int win_width = activity.getResources().getDisplayMetrics().widthPixels;
                int height = activity.getResources().getDisplayMetrics().heightPixels;
                int realhight = (int) (win_width/4.4f);
                FrameLayout.LayoutParams MC2 = new FrameLayout.LayoutParams(win_width, realhight);
                activity.mFrameLayout.addView(adView,MC2);
                MC2.gravity= Gravity.TOP | Gravity.LEFT;
                MC2.leftMargin = 0;
                MC2.topMargin = height - realhight;
                activity.mBannerAd.loadAd();
                adView.setVisibility(View.VISIBLE);
            }
        });

    }

    public static void oppoBannerTop(final String info,final String check) {
        Log.i("oppoBannerTop调用", info);
        BaseApplication.getApplication().post(new Runnable() {
            @Override
            public void run() {
                if (activity.mBannerAdTop != null) {
                    activity.mBannerAdTop.destroyAd();
                }
                activity.mBannerAdTop = new BannerAd(activity, info);
                View adView = activity.mBannerAdTop.getAdView();
                int win_width = activity.getResources().getDisplayMetrics().widthPixels;
                int realhight = (int) (win_width/4.4f);
                FrameLayout.LayoutParams MC2 = new FrameLayout.LayoutParams(win_width, realhight);
                activity.mFrameLayout.addView(adView,MC2);
                MC2.gravity= Gravity.TOP;
                MC2.leftMargin = 0;
                MC2.topMargin = -60;
                activity.mBannerAdTop.loadAd();
                adView.setVisibility(View.VISIBLE);
            }
        });

    }

    public static void oppoBigAdvanceAd(final String info,final String check) {
        Log.i("oppoBigAdvanceAd调用", info);
        BaseApplication.getApplication().post(new Runnable() {
            @Override
            public void run() {
                activity.BigbuttonDetail.setVisibility(View.VISIBLE);

            }
        });

    }


    public static void oppoIVideo(final String info,final String check){
        Log.i("oppoIVideo插屏广告调用", info);
        BaseApplication.getApplication().post(new Runnable() {
            @Override
            public void run() {
                activity.mInterstitialVideoAd = new InterstitialVideoAd(activity, info,activity);
                activity.mInterstitialVideoAd.loadAd();

            }
        });
    }

    public static void oppoAdvanceAd(final String info,final String check){
        Log.i("oppoAdvanceAd广告调用", info);
        Log.i("oppoAdvanceAd广告参数", check);
        BaseApplication.getApplication().post(new Runnable() {
            @Override
            public void run() {
                if (activity.mNativeAdvanceAd != null) {
                    activity.mNativeAdvanceAd.destroyAd();
                }
                activity.buttonDetail.setVisibility(View.VISIBLE);
                activity.mNativeAdvanceAd = new NativeAdvanceAd(activity,info,activity);
                activity.mNativeAdvanceAd.loadAd();

                int id = Integer.parseInt(check);

                int height = activity.getResources().getDisplayMetrics().heightPixels;
                if(info.equals("337482")){
                    FrameLayout.LayoutParams MC = (FrameLayout.LayoutParams) mainAdvance.getLayoutParams();
                    MC.topMargin = height/2-240;
                    if(id <= 1)
                        return;
                    try {
                        activity.BigbuttonDetail.setVisibility(View.VISIBLE);
                        FrameLayout.LayoutParams MC2 = (FrameLayout.LayoutParams) activity.BigbuttonDetail.getLayoutParams();
                        MC2.topMargin = (height/2-240*id);
                        MC2.height = 480*id;

                    } catch (NumberFormatException e) {//如果数字格式不正确的话
                        e.printStackTrace();
                    }

                }else{
                    //控制原生广告位置
                    FrameLayout.LayoutParams MC = (FrameLayout.LayoutParams) mainAdvance.getLayoutParams();
                    MC.topMargin = height-480;
                    if(id <= 1)
                        return;
                    try {

                        activity.BigbuttonDetail.setVisibility(View.VISIBLE);
                        FrameLayout.LayoutParams MC2 = (FrameLayout.LayoutParams) activity.BigbuttonDetail.getLayoutParams();
                        MC2.topMargin = (height-480*id);
                        MC2.height = 480*id;
                    } catch (NumberFormatException e) {//如果数字格式不正确的话
                        e.printStackTrace();
                    }


                }
            }
        });
    }

    public static void oppoHideAdvanceAd(final String info,final String check){
        Log.i("oppoAdvanceAd广告销毁", info);
        BaseApplication.getApplication().post(new Runnable() {
            @Override
            public void run() {

                    activity.buttonDetail.setVisibility(View.GONE);
                    activity.BigbuttonDetail.setVisibility(View.GONE);
                    activity.findViewById(R.id.native_ad_container).setVisibility(View.GONE);

            }
        });
    }

    public static void oppoHideIVideo(final String info,final String check){
        Log.i("oppoIVideo插屏广告销毁", info);
        if(activity.mInterstitialVideoAd!=null){
            activity.mInterstitialVideoAd.destroyAd();
        }
    }


    public static void oppoHideBanner(final String info,final String check) {
        BaseApplication.getApplication().post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG,"oppoBanner隐藏");
                if(activity.mBannerAd!=null){
                    activity.mBannerAd.getAdView().setVisibility(View.GONE);
                }

            }
        });
    }

    public static void oppoHideBannerTop(final String info,final String check) {
        BaseApplication.getApplication().post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG,"oppoBanner隐藏");
                if(activity.mBannerAdTop!=null){
                    activity.mBannerAdTop.getAdView().setVisibility(View.GONE);
                }

            }
        });
    }

    public static void oppoNavigate(final String info,final String check) {
        BaseApplication.getApplication().post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG,"oppo休闲游戏");
                GameCenterSDK.getInstance().jumpLeisureSubject();

            }
        });

    }

    public static void oppoVerifiedInfo(final String info,final String check) {
        BaseApplication.getApplication().post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG,"oppo防沉迷");
                GameCenterSDK.getInstance().doGetVerifiedInfo(new ApiCallback() {
                    @Override
                    public void onFailure(String resultMsg, int resultCode) {
                        switch (resultCode){
                            case 1012:
                                Toast.makeText(activity, resultMsg+"，还可以继续玩游戏", Toast.LENGTH_SHORT).show();
                                break;
                            case 1013:
                                Toast.makeText(activity, resultMsg+",CP自己处理退出游戏", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }

                    @Override
                    public void onSuccess(String resultMsg) {
                        try {
                            int age = Integer.parseInt(resultMsg);
                            if(age<18){
                                //未成年
                                Toast.makeText(activity, "已实名但未成年，CP开始处理防沉迷", Toast.LENGTH_SHORT).show();

                            }else{
                                //成年
                                Toast.makeText(activity, "已实名且已成年，尽情玩游戏吧~", Toast.LENGTH_SHORT).show();
                            }

                        } catch(Exception e) {
                            e.printStackTrace();
                        }


                    }
                });

            }
        });

    }






    public static void vibrate(int ms) {
        vibrator.vibrate(ms);
    }

    public static void setStorageDir(final String dir) {
        n.i(dir);
    }

    public static void putClipboard(final String str) {
        BaseApplication.getApplication().post(new Runnable() {
            @Override
            public void run() {
                ClipboardManager clipboard = (ClipboardManager) BaseApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(str);
            }
        });
    }

    public static void getClipboard(final String callback) {
        BaseApplication.getApplication().post(new Runnable() {
            @Override
            public void run() {
                int sdkVersion = Build.VERSION.SDK_INT;
                if (sdkVersion > Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clipboard = (ClipboardManager) BaseApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard.hasPrimaryClip()) {
                        ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                        if (item != null && item.getText() != null) {
                            String clipBoardText = item.getText().toString();
                            AppActivity.evalString("js_native_cb(\"" + callback + "\"," + JSONObject.quote(clipBoardText) + ")");
                        }
                    }
                }
            }
        });
    }

    public static void oppoVideo(final String info,final String check) {
        Log.i("oppoVideo调用", info);
        activity.loadVideo(info);
    }

    private void loadVideo(String arg){
        mRewardVideoAd = new RewardVideoAd(this, arg, AppActivity.this);
        //加载激励视频广告
        RewardVideoAdParams adParams = new RewardVideoAdParams.Builder()
                .setFetchTimeout(3000)
                .build();
        mRewardVideoAd.loadAd(adParams);
        printStatusMsg("请求加载视频广告.");
    }

    @Override
    @Deprecated
    public void onAdFailed(String msg) {

    }

    @Override
    public void onAdFailed(int code, String msg) {
        Log.d(TAG3, "onAdFailed code:" + code + ", msg:" + msg);
    }

    @Override
    public void onAdSuccess() {
        switch (mRewardVideoAd.getRewardScene()) {
            case 1:
                mRewardTips = REWARD_SCENE_PLAY_COMPLETE_TIPS;
                break;
            case 2:
                mRewardTips = REWARD_SCENE_INSTALL_COMPLETE_TIPS;
                break;
            case 3:
                mRewardTips = REWARD_SCENE_LAUNCH_APP_TIPS;
                break;
        }
        playVideo();
    }

    private void playVideo() {
        if (mRewardVideoAd.isReady()) {
            mRewardVideoAd.showAd();
            printStatusMsg("播放视频广告.");
        }
    }

    @Override
    public void onReward(Object... args) {
        printStatusMsg("给用户发放奖励.");
        BaseApplication.getApplication().post(new Runnable() {
            @Override
            public void run() {
                evalString("js_native_cb(\"oppoVideo\",1)");
            }
        });
    }


    private void printStatusMsg(String msg) {
        if (msg != null) {
            Log.d(TAG2, msg);
        }
    }

    private void showImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    public void showAdvanceAd() {
        if (mINativeAdData == null || !mINativeAdData.isAdValid()) {
            return;
        }
        Log.i("native_ad_container","加载成功");
        findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);
        //显示广告图
        if (mINativeAdData.getImgFiles() != null && mINativeAdData.getImgFiles().size() > 0) {
            showImage(mINativeAdData.getImgFiles().get(0).getUrl(), findViewById(R.id.img_iv));
        }
        //显示logo
        if (mINativeAdData.getLogoFile() != null) {
            showImage(mINativeAdData.getLogoFile().getUrl(), findViewById(R.id.logo_iv));
        }
        Log.i("文本展示",String.valueOf(mINativeAdData.getDesc()));
        //显示文本
        mAQuery.id(R.id.title_tv).text(mINativeAdData.getTitle() != null ? mINativeAdData.getTitle() : "");
        mAQuery.id(R.id.desc_tv).text(mINativeAdData.getDesc() != null ? mINativeAdData.getDesc() : "");

        mAQuery.id(R.id.close_iv).clicked(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                mAQuery.id(R.id.show_native_ad_bn).enabled(false);
                buttonDetail.setVisibility(View.GONE);
                BigbuttonDetail.setVisibility(View.GONE);
            }
        });

        mAQuery.id(R.id.click_detail).clicked(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                mAQuery.id(R.id.show_native_ad_bn).enabled(false);
                buttonDetail.setVisibility(View.GONE);
                BigbuttonDetail.setVisibility(View.GONE);
            }
        });

        mAQuery.id(R.id.click_big_detail).clicked(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                mAQuery.id(R.id.show_native_ad_bn).enabled(false);
                buttonDetail.setVisibility(View.GONE);
                BigbuttonDetail.setVisibility(View.GONE);
            }
        });

        mAQuery.id(R.id.click_bn).text("");

        mINativeAdData.setInteractListener(new INativeAdvanceInteractListener() {

            @Override
            public void onError(int code, String msg) {
                Toast.makeText(activity, "原生广告出错，ret:"+code+",msg:"+msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClick() {

                buttonDetail.setVisibility(View.GONE);
                BigbuttonDetail.setVisibility(View.GONE);
                findViewById(R.id.native_ad_container).setVisibility(View.GONE);
            }
        });
        NativeAdvanceContainer nativeAdvanceContainer = findViewById(R.id.native_ad_container);
        List exposureView = new ArrayList<View>();
        exposureView.add(findViewById(R.id.click_bn));
        exposureView.add(findViewById(R.id.native_ad_container));
        exposureView.add(findViewById(R.id.click_detail));
        exposureView.add(findViewById(R.id.click_big_detail));

        mINativeAdData.bindToView(activity, nativeAdvanceContainer, exposureView);

    }

    @SuppressLint("ResourceType")
    public void initadvance(){

        mainAdvance = new NativeAdvanceContainer(this);

        mainAdvance.setId(R.id.native_ad_container);

        FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        int win_width = activity.getResources().getDisplayMetrics().widthPixels ;

        int height = activity.getResources().getDisplayMetrics().heightPixels ;

        mainAdvance.setBackgroundColor(Color.WHITE);

        activity.mFrameLayout.addView(mainAdvance,ll);

        RelativeLayout.LayoutParams rootRlLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout rootRl = new RelativeLayout(this);
        rootRl.setLayoutParams(rootRlLayoutParams);
        mainAdvance.addView(rootRl);
        RelativeLayout.LayoutParams rootLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayoutParams.leftMargin = dip2px(this, 16);
        rootLayoutParams.rightMargin = dip2px(this, 16);
        RelativeLayout root = new RelativeLayout(this);
        root.setLayoutParams(rootLayoutParams);
        root.setId(R.id.top_rl);
        rootRl.addView(root);
        RelativeLayout.LayoutParams topLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout tops = new RelativeLayout(this);
        tops.setLayoutParams(topLayoutParams);
        tops.setId(R.id.top_line);
        root.addView(tops);
        RelativeLayout.LayoutParams descLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(this, 22));
        descLayoutParams.topMargin = dip2px(this, 3);
        TextView descTv = new TextView(this);
        descTv.setTextSize(14);
        descTv.setMaxLines(1);
        descTv.setTextColor(Color.parseColor("#333333"));
        descTv.setId(R.id.desc_tv);
        tops.addView(descTv, descLayoutParams);

        RelativeLayout.LayoutParams closeLayoutParams = new RelativeLayout.LayoutParams(dip2px(this, 16), dip2px(this, 16));
        closeLayoutParams.topMargin = dip2px(this, 8);
        closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ImageView closeIconView = new ImageView(this);
        closeIconView.setScaleType(ImageView.ScaleType.FIT_XY);
        closeIconView.setImageResource(R.drawable.opos_native_close_bn_bg_img);
        closeIconView.setId(R.id.close_iv);
        tops.addView(closeIconView, closeLayoutParams);
        RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dip2px(this, 164));
        imgLayoutParams.topMargin = dip2px(this, 5);
        imgLayoutParams.addRule(RelativeLayout.BELOW, R.id.top_line);
        flashimg = new ImageView(this);
        flashimg.setScaleType(ImageView.ScaleType.FIT_XY);
        flashimg.setId(R.id.img_iv);
        root.addView(flashimg, imgLayoutParams);
        RelativeLayout.LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,dip2px(this, 40));
        bottomLayoutParams.leftMargin = dip2px(this, 16);
        bottomLayoutParams.topMargin = dip2px(this, 5);
        bottomLayoutParams.rightMargin = dip2px(this, 16);
        bottomLayoutParams.bottomMargin = dip2px(this, 5);
        bottomLayoutParams.addRule(RelativeLayout.BELOW, R.id.top_rl);
        RelativeLayout bottom = new RelativeLayout(this);
        bottom.setBackgroundColor(Color.parseColor("#f5f5f5"));
        rootRl.addView(bottom, bottomLayoutParams);
        RelativeLayout.LayoutParams logoLayoutParams = new RelativeLayout.LayoutParams(dip2px(this, 26),dip2px(this, 14));
        logoLayoutParams.topMargin = dip2px(this, 6);
        ImageView logView = new ImageView(this);
        logView.setScaleType(ImageView.ScaleType.FIT_XY);
        logView.setImageResource(R.drawable.opos_native_logo_img);
        logView.setId(R.id.logo_iv);
        bottom.addView(logView, logoLayoutParams);
        RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLayoutParams.leftMargin = dip2px(this, 100);
        titleLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        TextView titleTv = new TextView(this);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setTextSize(12);
        titleTv.setMaxLines(1);
        titleTv.setSingleLine(true);
        titleTv.setTextColor(Color.parseColor("#999999"));
        titleTv.setId(R.id.title_tv);
        bottom.addView(titleTv, titleLayoutParams);
        RelativeLayout.LayoutParams clickBnLayoutParams = new RelativeLayout.LayoutParams(dip2px(this, 79), dip2px(this, 24));
        clickBnLayoutParams.rightMargin = dip2px(this, 16);
        clickBnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        clickBnLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        Button clickBn = new Button(this);
        clickBn.setId(R.id.click_bn);
        clickBn.setTextColor(Color.parseColor("#0095ff"));
        clickBn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        clickBn.setBackgroundResource(R.drawable.opos_native_click_bn_selector);
        bottom.addView(clickBn, clickBnLayoutParams);

        FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(dip2px(this, 100), dip2px(this, 50));
        l.leftMargin = dip2px(this, 200);
        l.topMargin = dip2px(this, 355);
        buttonDetail = new Button(this);
        buttonDetail.setId(R.id.click_detail);
        buttonDetail.setBackgroundResource(R.drawable.empty);

        activity.mFrameLayout.addView(buttonDetail,l);
        buttonDetail.setVisibility(View.GONE);
        FrameLayout.LayoutParams l2 = new FrameLayout.LayoutParams(win_width, height);
        BigbuttonDetail = new Button(this);
        BigbuttonDetail.setId(R.id.click_big_detail);
        BigbuttonDetail.setBackgroundResource(R.drawable.empty);

        activity.mFrameLayout.addView(BigbuttonDetail,l2);
        BigbuttonDetail.setVisibility(View.GONE);

        mAQuery= new AQuery(this);
        //隐藏广告
        findViewById(R.id.native_ad_container).setVisibility(View.GONE);


    }


    class SignalListener extends PhoneStateListener {// 获得信号强度值
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            int asu = signalStrength.getGsmSignalStrength();
            if (asu <= 2 || asu == 99)
                singnalLevel = NETLEVEL_STRENGTH_NONE_OR_UNKNOWN;
            else if (asu >= 12)
                singnalLevel = NETLEVEL_STRENGTH_GREAT;
            else if (asu >= 8)
                singnalLevel = NETLEVEL_STRENGTH_GOOD;
            else if (asu >= 5)
                singnalLevel = NETLEVEL_STRENGTH_MODERATE;
            else
                singnalLevel = NETLEVEL_STRENGTH_POOR;
            getNetWorkInfo();
        }
    }

    class NetWorkReceiver extends BroadcastReceiver {
        //监听网络变化
        @Override
        public void onReceive(Context context, Intent intent) {
            getNetWorkInfo();
        }
    }

    private void getNetWorkInfo() {
        if (isNetOpen)
            return;
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        int netType = -1;
        JSONObject resJS = new JSONObject();
        if (info != null && info.isAvailable()) {
            netType = info.getType();
            switch (netType) {
                case ConnectivityManager.TYPE_MOBILE:
                    try {
                        resJS.put("type",1);
                        resJS.put("value",singnalLevel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case ConnectivityManager.TYPE_WIFI:
                    WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    int signal = wifiInfo.getRssi();

                    if ((signal <= 0) && (signal >= -50)) {
                        wifiLevel = NETLEVEL_STRENGTH_GREAT;
                    } else if ((signal < -50) && (signal >= -70)) {
                        wifiLevel = NETLEVEL_STRENGTH_GOOD;
                    } else if ((signal < -70) && (signal >= -80)) {
                        wifiLevel = NETLEVEL_STRENGTH_MODERATE;
                    } else if ((signal < -80) && (signal >= -100)) {
                        wifiLevel = NETLEVEL_STRENGTH_POOR;
                    } else {
                        wifiLevel = NETLEVEL_STRENGTH_NONE_OR_UNKNOWN;
                    }
                    try {
                        resJS.put("type",2);
                        resJS.put("value",wifiLevel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }else{
            try {
                resJS.put("type",0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AppActivity.evalString("js_native_cb(\"updateNetWork\","+resJS.toString()+")");
    }
    //监听手机电量变化
    class BatteryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())){
                int rawlevel = intent.getIntExtra("level", 0);
                int scale = intent.getIntExtra("scale", 100) ;
                batteryLevel = rawlevel * 100 / scale;
                AppActivity.evalString("js_native_cb(\"updateBattery\","+batteryLevel+")");
            }
        }
    }

    public void startSomething(){
        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        mListener = new SignalListener();
        mTelephonyManager.listen(mListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

        mNetWorkBroadCastReciver = new NetWorkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        registerReceiver(mNetWorkBroadCastReciver, filter);
        initadvance();
        //初始化异步加载类
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));


    }

    public void stopSomething(){
        if (mNetWorkBroadCastReciver != null){
            try {
                unregisterReceiver(mNetWorkBroadCastReciver); // 监听网络变化
                mTelephonyManager.listen(mListener, PhoneStateListener.LISTEN_NONE);
                mTelephonyManager = null;
                mListener = null;
                mNetWorkBroadCastReciver = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (batteryChangedReceiver != null){
            try {
                unregisterReceiver(batteryChangedReceiver); //监听电池电量的改变
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        wxapi = WXAPIFactory.createWXAPI(this, BaseApplication.WX_Appid);
        startSomething();
        activity.vibrator = (Vibrator) activity.getSystemService(android.content.Context.VIBRATOR_SERVICE);

        Uri uri = getIntent().getData();
        if (uri != null) {//如果是别的app跳进来的，获得信息
            String info = uri.getQueryParameter("info");
            if(info != null){
                schemeInfo = info;
            }
        }



        if(!(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)){
            //若无授权则申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 112);

        }

        if(!(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            //若无授权则申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 225);

        }

        getGLSurfaceView().requestFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopSomething();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        MobAdManager.getInstance().exit(this);
        try {
            android.os.Process.killProcess(android.os.Process.myPid());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onAdSuccess(List<INativeAdvanceData> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        Log.d(TAG4, "广告数据加载成功");
        mINativeAdData = list.get(0);
        activity.showAdvanceAd();
    }

    @Override
    public void onAdClick() {
        Log.d(TAG3, "onAdClick");
    }

    @Override
    public void onAdClose() {
        Log.d(TAG3, "onAdClose");
    }

    @Override
    public void onAdReady() {
        Log.d(TAG3, "onAdReady");
        activity.mInterstitialVideoAd.showAd();
    }

    @Override
    public void onAdClick(long playTime) {
        printStatusMsg("视频广告被点击，当前播放进度 = " + playTime + " 秒");
    }

    @Override
    public void onVideoPlayStart() {
        printStatusMsg("视频开始播放.");
    }

    @Override
    public void onVideoPlayComplete() {
        printStatusMsg("视频广告播放完成.");
    }

    @Override
    public void onVideoPlayError(String msg) {
        printStatusMsg("视频播放错误，错误信息=" + msg);
    }

    @Override
    public void onVideoPlayClose(long playTime) {
        printStatusMsg("视频广告被关闭，当前播放进度 = " + playTime + " 秒");
    }

    @Override
    public void onLandingPageOpen() {
        printStatusMsg("视频广告落地页打开.");
    }

    @Override
    public void onLandingPageClose() {
        printStatusMsg("视频广告落地页关闭.");
    }

    @Override
    public void onAdShow() {
        Log.d(TAG, "onAdShow");
    }
}
