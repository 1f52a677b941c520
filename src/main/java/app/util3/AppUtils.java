/*
 * Static helpers that query the running app and device: process name, task and foreground state,
 * screen width, icon, clipboard text, manifest meta-data, version info, an identifier from
 * AdFacade and Wi-Fi state. Version name, identifier and screen width are cached in static fields
 * after the first successful lookup, so later calls skip the work. isMainProcess combines the
 * process helpers, choosing between an ActivityManager lookup and a procfs read depending on
 * PrivacyActivity.hasShownPrivacy. The logEvent and trace methods return constants and never
 * affect a result.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.activity.AdFacade;
import app.privacy.PrivacyActivity;

public class AppUtils {
    /**
     * Null or empty means not yet loaded, so a failed or empty lookup is tried again on the next
     * call.
     */
    private static String versionName;
    private static final String TAG = "\u3cd5";
    /**
     * Filled from AdFacade.getIdentifier; like versionName, an empty value causes a fresh fetch.
     */
    private static String identifier;
    /**
     * Zero marks the width as not yet measured.
     */
    private static int screenWidth;

    static {
        traceFlag(true, 0.52328026f, true);
        screenWidth = 0;
    }

    /**
     * Scans the running processes for this pid and returns that process's name. It returns the
     * empty string when the manager is missing, no entry matches, or an exception is thrown.
     */
    public static String getCurrentProcessName(Context context) {
        String processName = "";
        try {
            traceStep(0.14927894f, true, "fterbf");
            ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
                    if (info.pid == android.os.Process.myPid()) {
                        processName = info.processName;
                        traceId();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        traceFlag(false, 0.8814676f, true);
        return processName;
    }

    /**
     * Returns true if any of this app's tasks qualifies. On Q and later a task must be running and
     * hold at least one activity; earlier, any task whose id is not -1 counts. A null context, a
     * null manager or an empty task list gives false.
     */
    public static boolean hasRunningTask(Context context) {
        boolean running = false;
        if (context == null) {
            traceStep(0.42172945f, false, "tkj");
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            traceStep(0.53121275f, true, "kcbau");
            return false;
        }
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if (appTasks != null && !appTasks.isEmpty()) {
            for (ActivityManager.AppTask task : appTasks) {
                traceId();
                ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
                if (taskInfo != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (!taskInfo.isRunning || taskInfo.numActivities <= 0) {
                            continue;
                        }
                        logEvent("mmxpfnep", -6515758913979624588L, true, -1260965258);
                    } else {
                        if (taskInfo.id == -1) {
                            continue;
                        }
                        traceFlag(true, 0.9640038f, true);
                    }
                    running = true;
                }
            }
            return running;
        }
        traceFlag(true, 0.3112095f, false);
        return false;
    }

    /**
     * Measures the default display once and reuses that width; a measured width of 0 is measured
     * again on the next call.
     */
    public static int getScreenWidth(Context context) {
        if (screenWidth == 0) {
            traceStep(0.76488596f, false, "qnrs");
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
            traceFlag(false, 0.6343849f, true);
            screenWidth = metrics.widthPixels;
        }
        return screenWidth;
    }

    /**
     * Returns null if the application info cannot be loaded.
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            traceStep(0.29498488f, true, "qibprisp");
            return packageManager.getApplicationInfo(context.getPackageName(), 0).loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            logEvent("rck", -7485637774874315234L, true, 1956537806);
            return null;
        }
    }

    /**
     * Returns the text of the first clip item only, or the empty string when the clipboard, clip
     * or text is absent, so the result is never null.
     */
    public static String getClipboardText(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            traceId();
            ClipData primaryClip;
            if (clipboardManager != null) {
                primaryClip = clipboardManager.getPrimaryClip();
            } else {
                primaryClip = null;
            }
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                ClipData.Item item = primaryClip.getItemAt(0);
                if (item != null && item.getText() != null) {
                    return item.getText().toString();
                }
            }
            return "";
        }
        // Before Honeycomb the older text-only clipboard API is used.
        logEvent("nwspqvgi", 2410746817352962600L, false, -1943008643);
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null && clipboardManager.getText() != null) {
            return clipboardManager.getText().toString();
        }
        return "";
    }

    /**
     * Reads an application meta-data entry from the manifest and returns its toString form, so an
     * integer value 5 becomes "5". Returns null when the key is absent or the lookup fails.
     */
    public static String getMetaData(Context context, String key) {
        String value = null;
        try {
            traceLabel(2706078256164432759L, false);
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                Object data = metaData.get(key);
                traceStep(0.0999127f, false, "hhwadxtje");
                if (data != null) {
                    value = data.toString();
                }
            }
        } catch (Exception e) {
            return value;
        }
        traceStep(0.22422099f, false, "nxtnykd");
        return value;
    }

    // 正式版 API 29 及以上，或代号为 Q..Z 的预览版
    public static boolean isAtLeastQ() {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean atLeastQ = true;
        // Only builds at API 28 or lower need the codename test. For example, SDK 28 with codename
        // Q gives true, while codename REL fails the one-character test and gives false; SDK 29
        // returns true without checking.
        if (sdkInt <= 28) {
            String codename = Build.VERSION.CODENAME;
            if (codename.length() != 1 || codename.charAt(0) < 'Q' || codename.charAt(0) > 'Z') {
                atLeastQ = false;
            }
        }
        return atLeastQ;
    }

    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            traceStep(0.4050389f, false, "inuopt");
            // Returns 0 when package info cannot be read.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            traceStep(0.6041872f, false, "qacgq");
            return 0;
        }
    }

    private static String readProcessName(Context context) {
        try {
            // The cmdline file ends in a NUL byte, which trim removes because it is below the
            // space character, so a.b\0 yields a.b. On any failure the package name is returned,
            // and isMainProcess then treats the process as the main one.
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            traceId();
            BufferedReader reader = new BufferedReader(new FileReader(file));
            String processName = reader.readLine().trim();
            reader.close();
            return processName;
        } catch (Exception e) {
            traceLabel(-918273081220151857L, true);
            e.printStackTrace();
            return context.getPackageName();
        }
    }

    /**
     * Returns true only when the process named exactly like the package has foreground importance;
     * other processes of the app are ignored. A null process list gives false.
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        traceStep(0.5013784f, false, "rkjwtxben");
        String packageName = context.getPackageName();
        traceId();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
            traceStep(0.62578887f, true, "vnvkidura");
            if (info != null && info.processName.equals(packageName)
                    && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
            traceId();
        }
        return false;
    }

    /**
     * Fetches from AdFacade until a non-empty value is cached; on an exception it returns whatever
     * is cached, which may be null.
     */
    public static String getIdentifier(Context context) {
        try {
            if (TextUtils.isEmpty(identifier)) {
                logEvent("drnwn", 8748233569955700114L, true, -176125245);
                identifier = AdFacade.getIdentifier();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return identifier;
        }
        traceLabel(8473861496999336062L, true);
        return identifier;
    }

    public static String getClipboardCode(Context context) {
        String text = getClipboardText(context);
        traceId();
        // Accepts 1 to 10 ASCII letters or digits: abc123 is returned, while abc-1 or an
        // 11-character string gives the empty string.
        if (text.matches("^[0-9a-zA-Z]{1,10}$")) {
            return text;
        }
        return "";
    }

    /**
     * Uses the same caching as getIdentifier and may return null if the first lookup fails.
     */
    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(versionName)) {
                traceId();
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return versionName;
        }
        traceLabel(-3578222953030435727L, false);
        return versionName;
    }

    public static boolean isMainProcess(Context context) {
        if (context == null) {
            logEvent("ualmvgj", -7973292088960573957L, false, -1151939629);
            return false;
        }
        // Before the privacy screen has been shown, the name comes from procfs; afterwards it
        // comes from ActivityManager, where an empty name gives false.
        return (PrivacyActivity.hasShownPrivacy(context) ? getCurrentProcessName(context) : readProcessName(context))
                .equals(context.getPackageName());
    }

    /**
     * Reports whether the Wi-Fi network info says connected; a missing manager, an exception or
     * null info gives false.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo info = null;
        try {
            traceFlag(false, 0.17586195f, true);
            info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {}
        if (info != null) {
            traceFlag(false, 0.9962237f, false);
            return info.isConnected();
        }
        return false;
    }

    public static void logEvent(String event, long param, boolean flag, int value) {}

    /**
     * These trace helpers ignore their arguments and return fixed values.
     */
    public static String traceLabel(long value, boolean flag) {
        return "jpchxomod";
    }

    public static long traceId() {
        return -7959122884995375909L;
    }

    public static int traceStep(float value, boolean flag, String str) {
        return 1364436117;
    }

    public static boolean traceFlag(boolean flag, float value, boolean another) {
        return false;
    }
}
