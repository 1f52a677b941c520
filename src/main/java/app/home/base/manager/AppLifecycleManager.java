/*
 * Coordinates start-up for one process-wide instance. init stores the config, fills defaults from
 * manifest meta-data and the install channel, and builds the callback that AdManager2 fires when
 * its initialization ends; initSdk or startSdkInit then hand that callback to AdManager2. On
 * completion the callback either delegates to a LoginListener or logs in with a saved openId or
 * with none. A successful login stores the user profile, may bind saved WeChat details, pushes a
 * QfqSdkInfo snapshot and reports the result to registered LogSink callbacks. init must run first,
 * because initSdk, startSdkInit and every method that reads config depend on what it sets.
 */
package app.home.base.manager;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import app.sdk.core.ad.bean.AppConfig;
import app.sdk.core.ad.bean.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.sdk.core.http.ApiRequest;
import app.ad.sdk.loader.AdLoaderImpl;
import app.home.base.loader.ConfigInterfaceLoader;
import app.home.base.loader.DataLoader;
import app.home.base.loader.NetworkLoaderImpl;
import app.home.base.loader.ReportEventLoaderImpl;
import app.home.base.loader.StatisticsLoaderImpl;
import app.model.ApiResponse;
import app.privacy.PrivacyActivity;
import app.privacy.SplashManager;
import app.home.base.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.config4.LoginListener;
import app.config4.LogSink;
import app.config4.MessageType;
import app.config4.SdkConfig2;

import app.user.ApiHost;
import app.user.UserCenter;
import app.user.UserProfile;

import app.client.ClientInfo;

import app.logging.LogSwitch;

import ads.sdk2.AccountSession;
import ads.sdk2.AdManager2;
import ads.sdk2.SdkConfig;
import ads.sdk2.SimpleCallback;

import app.activity.AdFacade;
import app.activity.AdRegistry;
import app.activity.AnalyticsHelper;

import app.util3.AppUtils;
import app.util3.ToastUtil;

import app.tabs.ModuleManager;

import app.login.LoginEventBus;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 应用生命周期管理器
 */
public class AppLifecycleManager {
    private static final String TAG = "vbqavllpc4";
    /**
     * Eagerly created singleton returned by getInstance; all the static "...For"/"...Of" helpers
     * below forward to a passed instance, which in practice is this one.
     */
    private static final AppLifecycleManager INSTANCE = new AppLifecycleManager();
    /**
     * Static, so it is shared across instances. Inside this class it is written only by the
     * process lifecycle observer: true after ON_START and false after ON_STOP.
     */
    private static final MutableLiveData<Boolean> mLoginLiveData = new MutableLiveData<>();
    /**
     * Sinks waiting for the init/login outcome; notifySdkInitResult drops them all once a success
     * is reported, but keeps them after a failure.
     */
    private final List<LogSink> callbacks = new ArrayList<>();
    private SdkConfig2 config;
    private ClientInfo clientInfo;
    private LoginListener loginListener;
    /**
     * Tri-state: null means no outcome yet (set again by init, initSdk, startSdkInit and logout),
     * true means login succeeded, false means init or login failed.
     */
    private Boolean initResult = null;
    /**
     * Values used here: 0 idle or reset, 1 no saved openId, 3 login failed, 4 login request in
     * flight; isLoginStatusValid accepts 1, 2 and 3.
     */
    private byte loginStatus = 0;
    /**
     * Counts bindWeChatInfo retries; reset to 0 only by init (through reset) and logout, so the
     * single retry is spent once per session.
     */
    private int retryCount = 0;
    private SimpleCallback initCallback;
    /**
     * Set from the privacy check in init and initSdk, and forced true by startSdkInit, which also
     * uses it to run at most once.
     */
    private boolean permissionGranted;
    private boolean sdkInitializing = false;
    /**
     * Platform ids for which autoLogin skips the saved openId; it only grows through
     * addIgnoredPlatforms and reset does not clear it.
     */
    private Set<String> ignoredPlatforms = new HashSet<>();

