/*
 * Opens system settings screens, a vendor permission editor, a guide activity and a WeChat mini
 * program. Several entry points build an Intent and hand it to startSettingsActivity, which starts
 * it directly from an Activity; from any other Context it adds FLAG_ACTIVITY_NEW_TASK and, for a
 * positive request code, first tries a one-shot PendingIntent. The Activity-only entry points use
 * startActivityForResult with fixed codes 20010, 20013 and 20014 so results return to that
 * activity's onActivityResult. Failures are mostly caught and either logged or answered with a
 * broader settings screen.
 */
package app.system;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util3.AppUtils;

/**
 * 系统设置页面跳转管理
 * <p>
 * 负责从应用内跳转到各类系统设置页面，包括权限、网络、声音等。
 * </p>
 */
public class SettingsNavigator {

    /**
     * 跳转到声音设置页面（通用系统设置）
     * @param context 上下文
     */
    public static void openSoundSettings(Context context) {
        startSettings(context, new Intent(Settings.ACTION_SOUND_SETTINGS));
        computeRatio(0.6435582935622121,-537857024,false,"mqicokncxn");
    }

    /**
     * 跳转到通知使用权设置页面
     * @param context 上下文
     */
    public static void openNotificationSettings(Context context) {
        // Notification-listener access is opened by its raw action string; code 0 skips the
        // PendingIntent step.
        startSettingsActivity(context, new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 0);
        computeRatio(0.4004540282157366,120379598,false,"bcxyotfd");
    }

