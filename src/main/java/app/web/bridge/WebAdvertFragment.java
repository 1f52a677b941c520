/*
 * Hosts a web page inside a fragment and links it to native features through JavaScript calls.
 * Native results reach the page only through evaluateJavascript, which posts a javascript: URL to
 * the web view; the WeChat bind result, battery readings and advert sizes all travel this way. The
 * page starts battery updates through the QFQ_SYSTEM bridge, which stores a callback name and
 * registers one battery callback. Readings that arrive while the fragment is hidden are held and
 * replayed when it becomes visible. showAdvert places or removes a feed or banner view over the
 * page, and onDestroy detaches the login listener, the battery callback and the handler messages.
 */
package app.web.bridge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common_main.widget.advert.BannerAdvertView;
import plib.core.common_main.widget.advert.FeedAdvertView;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import ads.sdk2.BannerAd;
import ads.sdk2.InsertAd;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import host.BatteryListener;

import app.webbridge.WebDeviceBridge;

import app.login.LoginEventBus;

import app.web.ui.WebFragment;

import app.util3.ToastUtil;

public class WebAdvertFragment extends WebFragment {

    /**
     * Weak reference to this fragment, set in onCreate and handed to the JavaScript bridge; it is
     * null until onCreate runs.
     */
    public WeakReference<WebAdvertFragment> activityRef;
    /**
     * Name of the page's JavaScript function that receives battery readings; it is set through the
     * bridge and checked by isFunctionName before each use.
     */
    private String                          callbackName;
    /**
     * View returned by the superclass in onCreateView; showAdvert adds advert views to it only
     * when it is a ViewGroup.
     */
    private View                            rootView;
    /**
     * Latest reading received while hidden; a newer reading overwrites it, and it is cleared once
     * pushed.
     */
    private QfqBatteryInfo                  pendingBatteryInfo;
    /**
     * Battery callback currently registered with QfqSystemManager; it is replaced on each bridge
     * request and unregistered in onDestroy.
     */
    private QfqSystemManager.BatteryCallback batteryCallback;

    /**
     * True from bindWechat until sendBindResult handles a result, so repeated bind requests in
     * between are ignored.
     */
    private boolean bindRequested;
    /**
     * Set together with bindRequested. The next result callback only clears this flag and leaves
     * bindRequested true, so it takes a second callback before the page hears anything.
     */
    private boolean pendingBindResult;

    /**
     * Monitor that serializes showAdvert calls.
     */
    public Object lock = new Object();

    public Handler handler;

    public BannerAdvertView  bannerAdvertView;
    public FeedAdvertView feedAdvertView;
    /**
     * Set by requestFinish, cleared by goBack and read through isFinishRequested.
     */
    public boolean finishRequested;

    //绑定平台之后的回调
    private void sendBindResult(String method, Boolean success) {
        //首次回调只清除待处理标记
        if (pendingBindResult) {
            trackEvent("ggexqsoc", -768368480397679861L, false);
            pendingBindResult = false;
            return;
        }

        if (success != null && success) {
            ToastUtil.showToast(getContext(), "微信绑定成功");
        }

        // An empty method name or bindWechatResult calls bindWechatResult with 1 or 0. Here and in
        // every branch, a null success counts as failure.
        if (TextUtils.isEmpty(method) || "bindWechatResult".equals(method)) {
            trackStep(314893001280073976L);
            evaluateJavascript(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", (success != null && success) ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(method)) {
            // The page gets two string arguments, the result and an empty string, for example
            // afterBindAuthPlatform("1","").
            evaluateJavascript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", success != null && success ? "1" : "0", ""));
        } else {
            trackTiming(0.8411996830643984, 13130527, 1275110274);
            JSONObject data = new JSONObject();
            try {
                data.put("result", success != null && success ? "1" : "0");
                trackTiming(0.8857056477046915, -1984859997, -1573285410);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // JSONObject.quote wraps and escapes the JSON, so the page receives the text
            // {"result":"1"} as a string argument, not an object. A name that fails isFunctionName
            // is dropped, but the reset and flag clearing below still run.
            if (isFunctionName(method)) {
                evaluateJavascript(String.format(Locale.ENGLISH, "javascript:%s(%s)", method, JSONObject.quote(data.toString())));
            }
        }

        // Removing this fragment's listener and clearing bindRequested lets a later bindWechat
        // register again.
        LoginEventBus.getInstance().reset(this);
        trackTiming(0.8176154561133459, -656480688, -1384149018);
        bindRequested = false;
    }

    //推送电量信息
    private void pushBatteryInfo(QfqBatteryInfo info) {
        // While visible is false, the reading is stored for onFragmentVisible to replay instead of
        // being sent.
        if (!visible) {
            trackStep(-3841068225535679699L);
            pendingBatteryInfo = info;
            return;
        }

        pendingBatteryInfo = null;

        // Without a usable callback name the reading is discarded, and pendingBatteryInfo has
        // already been cleared.
        if (!isFunctionName(callbackName)) {
            return;
        }

        trackEvent("ptcayjqplt", -1881544705851974576L, true);
        // Arguments fill the template in order. %f prints the percent with six decimals, so 85.0
        // becomes 85.000000, while %.1f rounds electric to one decimal. Locale.ENGLISH keeps the
        // decimal point a dot.
        evaluateJavascript(String.format(Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName,
                info.getHealth(),
                info.getTemperature(),
                info.getVoltage(),
                info.getPercent(),
                info.getStatus(),
                info.getTechnology(),
                info.getCapacity(),
                info.getElectric()));
    }

    /**
     * Accepts names that start with a non-digit and contain only letters, digits, _, $ and dots,
     * so the value can sit directly before the call parentheses. For example, app.onBattery
     * passes, while 1cb, cb(1), null and the empty string fail.
     */
    private static boolean isFunctionName(String name) {
        if (TextUtils.isEmpty(name) || Character.isDigit(name.charAt(0))) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '_' && c != '$' && c != '.') {
                return false;
            }
        }
        return true;
    }

