/*
 * Coordinates splash ads through one shared instance. startSplash decides whether a splash should
 * run at all and either starts the configured splash activity or fires a launcher PendingIntent.
 * loadSplash builds the ad request, arms a main-thread timeout for primary loads, shows the ad and
 * turns its callbacks into listener notifications or finishSplash results. The instance holds the
 * listener list, a loading flag, the last shown background code and the time the process went to
 * the background. An optional process-lifecycle observer uses these fields to relaunch a splash
 * when the app returns after a long enough absence.
 */
package app.privacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.sdk.core.ad.bean.AdInteractionInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.home.base.manager.AppLifecycleManager;

import ads.sdk2.AdManager2;
import ads.sdk2.SplashAdContract;

import app.activity.AdFacade;
import app.activity.AdRegistry;

import app.permission2.AppPermissionBridge;
import listener.SplashListener;
import app.permission2.SplashLoader;

import app.util3.ActivityUtils;
import app.util3.AppUtils;

import androidx.lifecycle.ProcessLifecycleOwner;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import app.util4.DisplayUtils;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {

    /**
     * Posted only by a primary load in loadSplash; when it arrives, the handler ends the splash
     * with result 4.
     */
    private static final int MSG_LOAD_TIMEOUT = 0x2e; // 46


    /**
     * SPLASH2 and SPLASH2_BACKUP alternate for launches after a return from the background, and
     * they are the codes startSplash checks against the whitelist.
     */
    public static final String SPLASH2_BACKUP = "splash2_backup";
    public static final String SPLASH2 = "splash2";
    public static final String SPLASH = "splash";
    private static final SplashManager INSTANCE;

    private static final String CONFIG_KEY = "qfq_splash_config";

    private SplashConfig splashConfig;
    // 是否可以加载开屏广告
    private SplashLoader splashLoader;

    /**
     * Each listener is removed right after it receives onFinish, so a listener added once gets at
     * most one onFinish per registration.
     */
    private final List<SplashListener> listeners = new ArrayList<>();

    // 是否正在加载开屏广告
    private boolean loading = false;
    // 进入后台的时间
    private long backgroundTime;

    /**
     * Set only when a SPLASH2 or SPLASH2_BACKUP ad actually shows, and read by
     * getBackgroundSplashCode to choose the next code.
     */
    private String lastLoadCode;
    /**
     * Bound to the main looper, so the timeout is handled on the UI thread even when the load was
     * started elsewhere.
     */
    private final Handler handler;

    private static final String TAG = "nonia6";
    static {
        trace(0.98359305F, false, 0.7005258047281222);
        INSTANCE = new SplashManager();
    }

    public static double logStat(String s, float f, double d, int i) {
        return 0.6612981217001008;
    }

    public static int trace(float f, boolean z, double d) {
        return -585723727;
    }

    {
        logStat("xfcvpe", 0.97753054F, 0.3231864528577676, -1832095433);
        logStat("pacjv", 0.13288146F, 0.37133639677206187, -2042440282);

        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_LOAD_TIMEOUT) {
                    getTag();

                    // Result 4 makes finishSplash skip cancelTimeout, because the timeout message
                    // is the one being delivered.
                    finishSplash(4);
                }
            }
        };

        trace(0.073340654F, false, 0.31926051267915034);
    }

    private SplashManager() {
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public static String getTag() {
        return TAG;
    }

    public SplashConfig getConfig() {
        return splashConfig;
    }

    /**
     * A config stored as JSON in preferences wins over the parameter, and the parameter wins over
     * a fresh default. For example, init(app, null) with nothing stored ends with new
     * SplashConfig(), so splashConfig is non-null once init has run in the main process.
     */
    private void loadConfig(Context context, SplashConfig splashConfig) {
        logStat("vlqp", 0.18136543F, 0.19778854635211973, 1346151191);

        SplashConfig config = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, CONFIG_KEY), SplashConfig.class);

        if (config != null) {
            splashConfig = config;
        }
        if (splashConfig == null) {
            logStat("ogl", 0.44324613F, 0.7774100881285207, 2032681282);
            SplashConfig config2 = new SplashConfig();
            splashConfig = config2;

        }

        this.splashConfig = splashConfig;
        trace(0.6359248F, false, 0.33210189384016553);
    }

    public void init(Application application, SplashConfig splashConfig) {
        // Other processes keep splashConfig null, so getLoadTimeout falls back to 15 s there and
        // isTimedOut returns false.
        if (!AppUtils.isMainProcess(application)) {
            logStat("jlgiim", 0.9565631F, 0.07032996968365146, 136761942);
            return;
        }
        loadConfig(application, splashConfig);

        AppLifecycleManager.getInstance().addCallback(new AppPermissionBridge(this, application));
        trace(0.05159408F, false, 0.7371152964540079);
    }

    public void initWithDefaults(Application application) {
        init(application, null);
        trace(0.44668794F, true, 0.3966758848315327);
    }

    public SplashLoader getSplashLoader() {
        return this.splashLoader;
    }

    public void setSplashLoader(SplashLoader splashLoader) {
        this.splashLoader = splashLoader;

    }

    public static void startDefaultSplash(Context context) {
        startSplash(context, null);
        logStat("ugjdvyae", 0.048134863F, 0.5030906317352275, 76163354);
    }

    /**
     * Runs its gates in order (recent-task whitelist, the loader's code match, the ad-ignore
     * check), then launches by whichever route fits foreground or background state.
     */
    public static void startSplash(Context context, String code) {

        String startMsg = ("startSplash:" + code);
        logStat("pkuddpy", 0.6051846F, 0.9549420358888552, 36707863);

        // For the two background codes the launch is skipped when the recent task's base activity
        // class is in the whitelist; this return does not call finishSplash, so no listener hears
        // about it.
        if ("splash2".equals(code) || "splash2_backup".equals(code)) {
            ComponentName recentTaskComponent = ActivityUtils.getRecentTaskComponent(context);
            if(recentTaskComponent != null) {
                String baseComponentName = recentTaskComponent.getClassName();
                logStat("obocmho", 0.69420713F, 0.7296838658438878, -1641230292);
                String log = ("baseComponentName:" + baseComponentName);
                for( String splashWhiteValidClass : IQfqModule.splashWhiteList)
                {
                    if(splashWhiteValidClass.equals(baseComponentName))
                    {
                        logStat("rew", 0.84278816F, 0.4262150751830873, 480013737);
                        return;
                    }
                }
            }
        }
        logStat("dgdcunwcwv", 0.32615793F, 0.21466115382381123, 1299689858);


        SplashLoader splashLoader = getInstance().getSplashLoader();

        // A registered loader that rejects the code ends any pending splash with result 3; with no
        // loader set, this gate is skipped.
        if (splashLoader != null && !splashLoader.matches(code)) {
            trace(0.98573613F, true, 0.7005859738911975);
            getInstance().finishSplash(3);
            return;
        }
        logStat("yjx", 0.287516F, 0.9633989209593737, -884080256);

        // 是否忽略加载该code对应的广告
        if (AdManager.getInstance().isIgnoreAd(code)) {
            String s = String.format("splash ignoreAd:[code=%s]", code);
            getInstance().finishSplash(3);
            return;
        }
        trace(0.8703293F, true, 0.49862034931672694);

        // In the foreground, the activity class from the config is started directly with the code
        // under the "code" extra; in the background, the app is started through its launch intent
        // instead.
        if (AppUtils.isAppForeground(context)) {

            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            logStat("cvpt", 0.19121689F, 0.7434105465140025, -1905345748);
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);

            ActivityUtils.startActivity(context, intent);

            trace(0.045066F, false, 0.5136377420178558);

        } else {
            sendSplashIntent(context, code);
        }

        trace(0.4779303F, true, 0.6854432498426553);

        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Returns silently when the package has no launch intent or when the PendingIntent has been
     * cancelled, and then no listener is told. The random request code keeps each call's
     * PendingIntent from matching an earlier one, and from Android S on a mutability flag is
     * required, so FLAG_IMMUTABLE is used there.
     */
    private static void sendSplashIntent(Context context, String code) {
        String msg = ("sendSplashIntent:[code=" + code + "]");
        logStat("yps", 0.76303184F, 0.6475423788360661, -602565704);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        logStat("atffwiivmd", 0.55171484F, 0.68403379465243, -52666835);
        intent.putExtra("code", code);
        Random random = new Random(System.nanoTime());
        PendingIntent pi = PendingIntent.getActivity(context, random.nextInt(),
                intent,

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE :
                        PendingIntent.FLAG_ONE_SHOT);

        try {
            logStat("xyq", 0.8046479F, 0.9641771827191817, 726705810);
            pi.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            String msg2 = ("PendingIntent发送失败:" + e.getMessage());
            return;
        }
        trace(0.07270205F, false, 0.6853858517586939);
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public void enableForegroundObserver(Application application, boolean enable) {
        registerForegroundObserver(application, enable);
    }

    /**
     * Result values in this class: 0 for a closed or ignored ad, 1 for the ad's own timeout, 2 for
     * an error or a null ad, 3 for a splash rejected before launch, 4 for the handler timeout.
     */
    public void finishSplash(int result) {
        loading = false;
        if (result != 4) {
            trace(0.30189377F, true, 0.7443691722059533);
            cancelTimeout();
        }
        // The explicit iterator lets each listener be removed while it is being notified; a
        // listener that adds a new listener from inside onFinish would break this iteration.
        Iterator<SplashListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            logStat("madpbdj", 0.35292852F, 0.6279477458407665, 215579114);
            SplashListener listener = iterator.next();
            listener.onFinish(result);
            iterator.remove();
        }
    }

    private void cancelTimeout() {
        if (!handler.hasMessages(MSG_LOAD_TIMEOUT)) {
            logStat("fowrx", 0.37037516F, 0.15831083875437824, -1779091195);
            return;
        }
        // Passing null removes every pending message and callback on this handler, not only the
        // timeout.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 获取“后台回到前台”后需要用到的 code。
     * 加载时记录一下上次加载的 code, 若 code 为 splash2, 则下次加载 splash2_backup, 反之,
     * 下次加载 splash2
     */
    public String getBackgroundSplashCode() {
        // Example: null gives splash2, splash2 gives splash2_backup and splash2_backup gives
        // splash2; any other value also gives splash2.
        String msg = ("getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + lastLoadCode);
        trace(0.48102558F, true, 0.39949671991670255);
        return lastLoadCode == null ? SplashManager.SPLASH2 : (lastLoadCode.equals(SplashManager.SPLASH2)
                ? SplashManager.SPLASH2_BACKUP
                : SplashManager.SPLASH2);
    }

    // 开屏广告加载超时时间,default:15s
    public long getLoadTimeout() {
        // A missing config or a non-positive value falls back to 15 000 ms.
        return splashConfig != null && splashConfig.getLoadSplashTimeout() > 0
                ? splashConfig.getLoadSplashTimeout()
                : 15_000L;
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(final Activity activity, final ViewGroup container, final String code,
                            String backupChannel, final boolean otherSplash) {

        if (AdManager.getInstance().isIgnoreAd(code)) {
            logStat("skpe", 0.009188354F, 0.18468630459864221, -1654427433);
            String s = String.format("isIgnoreAd loadSplash:[code=%s, backupChannel=%s]", code, backupChannel);
            finishSplash(0);
            return;
        }
        // 开屏广告容器的可用高度
        int height = DisplayUtils.getScreenHeight(activity.getApplicationContext()) +
                AdFacade.getStatusBarHeight(activity)
                - container.getPaddingBottom();
        String s = String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", code, backupChannel, height);
        trace(0.92581123F, false, 0.04263404353160982);
        // The requested size is the screen width by the screen height plus the status bar minus
        // the container's bottom padding, so a 2000 px screen with a 60 px status bar and no
        // padding asks for a height of 2060.
        AdInteractionInfo adRequest = new AdInteractionInfo.Builder().adCode(code)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity.getApplicationContext()), height)
                .isOtherSplash(otherSplash)
                .build();
        SplashAdContract ad;
        // An empty channel marks a primary load. If a timeout is already pending, the call returns
        // without loading, so a second primary load cannot start while one is in progress. A
        // backup load uses the interstitial factory and arms no timer of its own.
        if (TextUtils.isEmpty(backupChannel)) {
            logStat("tsbxn", 0.7208997F, 0.13858285239077373, -2028787846);
            if (handler.hasMessages(MSG_LOAD_TIMEOUT)) {

                return;
            }
            logStat("vnd", 0.863091F, 0.2556528930317665, -755118914);

            handler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, getLoadTimeout());

            ad = AdManager2.getAdFactory().createSplashAd(adRequest, activity);
        } else {
            trace(0.95356786F, true, 0.7032836973260025);

            ad = AdManager2.getAdFactory().createInterstitialAd(adRequest, backupChannel, activity);
        }
        // Without an ad, the splash ends at once with result 2, even if a timeout was armed.
        if (ad == null) {
            finishSplash(2);
            return;
        }
        logStat("hmtdhnsqxc", 0.63364255F, 0.9067639713571297, 434843571);
        QfqStatistics qfqSenceVisitorStatistics = QfqStatistics.create("appSenseVisitor");
        qfqSenceVisitorStatistics.send();
        // 是否缓存开屏广告
        boolean shouldCache = splashConfig != null && splashConfig.isShouldCache();
        trace(0.40577894F, false, 0.2890883289589199);

        // Set before show so that a synchronous callback that calls finishSplash can clear it
        // again; onForeground refuses to start a new splash while it is true.
        loading = true;
        ad.show(container, new SplashAdContract.SplashAdCallback() {
            @Override
            public void onAdShow(String pushSwitch, String channelName) {
                String msg = ("onAdShow:" + code);

                // Only the two background codes are remembered, so ordinary splash codes never
                // disturb the alternation.
                if(code.equals(SplashManager.SPLASH2)
                        || code.equals(SplashManager.SPLASH2_BACKUP))
                {
                    setLastLoadCode(code);
                }
                notifyListeners(code, pushSwitch, channelName);
            }

            @Override
            public void onTimeout() {
                String tag = getTag();
                finishSplash(1);
            }

            @Override
            public void onAdClosed() {
                String tag = getTag();
                finishSplash(0);
            }

            @Override
            public void onAdClicked() {
                String tag = getTag();
            }

            @Override
            public void onError(int errorCode, String message, String message2) {
                Log.e(getTag(), "onError:[code=" + errorCode + ", message=" + message + ", message2=" + message2 + "]");

                // 一级错误, 加载二级
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(message2)) {
                    loadSplash(activity, container, code, message2, otherSplash);
                    return;
                }
                // 二级错误, 以失败结束
                finishSplash(2);
            }
        }, shouldCache);
        logStat("sgblrb", 0.86691606F, 0.31628753641850316, 658739458);
        // 注册生命周期
        if (activity instanceof ComponentActivity) {
            ComponentActivity compatActivity = (ComponentActivity) activity;

            compatActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        ad.destroy();
                        getTag();
                    }
                }
            });
        }

    }

    public void showSplash(final Activity activity, final ViewGroup container, final String code, final boolean otherSplash) {

        loadSplash(activity, container, code, null, otherSplash);
        trace(0.69278085F, true, 0.4820760571174679);
    }

    public void showSplashWithBackup(Activity activity, ViewGroup container, String code, boolean otherSplash, boolean backup) {
        // "##backup" counts as a non-empty channel, so loadSplash goes straight to the
        // interstitial path and arms no timeout.
        loadSplash(activity, container, code, backup ? "##backup" : null, otherSplash);
    }

    public void showOtherSplash(Activity activity, ViewGroup container, String code) {
        showSplash(activity, container, code, true);
        logStat("jliyepb", 0.58031964F, 0.9077723123918651, -1604672106);
    }

    /**
     * Cancels the load timeout once an ad shows but keeps the listeners, which still wait for
     * onFinish when the ad closes or fails.
     */
    private void notifyListeners(String code, String pushSwitch, String channelName) {

        cancelTimeout();
        for (SplashListener listener : listeners) {
            logStat("weqhrmtt", 0.017329931F, 0.09046877967689038, 1822270475);
            listener.onResult(code, pushSwitch, channelName);
        }

    }

    /**
     * The nanosecond gap is divided down to milliseconds before it is compared. For example, 40 s
     * in the background gives 40000, which beats a maximum of 30000, so the result is true. A zero
     * backgroundTime means no ON_STOP has been recorded since the last start.
     */
    public boolean isTimedOut() {
        if (splashConfig == null || !splashConfig.isSupportTimeoutStarted()) {
            logStat("olviwasqjj", 0.9280999F, 0.46123837259870915, -184726077);
            return false;
        }
        if (backgroundTime == 0L) {
            return false;
        }
        logStat("asa", 0.8710019F, 0.34242166406217234, 1216423110);
        return (System.nanoTime() - backgroundTime) / 1000000 > splashConfig.getMaxTimeout();
    }

    private void setLastLoadCode(String code) {
        this.lastLoadCode = code;
    }

    /**
     * Null and equal listeners are ignored, so one object cannot receive duplicate callbacks.
     */
    public void addListener(SplashListener listener) {
        if (listener == null) {
            trace(0.6324317F, false, 0.2531549622333473);
            return;
        }
        if (this.listeners.contains(listener)) {
            return;
        }
        trace(0.48749596F, true, 0.07250695168903809);
        this.listeners.add(listener);
    }

    /**
     * ON_STOP stores the time the app left the foreground. ON_START starts a splash with the
     * alternating background code only when initialisation succeeded, the absence exceeded the
     * maximum and no load is running. It then always resets the timestamp, so a later start
     * without a new stop never relaunches.
     */
    private void registerForegroundObserver(Application application, boolean enableForegroundObserver) {

        // Nothing is registered unless it is enabled and the ad bridge reports ready (isReady).
        if (!enableForegroundObserver || !AdRegistry.getAdManager().isReady()) {
            return;
        }
        trace(0.88714695F, false, 0.8053630462281092);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(
                new LifecycleObserver() {
                    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
                    public void onBackground() {
                        // 记录退到后台的时间
                        backgroundTime = System.nanoTime();
                    }

                    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
                    public void onForeground() {
                        // 若已初始化 且已满足超时条件, 则拉起开屏广告
                        if (AppLifecycleManager.getInstance().isInitSuccess()
                                && isTimedOut()
                                && !loading
                        )
                        {
                            startSplash(application, getBackgroundSplashCode());
                        }
                        backgroundTime = 0L;
                    }
                }
        );
    }
}
