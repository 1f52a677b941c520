package ads.sdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ads.sdk2.SdkConfig;
import app.api.ApiClient;
import ads.sdk2.SimpleCallback;
import app.sdk.core.ad.bean.AdChannelConfig;
import app.sdk.core.ad.bean.AdConfigResponse;
import app.sdk.core.ad.bean.UserInfoResult;

/**
 * The ad core: one process-wide instance holding the app context, the settings given on init
 * (appInfo), the ad configuration model from the server, the signed-in user and the init
 * callbacks. Also named sdk.AdManager2, manager.AdManager2, sdk.AdManager, core.AdSdkManager,
 * sdk.AdSdkManager, manager.AdSlotManager.
 */
public class AdManager2 {

    /**
     * volatile so double-checked creation in getInstance hands out a fully built instance.
     */
    private static volatile AdManager2 instance;

    /** The settings handed over on init; null before init. */
    public SdkConfig appInfo;

    private Context context;
    private AdConfigResponse.AdConfigModel configModel;
    private UserInfoResult userInfo;
    private String oaid;
    private String token;
    private boolean initialized;
    /**
     * Guarded by its own lock; notifyCallbacks copies it first so callbacks run outside the lock
     * and may register more.
     */
    private final List<SimpleCallback> callbacks = new ArrayList<>();

    /** Last closed ad per type: platform name, kept for the next request's report. */
    private final String[] lastClosedPlatform = new String[8];

    private AdManager2() {
    }

    public static AdManager2 getInstance() {
        if (instance == null) {
            synchronized (AdManager2.class) {
                if (instance == null) {
                    instance = new AdManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the application and settings. Safe to call more than once; the last settings win.
     */
    public void init(Application application, SdkConfig config) {
        if (application != null) {
            // The application context is kept, not the application; a null application keeps the
            // earlier context.
            context = application.getApplicationContext();
        }
        appInfo = config;
        // Set even with a null config; the settings getters then return null.
        initialized = true;
    }

    /**
     * init, then fetches the ad configuration from the app's server and tells the callback (and the
     * registered ones) that the SDK is ready, or why it is not.
     */
    public void start(Application application, SdkConfig config, SimpleCallback callback) {
        init(application, config);
        if (callback != null) {
            // The callback is only registered; it hears the result with all the other registered
            // ones.
            registerCallback(callback);
        }
        loadConfig();
    }

    /**
     * Fetches the ad configuration (a GET of the app server's base URL, where the SDK's hidden
     * config path comes to) and keeps its model (setConfigModel); then onComplete to the init
     * callbacks, or onMessage when there is no configuration.
     */
    public void loadConfig() {
        // Empty path and empty query: the GET goes to the server's base URL.
        ApiClient.getInstance().getWithQuery(null, "", new JSONObject(), response -> {
            AdConfigResponse result = null;
            try {
                // A body Gson cannot read leaves result null and is reported as a bad
                // configuration.
                result = new Gson().fromJson(response.toString(), AdConfigResponse.class);
            } catch (RuntimeException e) {
                // not a configuration: told below
            }
            // Needs status 0 and a model; on any failure the earlier model stays in place.
            if (result != null && result.getStatus() == 0 && result.getModel() != null) {
                setConfigModel(result.getModel());
                notifyCallbacks(null);
            } else {
                // For example status 3 gives "ad configuration status 3".
                notifyCallbacks(result == null ? "bad ad configuration" : "ad configuration status " + result.getStatus());
            }
        }, error -> notifyCallbacks("ad configuration not loaded: " + error));
    }

    private void notifyCallbacks(String failure) {
        List<SimpleCallback> list;
        synchronized (callbacks) {
            // Snapshot, so a callback registering another during the loop does not change the list
            // being walked.
            list = new ArrayList<>(callbacks);
        }
        for (SimpleCallback cb : list) {
            if (failure == null) {
                cb.onComplete();
            } else {
                cb.onMessage(failure);
            }
        }
    }

    /**
     * Adds an init callback, told on the next start.
     */
    public void registerCallback(SimpleCallback callback) {
        if (callback == null) {
            return;
        }
        synchronized (callbacks) {
            // Duplicates are ignored. Callbacks are never removed, so every later loadConfig tells
            // them again.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public Context getContext() {
        return context;
    }

    public TTAdManager getAdManager() {
        // Comes straight from the TTAdSdk, whether or not init has run here.
        return TTAdSdk.getAdManager();
    }

    public AdConfigResponse.AdConfigModel getConfigModel() {
        return configModel;
    }

    public void setConfigModel(AdConfigResponse.AdConfigModel configModel) {
        this.configModel = configModel;
    }

    public AdChannelConfig getMediaInfo() {
        return appInfo == null ? null : appInfo.getPushConfig();
    }

    public String getDeviceId() {
        return appInfo == null ? null : appInfo.getDeviceId();
    }

    public String getUserId() {
        // The signed-in user's id, when present, wins over the user id given in the settings.
        if (userInfo != null && userInfo.getModel() != null && userInfo.getModel().getId() != null) {
            return userInfo.getModel().getId();
        }
        return appInfo == null ? null : appInfo.getUserId();
    }

    public String getAppId() {
        return appInfo == null ? null : appInfo.getAppId();
    }

    /** The app id the app signs its server requests with. */
    public String getDefaultAppId() {
        // Same value as getAppId.
        return getAppId();
    }

    public String getChannelName() {
        return appInfo == null ? null : appInfo.getChannelName();
    }

    public String getAppKey() {
        return appInfo == null ? null : appInfo.getAppKey();
    }

    public String getChannel() {
        // Same value as getChannelName: "" without a media config, null only before init.
        return appInfo == null ? null : appInfo.getChannelName();
    }

    public String getPlatformName() {
        return configModel == null ? null : configModel.getPlatform_str();
    }

    public String getAppName() {
        if (context == null) {
            return null;
        }
        ApplicationInfo info = context.getApplicationInfo();
        // Without ApplicationInfo the name is null.
        CharSequence label = info == null ? null : context.getPackageManager().getApplicationLabel(info);
        return label == null ? null : label.toString();
    }

    public boolean isDebug() {
        return appInfo != null && appInfo.isDebugMode();
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getToken2() {
        return token;
    }

    public void setToken2(String token) {
        this.token = token;
    }

    public UserInfoResult getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoResult userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Remembers which platform's ad of this type (0..7, see AdSlotLoader) was closed or clicked last.
     */
    public void onAdClosed(String platform, int type) {
        // Types outside 0..7 are ignored, and reading them gives null.
        if (type >= 0 && type < lastClosedPlatform.length) {
            lastClosedPlatform[type] = platform;
        }
    }

    public String getLastClosedPlatform(int type) {
        return type >= 0 && type < lastClosedPlatform.length ? lastClosedPlatform[type] : null;
    }
}
