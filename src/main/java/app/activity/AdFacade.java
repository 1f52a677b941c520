package app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.UUID;

import ads.adapter.AdController;
import ads.adapter.DialogAdController;
import ads.sdk2.ConfirmDialog;
import ads.sdk2.PermissionDialogLauncher;
import app.ads.loader.impl.AdLoaderHelper;
import app.home.base.BaseApplication;

/**
 * The app's facade for the ad layer: device id, the dialog implementations behind the ad API,
 * URL routing and the notch/status-bar metrics the full-screen pages use.
 */
public class AdFacade {
    private static final String PREFS = "qfq_ad_facade";
    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * Set once a non-empty id is found and reused for the rest of the process. It is only read and
     * written under the class lock of getDeviceId.
     */
    private static String deviceId;

    /**
     * A stable id of this device: ANDROID_ID, or a random id made once and kept in preferences
     * when ANDROID_ID is unavailable.
     */
    @SuppressLint("HardwareIds")
    public static synchronized String getDeviceId() {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        Context context = BaseApplication.instance;
        // Without the application there is nothing to read. The "" returned here is not cached, so
        // a call after startup looks the id up again.
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be empty. A random id is then kept under KEY_DEVICE_ID, so later launches
        // get the same value back until the app's data is cleared.
        if (TextUtils.isEmpty(id)) {
            SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            id = sp.getString(KEY_DEVICE_ID, null);
            if (TextUtils.isEmpty(id)) {
                // A UUID is 36 characters; dropping the 4 dashes leaves 32 hex characters.
                id = UUID.randomUUID().toString().replace("-", "");
                // apply writes in the background. The field set below serves this process even
                // before the write lands.
                sp.edit().putString(KEY_DEVICE_ID, id).apply();
            }
        }
        deviceId = id;
        return deviceId;
    }

    /**
     * The device identifier (app.util3.AppUtils.getIdentifier caches it): the same as getDeviceId.
     */
    public static String getIdentifier() {
        return getDeviceId();
    }

    /**
     * A new video/gift confirm dialog (shown, then the ad it names is loaded).
     */
    public static ConfirmDialog createAdLoader() {
        return new AdController();
    }

    /**
     * A new reward pop-up launcher.
     */
    public static PermissionDialogLauncher getPermissionLauncher() {
        return new DialogAdController();
    }

    /**
     * Opens a URL a dialog returned in whatever app handles it. Empty URLs are ignored.
     */
    public static void openUrl(String url) {
        Context context = BaseApplication.instance;
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The application context is not an Activity, and starting an activity from it needs
        // NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no app handles the URL, the URL is dropped without notice.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * The native page of an interaction ad: the ad code is shown as a feed-style interaction
     * through the ad API, the style being the interaction type.
     */
    public static void openNativePage(Activity activity, int style, String adCode) {
        // A finishing activity can no longer host the interaction ad.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AdLoaderHelper.loadInteractionAd(activity, style, adCode, false, null);
    }

    /**
     * Whether the activity's window has a display cutout (notch).
     */
    public static boolean hasNotch(Activity activity) {
        return getCutoutTop(activity) > 0;
    }

    /**
     * The height of the notch (top display cutout) in pixels, 0 when there is none.
     */
    public static int getNotchHeight(Activity activity) {
        return getCutoutTop(activity);
    }

    /**
     * The status bar height in pixels.
     */
    public static int getStatusBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        // The platform dimen is looked up by name. When it is absent, resId is 0 and the height is
        // 0.
        @SuppressLint({"InternalInsetResource", "DiscouragedApi"})
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }

