/*
 * Hosts H5 pages in a WebView and links them to the device through two bridges, DRQFQ and
 * QFQ_SYSTEM; the page registers its battery callback through QFQ_SYSTEM. Native results return to
 * the page as javascript: URLs passed through evaluateJs. Back presses go to the page's onBack()
 * while taken over, and WeChat bind outcomes reach a named function. Battery readings are pushed
 * only while resumed, with the latest held during pause. Feed and banner ad views are laid over
 * the page and report their measured size.
 */
package plib.core.common_main.ui.web.base_abstract;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.webview.BaseWebActivity;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common_main.R;
import plib.core.common_main.widget.advert.BannerAdvertView;
import plib.core.common_main.widget.advert.FeedAdvertView;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import host.BatteryListener;
import host.DatabaseHelper;

import ads.sdk2.BannerAd;
import ads.sdk2.InsertAd;

import app.webbridge.WebDeviceBridge;
import app.webbridge.WebJsBridge;

import app.login.LoginEventBus;

import app.util3.ToastUtil;

/**
 * 基础webview，用于子类实现或直接使用
 *
 * 1. H5硬件交互
 * 2. 支持微信绑定
 * 3. 支持JS执行
 * 4. 支持广告投放
 * 5. 支持返回键接管
 */
public class BaseWebViewActivity extends BaseWebActivity implements DatabaseHelper {

    public Handler mainHandler;
    public WeakReference<BaseWebViewActivity> activityRef;

    /**
     * When the font scale is anything but 1, for example 1.3, resources come from a context built
     * on a default configuration whose font scale is 1, so sp-sized text is not enlarged. A new
     * context is built on every such call.
     */
    @Override
    public Resources getResources() {
        /**
         * 屏蔽字号更改
         */
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (config.fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            Context context = createConfigurationContext(newConfig);
            return context.getResources();
        } else {
            return res;
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 主线程Handler
        mainHandler = new Handler(getMainLooper());
        // The handler and this weak reference are set before super.onCreate, so they already exist
        // for anything the base setup calls into.
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebViewInstance();
        // 启动webView文件权限
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }
    }

    @Override
    public void onDestroy() {
        // This drops this activity's login and battery callbacks and any queued main-thread work
        // before the base teardown.
        LoginEventBus.getInstance().reset(this);
        QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // Only the most recent reading taken while paused is kept, and it is sent as soon as the
        // page is resumed.
        if (pendingBatteryInfo != null) {
            pushBatteryInfo(pendingBatteryInfo);
        }
    }

    @Override
    public void bindJsInterfaces() {
        super.bindJsInterfaces();
        getWebViewInstance().addJavascriptInterface(new WebJsBridge(this, this) {}, "DRQFQ");
        // The page registers its battery callback through the QFQ_SYSTEM bridge. Each call
        // replaces the stored callback name and this activity's battery callback.
        getWebViewInstance().addJavascriptInterface(new WebDeviceBridge(this, new BatteryListener() {
            @Override
            public void onBatteryChanged(String callbackName) {
                jsCallbackName = callbackName;
                QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
                // Readings reach pushBatteryInfo through the static dispatchBattery.
                batteryCallback = batteryInfo -> dispatchBattery(BaseWebViewActivity.this, batteryInfo);
                QfqSystemManager.getInstance().registerBatteryCallback(batteryCallback);
            }
        }), "QFQ_SYSTEM");
    }

