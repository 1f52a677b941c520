package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;

import app.service.AdManager2;
import app.system.FileUtils;

/**
 * App-wide helpers used by the ad, report and web code: text checks, ad-network names, device values and a
 * small key-value store for pages.
 */
public class AppUtils {

    /**
     * Own preferences file, separate from ModelStore's; renaming it loses every value saved
     * before.
     */
    private static final String STORE_NAME = "app_utils_store";

    public static boolean isBlank(String text) {
        // Whitespace-only text counts as blank here, but not in isEmpty.
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static String firstNonBlank(String first, String second) {
        // Returns second even when second is itself blank or null.
        return isBlank(first) ? second : first;
    }

    /** Name of a TopOn network firm id; "" for an id it doesn't know. */
    public static String getNameForCode(int networkFirmId) {
        // Unknown ids give "" rather than null, so callers can compare or concatenate without a
        // check.
        switch (networkFirmId) {
            case 8:
                return "gdt";
            case 15:
                return "csj";
            case 22:
                return "baidu";
            case 28:
                return "ks";
            case 29:
                return "sigmob";
            default:
                return "";
        }
    }

    /** GroMore names a custom network "-1" or "custom"; then the custom network's name is the platform. */
    public static String resolvePlatformName(String adnName, String customAdnName) {
        // A blank, "-1" or "custom" (any case) adnName falls back to the custom name. For example,
        // ("custom", "abc") gives "abc", and ("-1", null) gives "".
        if (isBlank(adnName) || "-1".equals(adnName) || "custom".equalsIgnoreCase(adnName)) {
            return isBlank(customAdnName) ? "" : customAdnName;
        }
        return adnName;
    }

    /**
     * Same result as resolvePlatformName.
     */
    public static String resolvePlatform(String adnName, String customAdnName) {
        return resolvePlatformName(adnName, customAdnName);
    }

    public static String getPlatform(String adnName, String customAdnName) {
        return resolvePlatformName(adnName, customAdnName);
    }

    public static String getStatusName(int type) {
        // The number as text only, e.g. 3 gives "3"; there is no lookup of a name.
        return String.valueOf(type);
    }

    public static String getVersionName(Context context) {
        return app.util3.AppUtils.getVersionName(context);
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** ROMs whose old system WebView needs the reflection work-around of the web page. */
    public static boolean isSpecialRom() {
        // A null manufacturer becomes "". Lower-casing lets "VIVO" or "Oppo" match.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return maker.contains("vivo") || maker.contains("oppo") || maker.contains("meizu");
    }

    /** Ads are shown unless the config asks to leave them out in debug builds. */
    public static boolean isAdTurnEnabled() {
        AdManager2 registry = AdManager2.getInstance();
        // Ads are off only when all three hold: a config exists, it is a debug config, and the
        // ignore flag is set. No config keeps ads on.
        return !(registry.getConfig() != null && registry.getConfig().isDebug() && registry.isIgnoreAdOnDebug());
    }

    public static boolean isAvailable() {
        return isAdTurnEnabled();
    }

    /** The Android id. */
    public static String getSettingsValue(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /** The device id where the system still gives it, else "". */
    @SuppressWarnings("deprecation")
    public static String getPlaceholder(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Where the system refuses the device id, the exception is caught and the caller gets
            // "".
            String id = manager == null ? null : manager.getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getOperatorCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Gives "" when there is no telephony service or no SIM operator.
        String code = manager == null ? null : manager.getSimOperator();
        return code == null ? "" : code;
    }

    @SuppressWarnings("deprecation")
    public static String getNetworkType(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            // A network that exists but is not connected reports "none", the same as no network.
            if (info == null || !info.isConnected()) {
                return "none";
            }
            // Every connected type that is not Wi-Fi reports "mobile".
            return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
        } catch (Exception e) {
            return "none";
        }
    }

    /** An OAID that is missing or all zeros means the user limited ad tracking: no further device values. */
    public static boolean isInBlockList(Context context, String oaid) {
        // Only zeros and dashes count as missing, e.g. "0000-00" is blocked and "00a0" is not.
        return isBlank(oaid) || oaid.replace("0", "").replace("-", "").isEmpty();
    }

    public static PackageInfo getArchivePackageInfo(Context context, String path) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        if (info != null && info.applicationInfo != null) {
            // Pointing both source dirs at the archive lets its label and icon be loaded from the
            // file.
            info.applicationInfo.sourceDir = path;
            info.applicationInfo.publicSourceDir = path;
        }
        return info;
    }

    public static boolean isValidFile(String path) {
        if (isBlank(path)) {
            return false;
        }
        File file = new File(path);
        // Directories and zero-length files are rejected.
        return file.isFile() && file.length() > 0;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return FileUtils.isPackageInstalled(context, packageName);
    }

    /** Status bar: translucent (content under it) or the given colour; dark or light icons. */
    public static void setStatusBarStyle(Activity activity, boolean translucent, String color, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // Without this flag setStatusBarColor has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The flags are built from scratch and replace, not merge with, system UI flags set
        // earlier.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (translucent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // Translucent wins, and the colour argument is ignored.
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (!TextUtils.isEmpty(color)) {
            try {
                window.setStatusBarColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (darkIcons) {
            // LIGHT_STATUS_BAR draws dark icons, meant for a light bar background.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static void saveValue(String key, String value) {
        SharedPreferences store = store();
        // Before AdManager2 has an application, writes are dropped and reads give "".
        if (store != null) {
            store.edit().putString(key, value).apply();
        }
    }

    public static String getSavedValue(String key) {
        SharedPreferences store = store();
        // A missing key reads as "".
        return store == null ? "" : store.getString(key, "");
    }

    public static void removeValue(String key) {
        SharedPreferences store = store();
        if (store != null) {
            store.edit().remove(key).apply();
        }
    }

    private static SharedPreferences store() {
        Context context = AdManager2.getInstance().getApplication();
        return context == null ? null : context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
    }
}