    private AppLifecycleManager() {
    }

    public static void pushSdkInfoFor(AppLifecycleManager manager) {
        manager.pushSdkInfo();
    }

    public static MutableLiveData getLoginStateData() {
        return mLoginLiveData;
    }

    public static String getTag() {
        return TAG;
    }

    private static boolean checkPermission(Context context) {
        return PrivacyActivity.hasShownPrivacy(context);
    }

    public static void autoLoginFor(AppLifecycleManager manager, Context context) {
        manager.autoLogin(context);
    }

    public static SdkConfig2 getConfigOf(AppLifecycleManager manager) {
        return manager.config;
    }

    public static LoginListener getLoginListenerOf(AppLifecycleManager manager) {
        return manager.loginListener;
    }

    public static void initWeChatSdk(Context context) {
        initWeChat(context);
    }

    public static void checkPlatformFlagFor(AppLifecycleManager manager) {
        manager.checkPlatformFlag();
    }

    /**
     * A null value, meaning no lifecycle event has arrived yet, counts as false.
     */
    public static boolean isLoggedIn() {
        Boolean v = mLoginLiveData.getValue();
        return v != null && v;
    }

    public static void saveLoginInfoFor(AppLifecycleManager manager,
                                        String imgUrl, String nickName) {
        manager.saveLoginInfo(imgUrl, nickName);
    }

    public static LiveData<Boolean> getLoginLiveData() {
        return mLoginLiveData;
    }

    public static AppLifecycleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Post-increment: returns the count before adding one, so a first call returns 0 and leaves 1.
     */
    public static int incrementRetryCount(AppLifecycleManager manager) {
        return manager.retryCount++;
    }

    /**
     * The flag argument is not read; the call always re-initializes and then updates LogSwitch.
     */
    public static void refreshLogSwitch(boolean flag) {
        LogSwitch.init();
        LogSwitch.update();
    }

    /**
     * Does nothing when UserCenter has no profile yet; otherwise it marks the profile WeChat-bound
     * with the given avatar and nickname.
     */
    private void saveLoginInfo(String imgUrl, String nickName) {
        if (UserCenter.getInstance().getProvider() != null) {
            UserCenter.getInstance().getProvider().wechat = 1;
            UserCenter.getInstance().getProvider().icon = imgUrl;
            UserCenter.getInstance().getProvider().nickname = nickName;
        }
    }

    public static int getRetryCountOf(AppLifecycleManager manager) {
        return manager.retryCount;
    }

    /**
     * Returns the value just assigned, so callers can use it inline.
     */
    public static byte setLoginTypeFor(AppLifecycleManager manager, byte loginType) {
        return manager.loginStatus = loginType;
    }

    /**
     * Clears per-session state but keeps config, initCallback and ignoredPlatforms; init
     * overwrites the first two right after calling this.
     */
    private void reset() {
        callbacks.clear();
        initResult = null;
        loginStatus = 0;
        retryCount = 0;
        permissionGranted = false;
        clientInfo = null;
        loginListener = null;
    }

    /**
     * 获取友盟渠道
     */
    private static String getUmengChannel(Context context) {
        // Stays null when any exception occurs, for example when the manifest has no meta-data
        // bundle, so callers must handle a null channel.
        String umengValue = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            umengValue = String.valueOf(info.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            String errorMsg = "获取友盟渠道失败:" + e.getMessage();
        }
        return umengValue;
    }