    @Override
    public void onBackPressed() {
        // While taken over, back does not leave the page; the page's onBack() runs instead, and
        // default handling returns only after onBackPressedFinished clears the flag.
        if (isBackEnabled()) {
            evaluateJs("javascript:onBack()");
        } else {
            // 取消接管，进入默认返回前进状态
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the flag is set, every key code is consumed, not only back, and each one calls the
        // page's onBack().
        if (isBackEnabled()) {
            evaluateJs("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 是否接管返回事件
     */
    public boolean backEnabled;

    /**
     * 标记是否正在进行微信绑定
     */
    private boolean isBinding;
    /**
     * Set with each new binding. The first result delivered afterwards only clears it and is not
     * reported to the page.
     */
    private boolean bindPending;

    /**
     * True between onResume and onPause; pushBatteryInfo holds readings while it is false.
     */
    public boolean isResumed;
    private String jsCallbackName; // 继续H5回调
    /**
     * Replaced on each page registration. The old callback is unregistered first, so at most one
     * is live for this activity.
     */
    private QfqSystemManager.BatteryCallback batteryCallback;

    public boolean isBackEnabled() {
        return backEnabled;
    }

    /**
     * 接管返回事件
     */
    public void registerOnBackPressedListen() {
        backEnabled = true;
    }

    /**
     * 取消接管返回事件
     */
    public void onBackPressedFinished() {
        // Clearing the flag first makes the nested onBackPressed take the default path instead of
        // calling onBack() again.
        backEnabled = false;
        onBackPressed();
    }

    /**
     * 开始微信绑定
     *
     * @param funcName 注册返回
     */
    public void registerBindWechatListen(String funcName) {
        // A second request while one is running is ignored. Nothing is bound if the bus already
        // has a listener, and then isBinding stays false.
        if (isBinding) {
            return;
        }

        // 获取登录事件
        if (!LoginEventBus.getInstance().isBound()) {
            isBinding = true;
            bindPending = true;
            // Drops this activity's earlier listener before binding a new one that captures
            // funcName for the result.
            LoginEventBus.getInstance().reset(this);
            LoginEventBus.getInstance().bind(this, succeed -> this.onWechatBindResult(funcName, succeed));
        }
    }

    /**
     * 微信绑定结果
     *
     * @param funcName 回调函数
     */
    private void onWechatBindResult(String funcName, Boolean succeed) {

        // The first call after binding only clears bindPending. isBinding stays true and the
        // listener stays bound, so the next result is the one reported, and it ends the binding.
        if (bindPending) {
            bindPending = false;

        } else {
            if (succeed) {
                ToastUtil.showToast(getApplicationContext(), "微信绑定成功");
            }
            // An empty name or "bindWechatResult" gets bindWechatResult(1) or (0).
            // "afterBindAuthPlatform" gets two string arguments with an empty error message. Any
            // other name gets the JSON as one quoted string: "app.onBind" with success gives
            // javascript:app.onBind("{\"result\":\"1\"}").
            if (TextUtils.isEmpty(funcName) || "bindWechatResult".equals(funcName)) {
                this.evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", succeed ? 1 : 0));
            } else {
                boolean afterBind = "afterBindAuthPlatform".equals(funcName);
                if (afterBind) {
                    String errorMsg = "";
                    this.evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", succeed ? "1" : "0", errorMsg));
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("result", succeed ? "1" : "0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A name failing the identifier check gets no call, but the binding is still
                    // reset below.
                    if (isJsFunctionName(funcName)) {
                        this.evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", funcName, JSONObject.quote(jsonObject.toString())));
                    }
                }
            }
            // 清空用户绑定回调
            LoginEventBus.getInstance().reset(this);
            isBinding = false;
        }
    }

    /**
     * 本地js执行
     *
     * @param js 执行代码
     */
    public void evaluateJs(String js) {
        // Anything without the javascript: prefix is ignored. Posting to the WebView runs loadUrl
        // on its UI thread, so bridge callbacks can call this from other threads.
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            WebView webView = getWebViewInstance();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(js));
            }
        }
    }

    public void runJavaScript(String script) {
        evaluateJs(script);
    }

    /**
     * 判断是否为合法的JS函数名（支持点号分隔的成员访问）
     */
    private static boolean isJsFunctionName(String name) {
        // Accepts dotted identifiers such as "cb" or "app.onBattery_1". It rejects null, empty,
        // "a.b." and anything with brackets or quotes, since the name is pasted into script text
        // as is.
        return name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }

    private QfqBatteryInfo pendingBatteryInfo;

    private void pushBatteryInfo(QfqBatteryInfo batteryInfo) {
        // A reading arriving while paused replaces any earlier held one.
        if (!isResumed) {
            pendingBatteryInfo = batteryInfo;
            return;
        }
        pendingBatteryInfo = null;
        // Without a valid registered name the reading is dropped and not kept. Otherwise
        // Locale.ENGLISH keeps a dot as the decimal mark. Example: name cb with health 2,
        // temperature 250, voltage 4200, percent 85.0, status 2, technology Li-ion, capacity 4000
        // and electric 1.5 gives javascript:cb(2,250,4200,85.000000,2,"Li-ion",4000,1.5); %f
        // prints six decimals, %.1f one.
        if (!isJsFunctionName(jsCallbackName)) {
            return;
        }
        //（ 通知前端js电池信息，当前电量，是否充电，等等信息 ）
        evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                jsCallbackName,
                batteryInfo.getHealth(),
                batteryInfo.getTemperature(),
                batteryInfo.getVoltage(),
                batteryInfo.getPercent(),
                batteryInfo.getStatus(),
                batteryInfo.getTechnology(),
                batteryInfo.getCapacity(),
                batteryInfo.getElectric()
        ));
    }