    private static int getCutoutTop(Activity activity) {
        // DisplayCutout exists only from API 28, so older versions always report no notch.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P || activity.getWindow() == null) {
            return 0;
        }
        View decor = activity.getWindow().getDecorView();
        // This is null until the decor view is attached. Calling before the window is shown gives
        // 0.
        WindowInsets insets = decor.getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /**
     * Hands the application to the ad core, keeping the settings it already has.
     */
    public static void init(android.app.Application application) {
        ads.sdk.AdManager2 core = ads.sdk.AdManager2.getInstance();
        // The core's own appInfo is passed back, so a repeated init keeps the settings the core
        // already holds.
        core.init(application, core.appInfo);
    }

    /**
     * The channel the app was installed from (the ad core's channel name); "" before init.
     */
    public static String getSessionId() {
        String channel = ads.sdk.AdManager2.getInstance().getChannel();
        return channel == null ? "" : channel;
    }

    /**
     * The signed-in user's id, or the configured one before sign-in.
     */
    public static String getStoredUserId() {
        return ads.sdk.AdManager2.getInstance().getUserId();
    }

    /**
     * The user's token from the last sign-in; null before.
     */
    public static String getUserToken() {
        return ads.sdk.AdManager2.getInstance().getToken2();
    }

    /**
     * The turn the ad configuration gives this user, 0 before the configuration arrives.
     */
    public static int getTurn2() {
        app.sdk.core.ad.bean.AdConfigResponse.AdConfigModel model = ads.sdk.AdManager2.getInstance().getConfigModel();
        return model == null ? 0 : model.getTurn();
    }

    public static int getAdTurn2() {
        app.sdk.core.ad.bean.AdConfigResponse.AdConfigModel model = ads.sdk.AdManager2.getInstance().getConfigModel();
        return model == null ? 0 : model.getAdTurn();
    }

    /**
     * Whether the ad configuration asks for the ad pop-up confirmation (adPopConfirm 1).
     */
    public static boolean isReady() {
        app.sdk.core.ad.bean.AdConfigResponse.AdConfigModel model = ads.sdk.AdManager2.getInstance().getConfigModel();
        return model != null && model.getAdPopConfirm() == 1;
    }

    public static String getAdId() {
        app.sdk.core.ad.bean.AdConfigResponse.AdConfigModel model = ads.sdk.AdManager2.getInstance().getConfigModel();
        return model == null ? null : model.getAid();
    }

    /**
     * The ad platform the configuration names for this user.
     */
    public static String getChannelId() {
        return ads.sdk.AdManager2.getInstance().getPlatformName();
    }

    public static String getLoginPlatform() {
        return ads.sdk.AdManager2.getInstance().getPlatformName();
    }

    /**
     * The ad platform's app key from the settings given on init.
     */
    public static String getAppKey() {
        return ads.sdk.AdManager2.getInstance().getAppKey();
    }

    /**
     * The device id given to the ad core on init.
     */
    public static String getAdKey() {
        return ads.sdk.AdManager2.getInstance().getDeviceId();
    }

    public static String formatCount(int count) {
        return String.valueOf(count);
    }

    /**
     * Writes an event report of the QFQ report loader to the log.
     */
    public static void reportError(String tag, String event, String extra, String message, String ts, String id) {
        android.util.Log.w(TextUtils.isEmpty(tag) ? "AdFacade" : tag,
                "event=" + event + " extra=" + extra + " message=" + message + " ts=" + ts + " id=" + id);
    }

    private static app.ads.SplashListener adListener;

    /**
     * Keeps the feature listener of the current launch (the float window's) and runs it on the
     * main thread; the caller hands it over once the SDK init succeeded.
     */
    public static void setAdListener(final app.ads.SplashListener listener) {
        // Replaces any earlier listener. A null clears it, and nothing is posted.
        adListener = listener;
        if (listener != null) {
            // The listener is posted, not called, so it runs on the main thread after this call
            // returns, even when the caller is already on the main thread.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(listener::run);
        }
    }