    /**
     * Each call adds a new observer to the process lifecycle, so the live data follows the app
     * moving between foreground and background.
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get()
                .getLifecycle()
                .addObserver(new LifecycleObserver() {

                    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                    public void onBackground() {
                        getLoginStateData().setValue(Boolean.FALSE);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    public void onForeground() {
                        getLoginStateData().setValue(Boolean.TRUE);
                    }
                });
    }

    private void pushSdkInfo() {
        // When the common service already has an info object, its ad-related fields are refreshed
        // in place before a new object is built below.
        QfqSdkInfo qfqSdkInfo = QfqService.getInstance().getSdkInfo();
        if (qfqSdkInfo != null) {
            qfqSdkInfo.setAppChannel(config.getDeviceId());
            qfqSdkInfo.setTurn(AdFacade.getTurn2());
            qfqSdkInfo.setAdTurn(AdFacade.getAdTurn2());
            qfqSdkInfo.setAppOpen(AdRegistry.getAdManager().isReady());
            qfqSdkInfo.setMemberId(AdFacade.getDeviceId());
            qfqSdkInfo.setCsjId(AdFacade.getAppKey());
            qfqSdkInfo.setAdPopConfirm(AdFacade.isReady());
        }
        qfqSdkInfo = new QfqSdkInfo();
        qfqSdkInfo.setDebug(config.isDebugMode());
        qfqSdkInfo.setAppId(config.getAppIdValue());
        qfqSdkInfo.setAppName(config.getUserId());
        qfqSdkInfo.setAppChannel(config.getDeviceId());
        qfqSdkInfo.setTurn(AdFacade.getTurn2());
        qfqSdkInfo.setAdTurn(AdFacade.getAdTurn2());
        qfqSdkInfo.setAppOpen(AdRegistry.getAdManager().isReady());
        qfqSdkInfo.setMemberId(AdFacade.getDeviceId());
        qfqSdkInfo.setCsjId(AdFacade.getAppKey());
        qfqSdkInfo.setLogEnabled(config.isAutoRefresh());
        // These two extras are written into the config before getExtras is copied into the info,
        // so they travel with the custom config.
        config.putExtra("teenagerMode", config.isForceUpdate());
        config.putExtra("deviceId", AdFacade.getAdKey());
        qfqSdkInfo.setCustomConfig(config.getExtras());
        qfqSdkInfo.setQfqAdLoader(new AdLoaderImpl());
        qfqSdkInfo.setQfqDataLoader(new DataLoader());
        qfqSdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigInterfaceLoader());
        qfqSdkInfo.setAdPopConfirm(AdFacade.isReady());
        // After the initializer is notified, the same snapshot is saved as JSON in the default
        // MMKV store under "QfqSdkInfo".
        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(qfqSdkInfo));
    }

    private void checkPlatformFlag() {
        JSONObject configExtras = config.getExtras();
        // Runs only when the config extras carry needPlatformFlag set to true; missing extras or a
        // false flag skip the request.
        if (configExtras != null && configExtras.optBoolean("needPlatformFlag")) {
            String sb = QfqStringUtil.format("platform=%s", AdFacade.getChannelId());
            String memberFlagKey = "KEY_MEMBER_FLAG_PREFIX_" + sb;
            // The key embeds the current channel id. For example, channel "abc" gives the key
            // KEY_MEMBER_FLAG_PREFIX_platform=abc, and a stored true for that key suppresses the
            // request.
            if (MMKV.defaultMMKV().decodeBool(memberFlagKey, false)) {
                return;
            }
            UserCenter.getInstance().requestMemberFlag(100, sb, MessageType.instance);
        }
    }

    /**
     * 当前平台在忽略列表中时直接登录，否则使用本地openId登录
     */
    private void autoLogin(Context context) {
        boolean ignored = false;
        // Linear equality scan of the ignored set against the current login platform from
        // AdFacade; an empty set always falls through to the saved-openId path.
        if (ignoredPlatforms.size() != 0) {
            Iterator<String> iterator = ignoredPlatforms.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().equals(AdFacade.getLoginPlatform())) {
                    ignored = true;
                    break;
                }
            }
        }
        if (ignored) {
            login(context, null);
        } else {
            loginWithSavedOpenId(context);
        }
    }

    /**
     * 使用wx开放平台小程序登录进行登录
     */
    private static void initWeChat(final Context context) {
        // Reads config through getWeChatAppId, so init must already have run.
        final AccountSession sessionManager = AdManager2.getSessionManager();
        String appId = AppLifecycleManager.getInstance().getWeChatAppId(context);
        String message = "initWeChat:" + appId;
        // With no app id no listener is registered, so session requests to open a mini program are
        // not served.
        if (!TextUtils.isEmpty(appId)) {
            sessionManager.setListener((userName, extraJson) -> {
                // The listener builds a fresh API object on each request and launches the mini
                // program named by userName, using extraJson as its page path.
                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = extraJson;
                req.miniprogramType = 0;
                api.sendReq(req);
            });
        }
    }

    /**
     * 获取渠道
     *
     * @param context 上下文
     */
    private static String getChannel(Context context) {
        // May be null when the manifest lookup failed; null is returned unchanged because only the
        // exact string "0" triggers the fallback.
        String channelValue = getUmengChannel(context);
        // 友盟渠道为0时使用HumeSDK的渠道
        if ("0".equals(channelValue)) {
            // Example: a manifest value of "0" with a HumeSDK channel of "abc" yields "abc"; if
            // HumeSDK returns an empty value, "0" is kept.
            String hume = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(hume)) {
                channelValue = hume;
            }
        }
        return channelValue;
    }

    /**
     * 登录失败回调
     */
    public void onLoginFailed(String message) {
        // Status 3 is one of the values isLoginStatusValid accepts, so a failed login still counts
        // as a settled state.
        loginStatus = 3;
        notifySdkInitResult(false, message);
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    /**
     * 进行sdk的初始化
     */
    public void startSdkInit(Context context) {
        // Guards run in order: non-main process, already started, missing callback (init not
        // called) and already-loaded ads each stop here. Only the missing callback throws.
        if (!AppUtils.isMainProcess(context)) {
            return;
        } else if (permissionGranted) {
            return;
        } else if (initCallback == null) {
            throw new IllegalArgumentException();
        } else if (AdRegistry.getAdManager().isLoaded()) {
            return;
        }
        // Set before registering, so a second call returns early at the permissionGranted check.
        permissionGranted = true;
        //重置状态
        initResult = null;
        //服务未注册过进行注册
        AdManager2.registerCallback(initCallback);
    }

    /**
     * 添加忽略登录的平台
     *
     * @param platforms 平台id集合
     */
    public void addIgnoredPlatforms(Set<String> platforms) {
        ignoredPlatforms.addAll(platforms);
    }

    /**
     * 设置登录状态
     *
     * @param loginStatus 登录状态
     */
    public void setLoginStatus(byte loginStatus) {
        this.loginStatus = loginStatus;
    }

    /**
     * 使用保存的openId进行登录
     *
     * @param c 上下文
     */
    public void loginWithSavedOpenId(final Context c) {
        String sessionId = QfqPreferencesUtil.getString(c, "login_wx_openid", "");
        // An empty or missing openId settles the state as status 1 and reports failure to the
        // sinks without contacting the session manager.
        if (TextUtils.isEmpty(sessionId)) {
            loginStatus = 1;
            this.notifySdkInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        //使用本地保存的openId进行登陆
        this.login(c, sessionId);
    }

    /**
     * 绑定分享码
     *
     * @param c 上下文
     */
    public void bindShareCode(final Context c) {
        final UserProfile userProfile = UserCenter.getInstance().getProvider();
        // Requires a connected config and a current profile flagged as a new member that has no
        // share code yet; a code is then taken from the clipboard, if one is there.
        if (this.config.isConnected() && userProfile != null && userProfile.isNewMember) {
            String shareCode = userProfile.shareCode;
            if (TextUtils.isEmpty(shareCode)) {
                final String clipCode = AppUtils.getClipboardCode(c);
                // 剪切板有分享码
                if (!TextUtils.isEmpty(clipCode)) {
                    ApiRequest.newGet(ApiHost.getBaseUrl(), "v1/bindsharecode")
                            .addParam("shareCode", clipCode).execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject data) {
                            super.onSuccess(data);
                            // On success the code is written onto whatever profile UserCenter
                            // holds when the response arrives.
                            UserCenter.getInstance().getProvider().shareCode = clipCode;
                        }
                    });
                }
            }
        }
    }

    /**
     * 进行sdk的初始化
     *
     * @param application 上下文
     */
    public void initSdk(final Application application) {
        // Off the main process, or after a successful login, the call does nothing.
        if (!AppUtils.isMainProcess(application) || isInitSuccess()) {
            // 非当前进程或已初始化成功
        } else {
            //校验隐私协议
            permissionGranted = checkPermission(application);
            String flag = "initSdk permissionFlag:" + (permissionGranted ? "开始sdk初始化" : "隐私协议");
            if (!permissionGranted) {
                return;
            } else if (config == null || initCallback == null) {
                throw new IllegalArgumentException();
            }
            //初始化参数
            Map<String, Object> extras = null;
            // The extras map stays null unless the user has clicked the privacy policy, in which
            // case it carries "pa" = 1.
            boolean clickedPrivacyPolicy = QfqPreferencesUtil.getBoolean(application, "clickedPrivacyPolicy");
            if (clickedPrivacyPolicy) {
                extras = new HashMap<>();
                extras.put("pa", 1);
            }

            // A missing extras object gives an empty key rather than null.
            String appKeyTD = config.getExtras() == null ? "" : config.getExtras().optString("TD_APP_KEY");
            SdkConfig sdkConfig = new SdkConfig.Builder()
                    .appId(config.getAppIdValue())
                    .userId(config.getUserId())
                    .deviceId(config.getDeviceId())
                    .appVersion("5.7.8")
                    .packageName(application.getPackageName())
                    .appKey(config.getAppId())
                    .debugMode(config.isDebugMode())
                    .enabled(config.isEnabled())
                    .pushConfig(config.getPushConfig())
                    .extras(extras)
                    .excludes(new HashSet<String>() {
                        {
                            add("20002");
                        }
                    })
                    .tdAppKey(appKeyTD)
                    .build();
            //重置状态
            initResult = null;
            AdManager2.initWithCallback(application, sdkConfig, initCallback);
        }
    }

    /**
     * 设置登录服务的回调
     *
     * @param loginListener 回调
     */
    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public boolean isLoginStatusValid() {
        // Status 0 (idle) and 4 (login in flight) report false, so callers can tell that no
        // outcome has been reached yet.
        return this.loginStatus == 1 || this.loginStatus == 2 || loginStatus == 3;
    }

    public byte getLoginStatus() {
        return this.loginStatus;
    }

    /**
     * 调用登出
     */

    public void logout(Context context, boolean autoLogin) {
        // The openId is overwritten with an empty string, so a later loginWithSavedOpenId takes
        // the no-openId branch and sets status 1.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (autoLogin) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        // Sinks and config are kept. Only the outcome, status and WeChat retry budget are reset
        // before the default splash starts.
        initResult = null;
        loginStatus = 0;
        retryCount = 0;
        SplashManager.startDefaultSplash(context);
    }

    /**
     * 通知sdk的初始化的
     *
     * @param result  结果
     * @param message 信息
     */
    public void notifySdkInitResult(boolean result, String message) {
        // Stored before the sinks run, so isInitSuccess already reflects this result inside their
        // callbacks.
        initResult = result;
        String callbackInfo = "notifySdkInitResult:[success="
                + result
                + "]-[message="
                + message
                + "]-"
                + Thread.currentThread().getName();
        // Each sink receives the message as its tag and the success flag through setDebugMode; on
        // success the message is null.
        for (LogSink callback : callbacks) {
            callback.setTag(message);
            callback.setDebugMode(result);
        }
        // Only a success empties the list; after a failure the same sinks are notified again by
        // the next result, such as a retried login.
        if (result) {
            callbackInfo = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }

    /*
     * 清除本地微信登录信息
     * @param context 上下文
     */
    public void clearWeChatInfo(Context context) {
        // 清除本地openID
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        // Removing the details and the bind-success flag makes the next bindWeChatInfo report not
        // logged in until new details are saved.
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }


    /**
     * 获取微信AppID
     */
    public String getWeChatAppId(Context context) {
        // The config channel doubles as the cached WeChat app id. When it is empty, the navigation
        // config's id is copied into config, so later calls skip ModuleManager; the result can
        // still be empty.
        String channel = config.getChannel();
        if (TextUtils.isEmpty(channel)) {
            AppConfig appConfig = ModuleManager.getInstance().getNavConfig();
            if (appConfig != null) {
                channel = appConfig.getWeChatAppID();
                config.setChannel(channel);
            }
        }
        return channel;
    }

    /**
     * 添加初始化结果回调，已初始化成功时直接回调
     *
     * @param callback 回调
     */
    public void addCallback(LogSink callback) {
        // A settled outcome is replayed at once. After a success the sink is not stored; after a
        // failure it is also queued for future results.
        if (initResult != null) {
            callback.setDebugMode(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }
        // Duplicates are detected with equals, so adding the same sink twice still notifies it
        // only once per result.
        if (!callbacks.contains(callback)) {
            String addInfo = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(callback);
        }
    }

    /**
     * 获取当前最新的配置信息
     */
    public SdkConfig2 getSdkConfig() {
        return config;
    }

    /**
     * 是否sdk初始化成功
     *
     * @return 结果
     */
    public boolean isInitSuccess() {
        return initResult != null && initResult;
    }

    /**
     * 初始化qfq
     *
     * @param application 上下文
     * @param sdkConfig   配置
     */
    public void init(Application application, SdkConfig2 sdkConfig) {
        // These two loaders are installed in every process, before the main-process check, so
        // statistics and event reporting work off the main process too.
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new ReportEventLoaderImpl());
        if (!AppUtils.isMainProcess(application)) {
            return;
        } else if (sdkConfig == null) {
            throw new IllegalArgumentException();
        }
        // Sinks, outcome, status, retries, permission, client info and login listener are cleared
        // on each call, and another lifecycle observer is added.
        reset();
        registerLifecycleObserver();
        config = sdkConfig;
        // With no user id, the app's display name from resources is used instead.
        if (TextUtils.isEmpty(config.getUserId())) {
            // 使用应用名作为用户名
            config.setUserId(application.getString(R.string.app_name));
        }
        // 设置默认渠道
        config.setFallbackId(getChannel(application));
        //  使用manifest配置的QFQ_APP_ID
        String token = AppUtils.getMetaData(application, "QFQ_APP_ID");
        // Manifest values override the config only when present and non-empty; otherwise the
        // caller's values stay.
        if (!TextUtils.isEmpty(token)) {
            config.setDefaultToken(token);
        }
        //  设置默认的appMd5
        String appMd5 = AppUtils.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appMd5)) {
            config.setAppId(appMd5);
        }
        // sdk初始化回调
        initCallback = new SimpleCallback() {
            @Override
            public void onMessage(String errorMsg) {
                // A failed SDK init puts status back to 0, which isLoginStatusValid rejects, and
                // reports the error to the sinks.
                setLoginTypeFor(AppLifecycleManager.this, (byte) 0);
                Log.e(getTag(), "onQfqInitFailed:[errorMsg=" + errorMsg + "]");

                notifySdkInitResult(false, "SDK初始化失败：" + errorMsg);
            }

            @Override
            public void onComplete() {
                // When a LoginListener is set, it alone handles completion and no login is started
                // here.
                if (getLoginListenerOf(AppLifecycleManager.this) != null) {
                    getLoginListenerOf(AppLifecycleManager.this).onDone();
                } else {
                    // Auto login needs the config logged in and either the ad bridge ready flag
                    // or autoSync off. Otherwise it logs in without an openId.
                    if (getConfigOf(AppLifecycleManager.this).isLoggedIn()
                            && (AdRegistry.getAdManager().isReady() || !getConfigOf(AppLifecycleManager.this).isAutoSync())) {
                        // autoLogin then chooses between a login without an openId (ignored
                        // platform) and the saved-openId login.
                        autoLoginFor(AppLifecycleManager.this, application);
                    } else {
                        Log.e(getTag(), "开始登录 ");
                        login(application, null);
                    }
                }
                // 初始化WeChat
                AppLifecycleManager.initWeChatSdk(application);
            }
        };
        permissionGranted = checkPermission(application);
        String initInfo = "init:[permissionFlag=" + permissionGranted + "]";
    }

    /**
     * 登录qfsdk
     *
     * @param c         上下文
     * @param sessionId openId
     */
    public void login(final Context c, String sessionId) {
        // Status 4 marks the request as in flight; onFailure below does not change it, so after a
        // failure the status stays 4.
        loginStatus = 4;
        JSONObject h5Extras = new JSONObject();
        AdManager2.getSessionManager().login(sessionId, h5Extras, new AccountSession.SessionResultListener() {
            @Override
            public void onSuccess(UserInfo userInfo, String accessJson) {
                AnalyticsHelper.setDeviceProfile(false);
                // The access JSON is parsed as an ApiResponse wrapping a UserProfile; a parse
                // result of null, or one with no model, is treated as not bound.
                ApiResponse<UserProfile> u = (ApiResponse<UserProfile>) QfqStringUtil.fromJson(accessJson,
                        new TypeToken<ApiResponse<UserProfile>>() {
                        }.getType());
                if (u == null || u.model == null || !u.model.isWechatBound()) {
                    // When the user is not WeChat-bound, binding is tried only if the config
                    // reports a logged-in user. bindWeChatInfo then reads the profile UserCenter
                    // held before this login.
                    if (getConfigOf(AppLifecycleManager.this).isLoggedIn()) {
                        bindWeChatInfo(c);
                    }
                } else {
                    LoginEventBus.getInstance().setLoggedIn(true);
                }
                AppLifecycleManager.checkPlatformFlagFor(AppLifecycleManager.this);
                String loginInfo = "登录成功 loggingIn:[userInfoStr=" + accessJson + "]";
                // The parsed profile replaces the current one, and fetchUserInfo then asks the
                // server for a fresh copy that overwrites it again if it arrives.
                if (u != null && u.model != null) {
                    UserCenter.getInstance().setProvider(u.model);
                }
                fetchUserInfo(c);
                // The SDK snapshot is pushed before success is reported, so sinks notified of
                // success see the updated QfqSdkInfo.
                AppLifecycleManager.pushSdkInfoFor(AppLifecycleManager.this);
                notifySdkInitResult(true, null);
            }

            @Override
            public void onFailure(String aMsg) {
                Log.e(getTag(), "loginFailed:[errorMsg=" + aMsg + "]");
                notifySdkInitResult(false, "用户登陆失败：" + aMsg);
            }
        });
    }

    /**
     * 获取用户信息
     *
     * @param context 上下文
     */
    public void fetchUserInfo(final Context context) {
        // Asynchronous POST; a null body leaves the current profile in place.
        ApiRequest.newPost(ApiHost.getBaseUrl(), "v1/getuser").execute(new ApiRequest.ResponseHandler<UserProfile>(UserProfile.class) {
            @Override
            public void onSuccess(UserProfile data) {
                super.onSuccess(data);
                if (data != null) {
                    UserCenter.getInstance().setProvider(data);
                }
            }
        });
    }

    /**
     * 绑定微信信息
     *
     * @param c 上下文
     */
    public void bindWeChatInfo(final Context c) {
        final String wechatInfo = QfqPreferencesUtil.getString(c, "login_wx_info_detail");
        boolean bindSuccess = QfqPreferencesUtil.getBoolean(c, "login_wx_info_detail_bind_success", false);
        UserProfile userProfile = UserCenter.getInstance().getProvider();
        // Already bound: the local flag, the stored details and the current profile must all agree
        // before the request is skipped.
        if (bindSuccess && !TextUtils.isEmpty(wechatInfo) && userProfile != null && userProfile.isWechatBound()) {
            LoginEventBus.getInstance().setLoggedIn(true);
            return;
        }
        if (TextUtils.isEmpty(wechatInfo)) {
            // 本地没有微信信息
            LoginEventBus.getInstance().setLoggedIn(false);
            return;
        }
        JSONObject wechatObject = null;
        try {
            // Malformed JSON is only printed; the null check below then reports not logged in.
            wechatObject = new JSONObject(wechatInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (wechatObject == null) {
            // 解析微信信息失败
            LoginEventBus.getInstance().setLoggedIn(false);
            return;
        }
        // Avatar and nickname are captured now so both response branches can store them on the
        // profile.
        final String imgUrl = wechatObject.optString("headimgurl");
        final String nickName = wechatObject.optString("nickname");
        // 获取具体微信信息后绑定微信
        ApiRequest.newGet(ApiHost.getBaseUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(c))
                .addParam("openId", wechatObject.optString("openid"))
                .addParam("unionId", wechatObject.optString("unionid"))
                .addParam("nickname", wechatObject.optString("nickname"))
                .addParam("sex", wechatObject.optInt("sex"))
                .addParam("province", wechatObject.optString("province"))
                .addParam("city", wechatObject.optString("city"))
                .addParam("headImgUrl", wechatObject.optString("headimgurl"))
                .addParam("country", wechatObject.optString("country"))
                .addParam("language", wechatObject.optString("language"))
                .execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);
                        // This exact server message means the account is already bound, so it is
                        // handled like a success: profile updated, logged in, bind flag saved.
                        if (!"该微信号已绑定，无需重复绑定".equals(errorMessage)) {
                            // 绑定失败时重试一次
                            if (getRetryCountOf(AppLifecycleManager.this) == 0) {
                                AppLifecycleManager.incrementRetryCount(AppLifecycleManager.this);
                                bindWeChatInfo(c);
                            } else {
                                // 再次失败则提示错误
                                ToastUtil.showToast(c, errorMessage);
                                LoginEventBus.getInstance().setLoggedIn(false);
                            }
                        } else {
                            saveLoginInfoFor(AppLifecycleManager.this, imgUrl, nickName);
                            LoginEventBus.getInstance().setLoggedIn(true);
                            QfqPreferencesUtil.putBoolean(c, "login_wx_info_detail_bind_success", true);
                        }
                        String errorInfo = "bindWechatInfoError memberId:" + AdFacade.getDeviceId() + " error:" + errorMessage;
                        // Every error, retried or not, is reported under the wechatLogin event
                        // with the member id and message.
                        QfqStatistics.create("wechatLogin")
                                .params("login_state", "memberId:" + AdFacade.getDeviceId() + " error:" + errorMessage)
                                .send();
                    }

                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        // The flag lets the early return at the top skip the request next time,
                        // once the profile also shows a WeChat binding.
                        QfqPreferencesUtil.putBoolean(c, "login_wx_info_detail_bind_success", true);
                        saveLoginInfoFor(AppLifecycleManager.this, imgUrl, nickName);
                        // 绑定成功后刷新用户信息
                        fetchUserInfo(c);
                        LoginEventBus.getInstance().setLoggedIn(true);
                    }
                });
    }

    /**
     * 获取clientInfo
     *
     * @return clientInfo
     */
    public ClientInfo getClientInfo() {
        return clientInfo;
    }
}