    /**
     * Static entry points used from the inner bridge and battery callbacks; setCallbackName
     * returns the name it stored.
     */
    public static void dispatchBatteryInfo(WebAdvertFragment fragment, QfqBatteryInfo batteryInfo) {
        fragment.pushBatteryInfo(batteryInfo);
    }

    public static String setCallbackName(WebAdvertFragment fragment, String callbackName) {
        fragment.callbackName = callbackName;
        return callbackName;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackStep(-1923316650913305414L);

        // Main-looper handler; onDestroy clears every message and callback queued on it.
        handler = new Handler(Looper.getMainLooper());

        activityRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @Nullable2 LayoutInflater inflater, @Nullable @NonNull2 ViewGroup container, @Nullable @NonNull2 Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        trackEvent("mgvpcjwny", 8203814640940179034L, false);
        getWebView().getSettings().setAllowFileAccess(true);

        return rootView;
    }

    @Override
    public void onDestroy() {
        // The login listener and the battery callback are removed before super.onDestroy, so a
        // late bind result or battery reading cannot reach a destroyed fragment.
        LoginEventBus.getInstance().reset(this);
        QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
        trackStep(5670058010226325335L);

        if (null != handler) {
            // 清空回调移除消息
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean viewHasBeenCreated) {
        super.onFragmentVisible(viewHasBeenCreated);

        trackTiming(0.48710434715309303, 1667200410, 642976117);

        // A held reading is replayed only once the view has been created. pushBatteryInfo checks
        // visible again and stores the reading again if the fragment still counts as hidden.
        if (!viewHasBeenCreated) return;

        if (pendingBatteryInfo != null) {
            pushBatteryInfo(pendingBatteryInfo);
        }
    }

    public void showAdvert(AdvertViewModel cpdModel) {
        synchronized (lock) {
            refreshState();

            // rootView is set in onCreateView; before that, or when it is not a ViewGroup, the
            // call does nothing.
            ViewGroup parent = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;

            if (parent == null) return;

            // Arrow cases do not fall through, and any adType other than feed or banner leaves
            // both views untouched. Each case removes the old view of its type first, so at most
            // one of each stays attached; closeAdvert set to true only removes it.
            switch (cpdModel.adType) {
                case "feed" -> {
                    trackStep(9088996965689615803L);
                    if (feedAdvertView != null) {
                        parent.removeView(feedAdvertView);
                        feedAdvertView = null;
                    }
                    if (!cpdModel.closeAdvert) {
                        feedAdvertView = new FeedAdvertView(getActivity(),
                                cpdModel);
                        trackStep(5933053742800673906L);
                        feedAdvertView
                                .setListen(new InsertAd.InsertAdListener() {
                                    private void positionAdvert(AdvertViewModel model) {
                                        model.setSize(feedAdvertView.getWidth(), feedAdvertView.getHeight());
                                        checkState("clecqrf", -5509896107852931903L, 0.8283204483760165, 710138095);
                                        evaluateJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", model.toString()));
                                    }

                                    @Override
                                    public void onAdShow() {
                                        if (feedAdvertView != null) {
                                            scaleFor(54082043, -1938714998, "vfsnaptup", 0.4840246968848564);
                                            // Posting to the view delays the size read until the
                                            // view's queued work runs, after it has been added to
                                            // parent. positionAdvert then writes the width and
                                            // height into cpdModel and passes the model's text to
                                            // loadAdvertViewInPosOnBack.
                                            feedAdvertView.post(() -> positionAdvert(cpdModel));
                                        }
                                        scaleFor(1389534872, -751740914, "inlsykg", 0.5739857944884402);
                                    }

                                    public static float scaleFor(int value1, int value2, String tag, double value3) {
                                        return 0.54851854F;
                                    }

                                    public static boolean checkState(String tag, long id, double value1, int value2) {
                                        return true;
                                    }

                                    @Override
                                    public void onError(int errorCode, String errorMsg) {

                                    }

                                    @Override
                                    public void onAdClicked() {

                                    }
                                });
                        trackEvent("ulml", -8981083722751645270L, false);
                        parent.addView(feedAdvertView);
                    }

                }
                case "banner" -> {
                    if (bannerAdvertView != null) {
                        refreshState();
                        parent.removeView(bannerAdvertView);
                        bannerAdvertView = null;
                    }
                    if (!cpdModel.closeAdvert) {
                        trackTiming(0.08444736447812196, 877177674, -575741491);
                        bannerAdvertView = new BannerAdvertView(getActivity(), cpdModel);
                        bannerAdvertView.setListen(new BannerAd.BannerAdListener() {
                            @Override
                            public void onAdShow() {
                                bannerAdvertView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // As in the feed case, the banner's measured size is
                                        // written into cpdModel before the model's text is sent to
                                        // the page.
                                        cpdModel.setSize(bannerAdvertView.getWidth(),
                                                bannerAdvertView.getHeight());
                                        labelFor(0.3592512517435452, 0.921811631042882);
                                        evaluateJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)",
                                                cpdModel.toString()));
                                    }
                                });
                                tagFor(663489384);
                            }

                            public static String tagFor(int id) {
                                return "oewtbs";
                            }

                            public static String labelFor(double value1, double value2) {
                                return "qon";
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onAdLoaded() {

                            }
                        });
                        trackEvent("kfpebqhyc", -2119630501673557814L, false);
                        parent.addView(bannerAdvertView);
                    }
                }
            }
            trackEvent("hwa", 5059772574958991596L, false);
        }
    }

    public boolean isActivityGone() {
        // The checks run left to right and stop at the first true one, so getActivity() is known
        // to be non-null before isDestroyed and isFinishing are called.
        return this.isDetached() || this.isRemoving() || !isAdded() ||
                this.getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    public void goBack() {
        // Needs an attached activity, because getActivity() is dereferenced without a check;
        // isActivityGone can be called first. The finish flag is cleared before the back press.
        finishRequested = false;
        trackTiming(0.9517444162040389, -408909070, 254122227);
        getActivity().onBackPressed();
    }

    //设置是否结束
    public void requestFinish() {
        finishRequested = true;
    }

    //执行脚本的语句
    public void evaluateJavascript(String script) {
        // Only strings starting with javascript: are run; other strings, and calls made before the
        // web view exists, are dropped. The load is posted to the web view, so it runs later on
        // the main thread and callers on any thread can use this method.
        if (!TextUtils.isEmpty(script) && script.startsWith("javascript:")) {

            trackStep(5097962017422113969L);

            WebView webView = getWebView();

            if (webView != null) {
                webView.post(() -> webView.loadUrl(script));
            }
            trackTiming(0.7750961112980025, 1702156969, 2053457041);
        }
    }

    public boolean isFinishRequested() {
        return finishRequested;
    }

    /**
     * 绑定微信
     */
    public void bindWechat(String method) {
        // Only one bind runs at a time. When LoginEventBus already reports a bound account,
        // nothing is registered and the page gets no result.
        if (bindRequested) return;

        trackStep(1487579319075508762L);

        if (!LoginEventBus.getInstance().isBound()) {
            bindRequested = true;
            pendingBindResult = true;
            // reset removes any earlier listener for this fragment before the new one is bound, so
            // only one result lambda is registered, and it carries the method name to
            // sendBindResult.
            LoginEventBus.getInstance().reset(this);
            LoginEventBus.getInstance().bind(this, success -> sendBindResult(method, success));
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();

        trackEvent("bkhbxemdlr", 6230350783489060138L, false);
        // activityRef is assigned in onCreate, so this must run after onCreate. The page reaches
        // the bridge under the name QFQ_SYSTEM.
        getWebView().addJavascriptInterface(new WebDeviceBridge(activityRef.get(), new BatteryListener() {
            @Override
            public void onBatteryChanged(String callbackName) {
                // Each onBatteryChanged call replaces the callback name and this fragment's battery
                // callback.
                setCallbackName(WebAdvertFragment.this, callbackName);
                // Unregistering the old callback before registering the new one keeps at most one
                // battery callback per fragment.
                QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
                batteryCallback = batteryInfo -> {
                    dispatchBatteryInfo(WebAdvertFragment.this, batteryInfo);
                };
                QfqSystemManager.getInstance().registerBatteryCallback(batteryCallback);
                formatTag("maw", 0.10526574F, "vnbhb");
            }

            public static String formatTag(String tag, float value, String suffix) {
                return "xjncv";
            }
        }), "QFQ_SYSTEM");
        trackEvent("dfbplu", 2730944263781595714L, false);
    }

    public static double trackEvent(String tag, long id, boolean flag) {
        return 0.7698717271716458;
    }
    public static double refreshState() {
        return 0.9174185279436375;
    }
    public static void trackStep(long id)
    {}
    public static long trackTiming(double value1, int value2, int value3){
        return 8984727842849403260L;
    }
}