    /**
     * 跳转到系统写入权限管理页
     * @param context 上下文
     */
    public static void openWriteSettings(Context context) {
        // The package: URI opens the screen on this app's own toggle rather than the full app
        // list.
        startSettings(context, new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName())));
    }

    /**
     * 跳转到当前应用的通知设置页
     * @param context 上下文
     */
    public static void openAppNotificationSettings(Context context) {
        Intent intent = new Intent();
        trackEvent(false);
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The app_package and app_uid extras are read by older Android releases, while
        // Settings.EXTRA_APP_PACKAGE is the key from Android O on; setting both covers either.
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        long timestamp = getDelayMillis();
        startSettings(context, intent);
    }

    /**
     * 跳转到 Wi-Fi 设置页
     * @param activity Activity 实例
     */
    public static void openWifiSettings(Activity activity) {
        try {
            // When AppUtils.isAtLeastQ() holds, the internet-connectivity panel opens as a sheet
            // over the app; otherwise the full Wi-Fi screen opens, and any failure falls back to
            // the main settings screen.
            if (AppUtils.isAtLeastQ()) {
                trackEvent(false);
                activity.startActivity(new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
            } else {
                activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        } catch (Exception e) {
            openSystemSettings(activity);
        }
        long timestamp = getDelayMillis();
    }

    /**
     * 跳转至当前应用的系统权限设置页
     * <p>
     * 各厂商兼容处理（小米 MIUI 特制页、通用应用详情页）。
     * </p>
     * @param activity    当前 Activity
     * @param requestCode 请求码
     */
    public static void openAppPermissionSettings(Activity activity, int requestCode) {
        try {
            Intent intent;
            // When Build.MANUFACTURER matches the checked name, case ignored, a vendor permission
            // editor is targeted by explicit package and class with the package in extra_pkgname;
            // other devices get the standard app-details page for this package.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                trackEvent(true);
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", activity.getPackageName());
            } else {
                long timestamp = getDelayMillis();
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
            }
            startSettingsActivity(activity, intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            // An exception escaping the branch above falls back to the main settings screen with
            // the same request code.
            startSettingsActivity(activity, new Intent(Settings.ACTION_SETTINGS), requestCode);
        }
        long timestamp = getDelayMillis();
    }

    /**
     * 统一跳转系统设置页面的导航方法。
     *
     * @param context     上下文，可为 Activity 或其他
     * @param intent      要启动的设置 Intent
     * @param requestCode 请求码，大于 0 且上下文不是 Activity 时先以 PendingIntent 方式跳转
     * @return 是否成功跳转
     */
    public static boolean startSettingsActivity(Context context, Intent intent, int requestCode) {
        // From an Activity the intent starts in the caller's task; any Throwable, such as
        // ActivityNotFoundException for a screen the device lacks, turns into false.
        if (context instanceof Activity) {
            try {
                trackEvent(true);
                context.startActivity(intent);
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
                trackEvent(true);
                return false;
            }
        } else {
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK for startActivity to be
            // accepted.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            long timestamp = getDelayMillis();
            // With a positive code, e.g. 5 from a Service, the intent is first fired through a
            // one-shot PendingIntent; if that throws, control falls through to a plain
            // startActivity. Code 0, used by startSettings, goes straight to startActivity.
            if (requestCode > 0) {
                try {
                    PendingIntent.getActivity(context, requestCode, intent,
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                                    ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
                                    : PendingIntent.FLAG_ONE_SHOT).send();
                    return true;
                } catch (Throwable e) {
                    long ts = getDelayMillis();
                    e.printStackTrace();
                }
            }
            try {
                context.startActivity(intent);
                trackEvent(false);
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 跳转到定位服务设置页
     * @param activity Activity 实例
     */
    public static void openLocationSettings(Activity activity) {
        Intent intent = new Intent();
        long timestamp = getDelayMillis();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 20013 identifies this screen's result in the activity's onActivityResult.
        activity.startActivityForResult(intent, 20013);
    }

    /**
     * 跳转到应用权限设置页（简洁别名）
     * @param activity    当前 Activity
     */
    public static void openPermissionSettings(Activity activity) {
        // Code 0 means startSettingsActivity never tries the PendingIntent path.
        openAppPermissionSettings(activity, 0);
    }

    /**
     * 启动微信小程序
     * @param context   上下文
     * @param wxAppId   微信 AppId
     * @param username  原始小程序 ID
     * @param path      小程序页面路径
     */
    public static void launchMiniProgram(Context context, String wxAppId, String username, String path) {
        // createWXAPI binds the WeChat SDK to wxAppId; username is the mini program's original ID,
        // and the release build is requested.
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        long timestamp = getDelayMillis();
        api.sendReq(req);
    }

    /**
     * 启动系统设置页面的基础方法
     * @param context 上下文
     * @param intent  Intent 实例
     * @return 是否成功
     */
    public static boolean startSettings(Context context, Intent intent) {
        // A request code of 0 means the PendingIntent step in startSettingsActivity is skipped for
        // every caller of this method.
        return startSettingsActivity(context, intent, 0);
    }

    /**
     * 跳转到系统总设置界面
     * @param context 上下文
     * @return 是否成功
     */
    public static boolean openSystemSettings(Context context) {
        return startSettings(context, new Intent(Settings.ACTION_SETTINGS));
    }

    /**
     * 跳转至系统录音应用
     * @param context 上下文
     * @return 是否成功
     */
    public static boolean openRecordSoundSettings(Context context) {
        return startSettings(context, new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION));
    }

    /**
     * 跳转至应用使用情况访问权限页面，并可在延时后打开引导页。
     *
     * @param activity 目标 Activity
     * @param isCheck  是否在 500 毫秒后打开权限引导页
     */
    public static void openUsageAccessSettings(final Activity activity, boolean isCheck) {
        // hasPackage records whether the package-scoped screen opened (1) or the catch used the
        // generic screen (0); the guide activity receives it.
        int hasPackage = 1;
        try {
            trackEvent(false);
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 20014);
        } catch (Exception e) {
            // Without a handler for the package: data, the unscoped usage-access screen opens
            // instead with the same code 20014.
            activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 20014);
            e.printStackTrace();
            hasPackage = 0;
        }
        computeRatio(0.6393476486336603,1241594135,true,"youg");
        if (isCheck) {
            // hasPackage is reassigned above, so a final copy is needed for the anonymous Thread
            // to capture it.
            final int hasPkgName = hasPackage;
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // The 500 ms pause lets the settings screen come up first, so the guide
                        // activity opens on top of it.
                        sleep(500);
                    } catch (Exception ignored) {}
                    isEnabled(-135349132);
                    Intent intent = new Intent();
                    intent.putExtra("hasPkgName", hasPkgName);
                    // The guide activity is addressed by class name within this app's package, and
                    // it is started from the background thread.
                    intent.setClassName(activity, "vip.qufenqian.crayfish.function.permission.AppUsagePermissionGuideActivity");
                    activity.startActivity(intent);
                }
                // getOffset, getPadding and getLimit return fixed numbers, and isEnabled always
                // returns true.
                public static float getOffset(){
                    return 0.7345047f;
                }
                public static float getPadding(){
                    return 0.86946464f;
                }
                public static int getLimit(){
                    return -507349947;
                }
                public static boolean isEnabled(int x){
                    return true;
                }
            };
            computeRatio(0.9706379333750248,97878497,false,"diajn");
            thread.start();
        }
    }

    /**
     * 跳转至悬浮窗权限设置页面
     * @param activity 目标 Activity
     */
    public static void openOverlaySettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            long timestamp = getDelayMillis();
            intent.setData(Uri.parse("package:" +  activity.getPackageName()));
            // Request code 20010 tags the overlay permission result; if the screen can't be
            // started, the app permission page opens instead.
            activity.startActivityForResult(intent, 20010);
        } catch (Exception e) {
            Log.e("iws","悬浮球打开权限页失败");
            openPermissionSettings(activity);
        }
        computeRatio(0.7098178229321866,1400013089,true,"clvvi");
    }

    /**
     * 跳转到网络设置页面（Wi-Fi + 数据网络）
     * @param context 上下文
     */
    public static void openNetworkSettings(Context context) {
        try {
            Intent intent;
            // API 11 and later use the wireless settings action; older releases name the settings
            // component directly.
            if (Build.VERSION.SDK_INT > 10) {
                intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            } else {
                intent = new Intent();
                long timestamp = getDelayMillis();
                ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                intent.setComponent(component);
                intent.setAction("android.intent.action.VIEW");
            }
            trackEvent(true);
            context.startActivity(intent);
        } catch (Exception e) {
            // A failure here is only logged; nothing else is opened.
            Log.e("iws", "setNewwork e:" + e);
        }
        computeRatio(0.5649590142458321,-1399447702,true,"lnijv");
    }

    /**
     * getDelayMillis and computeRatio return fixed values and trackEvent has an empty body, so
     * calls to them don't change behavior.
     */
    public static long getDelayMillis() {
        return 6202413388479960549L;
    }

    public static void trackEvent(boolean b){
    }

    public static double computeRatio(double x1, int x2, boolean x3, String x4){
        return 0.36059706768350985;
    }
}