    /**
     * 判断当前activity 是否销毁
     * 1. 检查activity是否已销毁
     *
     * @return true if activity is finishing or destroyed
     */
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Serializes saveAdvert so two calls cannot both read and replace the same current ad view.
     */
    private final Object lock = new Object();
    private FeedAdvertView feedView;
    private BannerAdvertView bannerView;

    /**
     * Keeps at most one feed and one banner view on the page container. Each call removes the
     * current view of the model's adType and adds a new one unless closeAdvert is set. The
     * container is R.id.root, or else the content view's first child when that is a ViewGroup;
     * without either nothing happens. Unknown adType values change nothing.
     */
    public void saveAdvert(AdvertViewModel model) {
        synchronized (lock) {
            ViewGroup viewGroup = findViewById(R.id.root);
            if (viewGroup == null) {
                ViewGroup content = findViewById(android.R.id.content);
                if (content.getChildCount() > 0 && content.getChildAt(0) instanceof ViewGroup) {
                    viewGroup = (ViewGroup) content.getChildAt(0);
                }
            }
            if (viewGroup == null) {
                return;
            }
            switch (model.adType) {
                case "feed":
                    if (feedView != null) {
                        viewGroup.removeView(feedView);
                        feedView = null;
                    }
                    if (!model.closeAdvert) {
                        final FeedAdvertView adFeedView = new FeedAdvertView(activityRef.get(), model);
                        feedView = adFeedView;
                        feedView.setListen(new InsertAd.InsertAdListener() {
                            @Override
                            public void onError(int code, String msg) {
                            }

                            @Override
                            public void onAdShow() {
                                // The post waits for layout so width and height are measured. A
                                // view replaced by a later call in the meantime reports nothing.
                                // Otherwise the page gets the model with its size through
                                // loadAdvertViewInPosOnBack.
                                adFeedView.post(() -> {
                                    if (getFeedView(BaseWebViewActivity.this) != adFeedView) {
                                        return;
                                    }
                                    model.setSize(
                                            adFeedView.getWidth(),
                                            adFeedView.getHeight()
                                    );
                                    evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", model.toString()));
                                });
                            }

                            @Override
                            public void onAdClicked() {

                            }
                        });
                        viewGroup.addView(feedView);
                    }
                    break;
                case "banner":
                    if (bannerView != null) {
                        viewGroup.removeView(bannerView);
                        bannerView = null;
                    }
                    if (!model.closeAdvert) {
                        final BannerAdvertView adBannerView = new BannerAdvertView(activityRef.get(), model);
                        bannerView = adBannerView;
                        bannerView.setListen(new BannerAd.BannerAdListener() {
                            @Override
                            public void onError(int code, String msg) {
                            }

                            @Override
                            public void onAdLoaded() {

                            }

                            @Override
                            public void onAdShow() {
                                // Same stale-view check and size report as for feed ads.
                                adBannerView.post(() -> {
                                    if (getBannerView(BaseWebViewActivity.this) != adBannerView) {
                                        return;
                                    }
                                    model.setSize(
                                            adBannerView.getWidth(),
                                            adBannerView.getHeight()
                                    );
                                    evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", model.toString()));
                                });
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdClose() {

                            }
                        });
                        viewGroup.addView(bannerView);
                    }
                    break;
            }
        }
    }

    /**
     * These read the current field, so the posted callbacks compare against the latest view and
     * not the one they captured.
     */
    private static FeedAdvertView getFeedView(BaseWebViewActivity baseWebViewActivity) {
        return baseWebViewActivity.feedView;
    }

    private static BannerAdvertView getBannerView(BaseWebViewActivity baseWebViewActivity) {
        return baseWebViewActivity.bannerView;
    }

    /**
     * Entry point for readings from the battery callback registered in bindJsInterfaces.
     */
    private static void dispatchBattery(BaseWebViewActivity baseWebViewActivity, QfqBatteryInfo qfqBatteryInfo) {
        baseWebViewActivity.pushBatteryInfo(qfqBatteryInfo);
    }
}