    /**
     * Opens a web module by type for the page bridges: type 2 opens the url in the outside
     * browser; every other type (0 = default) opens it in the app's web screen with the page
     * config.
     */
    public static void showToast(int type, String url, String pageConfig, Activity activity) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(url)) {
            return;
        }
        // Only type 2 leaves the app. Every other value, negative ones included, opens the in-app
        // web screen.
        if (type == 2) {
            openUrl(url);
            return;
        }
        Intent intent = new Intent(activity, app.webview.BaseWebActivity.class);
        intent.putExtra(app.webview.BaseWebActivity.EXTRA_URL, url);
        if (!TextUtils.isEmpty(pageConfig)) {
            intent.putExtra(app.webview.BaseWebActivity.EXTRA_PAGE_CONFIG, pageConfig);
        }
        // Pages opened through here are always marked as coming from the web.
        intent.putExtra(app.webview.BaseWebActivity.EXTRA_FROM_WEB, true);
        activity.startActivity(intent);
    }

    /**
     * Whole days since the user registered (the ad configuration's register_time, seconds or
     * milliseconds); 0 before the configuration arrives.
     */
    public static int getDaysSinceRegister() {
        app.sdk.core.ad.bean.AdConfigResponse.AdConfigModel model = ads.sdk.AdManager2.getInstance().getConfigModel();
        if (model == null || model.getRegister_time() <= 0) {
            return 0;
        }
        long registered = model.getRegister_time();
        // Values below 1e11 are taken as seconds. For example, 1,700,000,000 becomes
        // 1,700,000,000,000 ms, while millisecond values already lie above the threshold.
        if (registered < 100000000000L) {
            registered *= 1000L;
        }
        // Integer division rounds down, so 47 hours is 1 day.
        long days = (System.currentTimeMillis() - registered) / (24L * 60 * 60 * 1000);
        // A register time ahead of the device clock gives a negative count, which is clamped to 0.
        return (int) Math.max(0, days);
    }

    /**
     * The signed-in user's id (the device-info service and UserCenter read it under this name).
     */
    public static String getDeviceInfo() {
        return getStoredUserId();
    }

    /**
     * A request parameter in transport form: its UTF-8 bytes in URL-safe Base64.
     */
    public static String buildPayload(String value) {
        if (value == null) {
            return null;
        }
        // NO_WRAP keeps the result on one line. URL_SAFE uses '-' and '_' in place of '+' and '/'.
        // Trailing '=' padding is kept.
        return android.util.Base64.encodeToString(value.getBytes(java.nio.charset.StandardCharsets.UTF_8),
                android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE);
    }

    /**
     * A request parameter encrypted with the app's AES key, as hex.
     */
    public static String encode(String value) {
        // A null value is returned as null rather than encrypted.
        return value == null ? null : app.security.AesCipher.encryptToHex(value);
    }

    /** Whether the promoted app is already installed; the extra JSON takes no part in the check. */
    public static boolean isPackageInstalled(Activity activity, String packageName, String extraJson) {
        return activity != null && !TextUtils.isEmpty(packageName)
                && app.util4.AppUtils.isPackageInstalled(activity, packageName);
    }

    /** Asks whether to download the promoted app, then downloads it with the app's download service. */
    public static void showDialog(final Activity activity, final String url, String name, String desc, String extraJson) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(url)) {
            return;
        }
        // The download service starts only on OK; cancel just dismisses the dialog. When the
        // description is empty, the URL is shown instead.
        new android.app.AlertDialog.Builder(activity)
                .setTitle(name)
                .setMessage(TextUtils.isEmpty(desc) ? url : desc)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.startService(
                        new Intent(activity, app.home.base.download.DownloadService.class)
                                .putExtra(app.home.base.download.DownloadService.EXTRA_APP_URL, url)))
                .show();
    }

    /** Asks the user through the channel's interaction page for the ad; its answer comes back by token. */
    public static void requestPermission(int channel, String token, Activity activity, String adId) {
        // The token plays no part. The channel becomes the interaction style.
        openNativePage(activity, channel, adId);
    }
}
