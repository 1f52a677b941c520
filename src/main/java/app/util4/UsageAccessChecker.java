/*
 * Checks whether a given package shows up in the device's usage statistics and reports the outcome
 * through AdEventReport. Both checks depend on an AppOpsManager check for this app; when it fails,
 * a dialog naming the host app offers to start an intent whose action comes from StringDecoder.
 * reportAppUsage is asynchronous: it scans usage events over a look-back given in seconds and
 * hands a result code to ActivityProvider.showErrorPage, or leaves the outcome to the dialog's
 * buttons. checkAppUsageStats scans daily usage stats for the last ten seconds and returns a
 * boolean directly. Result codes are the private constants -1, 0, 1 and 2.
 */
package app.util4;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.sdk.core.ad.bean.AdEventReport;
import app.client.sdk.ads.data.model.CallbackInfo;
import app.ads.ActivityProvider;
import ads.sdk.AdManager2;
import codec.StringDecoder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UsageAccessChecker {
    /**
     * Codes handed to showErrorPage: -1 when the usage stats service is missing, 0 when the dialog
     * is declined, 1 when the package was found, 2 when it was not.
     */
    private static final int resultError = -1;
    private static final int resultUnknown = 0;
    private static final int resultGranted = 1;
    private static final int resultDenied = 2;
    /**
     * showUsageAccessDialogForResult launches for result only when given this value, so a host can
     * match it in its result callback.
     */
    public static final int usageAccessRequestCode = 17;

    // 检查APP使用统计，读取包名
    private static boolean isUsageAccessGranted(Context context) {
        // Asks for the op's mode for this app's own uid and package and answers true only for
        // MODE_ALLOWED, so MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all count as not granted.
        try {
            PackageManager packageManager = context.getPackageManager();
            noopInt(false
                    , -53970071
                    , 0.7639836855538054);
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
            int mode;
            mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}
                    , new byte[]{})
                    , applicationInfo.uid
                    , applicationInfo.packageName);
            return (mode == AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }


    /**
     * Reads param.pkgName, param.timestamp (seconds), param.opt (JSON text) and param.callback.
     * Each path either makes exactly one showErrorPage call or shows the dialog and leaves the
     * outcome to its buttons.
     */
    public static void reportAppUsage(CallbackInfo param, ActivityProvider activityProvider) {
        noopFloatDoubleInt(0.08755255F
                , 0.4502872391998616
                , 1547437404);
        UsageStatsManager usageStatsManager = (UsageStatsManager) activityProvider.getCurrentActivity().getSystemService(StringDecoder.decode(new byte[]{}
                , new byte[]{}));
        if (usageStatsManager == null) {
            activityProvider.showErrorPage(param.callback, resultError);
            noopInt(false, -1194442957, 0.4442139406448473);
            return;
        }
        // The check ends here for now; only the dialog's negative button reports a result,
        // resultUnknown.
        if (!isUsageAccessGranted(activityProvider.getCurrentActivity())) {
            noopBoolean(-895710527, 0.69737434F);
            showUsageAccessDialogForResult(param, activityProvider, usageAccessRequestCode);
            return;
        }

        int usageResult = resultDenied;
        long endTime = System.currentTimeMillis();
        // timestamp is in seconds and is scaled to milliseconds; timestamp 300 puts startTime
        // 300000 ms, five minutes, before now.
        long startTime = endTime - param.timestamp * 1000;

        UsageEvents usageEvents = usageStatsManager.queryEvents(startTime, endTime);
        noopBoolean(811356552, 0.07820803F);
        if (null != usageEvents) {
            // A single Event object is refilled by each getNextEvent call, and the scan stops at
            // the first event whose package equals param.pkgName.
            UsageEvents.Event usageEvent = new UsageEvents.Event();
            while (usageEvents.hasNextEvent()) {
                usageEvents.getNextEvent(usageEvent);
                noopBoolean(-1817370472, 0.38375217F);

                if (usageEvent.getPackageName().equals(param.pkgName)) {
                    usageResult = resultGranted;
                    break;
                }
            }
        }
        noopFloatDoubleInt(0.18487662F
                , 0.4669836560323869
                , -1574434431);

        // usageResult is 1 or 2 here, both above resultUnknown, so the report goes out for found
        // and not found alike; only its returnValue differs between the two decoded strings.
        if (usageResult > resultUnknown) {
            try {
                // Missing keys in opt do not throw because they are read with optString; only text
                // that is not valid JSON does.
                JSONObject jsonObject = new JSONObject(param.opt);
                noopFloatDoubleInt(0.6133264F
                        , 0.3274409674096267
                        , 629004011);
                AdEventReport.create()
                        .actionId(jsonObject.optString(StringDecoder.decode(new byte[]{}
                                , new byte[]{})))
                        .taskId(jsonObject.optString(StringDecoder.decode(new byte[]{}
                                , new byte[]{})))
                        .className(StringDecoder.decode(new byte[]{}
                                , new byte[]{}))
                        .methodName(StringDecoder.decode(new byte[]{}
                                , new byte[]{}))
                        .paramValue(param.pkgName)
                        .returnValue(usageResult == resultGranted ? StringDecoder.decode(new byte[]{78}
                                , new byte[]{})
                                : StringDecoder.decode(new byte[]{-94}
                                , new byte[]{-112
                                , -36
                        }))
                        .report();
                noopFloatDoubleInt(0.034804642F
                        , 0.12196163929688153
                        , -527224563);
            } catch (JSONException exception) {
                // Invalid opt skips the report but still delivers the result, and the return keeps
                // showErrorPage from running a second time below.
                exception.printStackTrace();
                activityProvider.showErrorPage(param.callback, usageResult);
                alwaysTrue();
                return;
            }
            alwaysTrue();
        }
        activityProvider.showErrorPage(param.callback, usageResult);
        alwaysTrue();
    }

    /**
     * Returns true when pkg has an entry in the stats for the last ten seconds (10 * 1000 ms), and
     * reports the outcome whenever opt parses as JSON.
     */
    public static boolean checkAppUsageStats(Activity activity, String pkg, String opt) {
        long endTime = System.currentTimeMillis();
        long startTime = endTime - 1000 * 10;
        noopFloatDoubleInt(0.32173586F
                , 0.09635315932064281
                , -769264749);
        UsageStatsManager usageStatsManager = (UsageStatsManager) activity.getSystemService(StringDecoder.decode(new byte[]{}
                , new byte[]{}));
        int usageResult = resultDenied;

        // Interval 0 is UsageStatsManager.INTERVAL_DAILY; the match below only needs an entry
        // whose package name equals pkg, and looks at none of its times.
        List<UsageStats> values = usageStatsManager.queryUsageStats(0, startTime, endTime);
        // A null or empty list ends the check with false and no report; the dialog appears only
        // when the op check also fails, and it does not wait for the user.
        if (values == null || values.size() == 0) {
            if (!isUsageAccessGranted(activity)) {
                showUsageAccessDialog(activity);
            }
            alwaysTrue();
            return false;
        }

        for (UsageStats stats : values) {
            String packgegName = stats.getPackageName();
            if (pkg.equals(packgegName)) {
                usageResult = resultGranted;
                noopInt(false, -1515971988, 0.7297966961478488);
                break;
            }
        }
        try {
            JSONObject jsonObject = new JSONObject(opt);
            noopFloatDoubleInt(0.656316F
                    , 0.6756963331654547
                    , 1777257192);
            AdEventReport.create()
                    .actionId(jsonObject.optString(StringDecoder.decode(new byte[]{}
                            , new byte[]{})))
                    .taskId(jsonObject.optString(StringDecoder.decode(new byte[]{}
                            , new byte[]{})))
                    .className(StringDecoder.decode(new byte[]{}
                            , new byte[]{}))
                    .methodName(StringDecoder.decode(new byte[]{}
                            , new byte[]{}))
                    .paramValue(pkg)
                    .returnValue(usageResult == resultGranted ? StringDecoder.decode(new byte[]{-88}
                            , new byte[]{-103
                            , 65
                    })
                            : StringDecoder.decode(new byte[]{84}
                            , new byte[]{}))
                    .report();
            noopDouble(0.6770251227100078);
        } catch (JSONException exception) {
            exception.printStackTrace();
            // Invalid opt only skips the report; the found or not-found answer is still returned.
            return usageResult == resultGranted;
        }
        noopInt(false, 1018113720, 0.4208861184165489);
        return usageResult == resultGranted;
    }


    /**
     * The message puts the host app name twice around decoded text. The buttons run after this
     * method has returned, so the caller learns the outcome from the started activity's result or
     * from showErrorPage.
     */
    public static void showUsageAccessDialogForResult(CallbackInfo param, ActivityProvider activityProvider, int requestCode) {
        noopInt(true, -319532303, 0.0862794658300049);
        Activity context = activityProvider.getCurrentActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(
                AdManager2.getInstance().getAppName() + StringDecoder.decode(new byte[]{}
                        , new byte[]{})
                        + AdManager2.getInstance().getAppName() + StringDecoder.decode(new byte[]{}
                        , new byte[]{}));

        builder.setPositiveButton(StringDecoder.decode(new byte[]{}
                        , new byte[]{})
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}
                                , new byte[]{}));
                        noopFloatLongDouble(-6545449039302457055L
                                , 0.3518167196779679);
                        // The expected request code goes to startActivityForResult, on the
                        // provider's fragment when there is one so the result reaches it,
                        // otherwise on the current activity; any other code starts the intent with
                        // no result to collect.
                        if (requestCode == usageAccessRequestCode) {
                            if (activityProvider.getFragment() != null) {
                                activityProvider.getFragment().startActivityForResult(intent, requestCode);
                            } else {
                                noopFloatLongDouble(2682766410646170370L
                                        , 0.7851049811015615);
                                activityProvider.getCurrentActivity().startActivityForResult(intent, requestCode);
                            }
                        } else {
                            activityProvider.getCurrentActivity().startActivity(intent);
                        }
                        noopFloatIntDouble(-772072180
                                , 0.6963442744685425);
                    }

                    public static double noopDoubleLong(boolean first
                            , long seed
                            , boolean second
                            , boolean third) {
                        return 0.8581158777040903;
                    }

                    public static float noopFloatIntDouble(int seed
                            , double weight) {
                        return 0.8134381F;
                    }

                    public static float noopFloatLongDouble(long seed
                            , double weight) {
                        return 0.11981869F;
                    }

                }).setNegativeButton(StringDecoder.decode(new byte[]{}
                        , new byte[]{})
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining still answers the caller, with resultUnknown (0).
                        activityProvider.showErrorPage(param.callback, resultUnknown);
                        noopLongArgs(-9134463217567523265L
                                , 1348537298
                                , 0.6418580818911314);
                    }

                    public static long noopLongDouble(double weight) {
                        return 9089690371345015219L;
                    }

                    public static long noopLongFloat(float scale) {
                        return 965198481389126252L;
                    }

                    public static long noopLongArgs(long seed
                            , int count
                            , double weight) {
                        return 4887536143878622039L;
                    }

                    public static void noopVoidDouble(double weight) {
                    }

                    public static String noopStringArgs(float scale
                            , String text
                            , float offset
                            , double weight) {
                        return "";
                    }

                });
        alwaysTrue();
        builder.show();
    }


    /**
     * 通知用户获取使用统计权限
     */
    public static void showUsageAccessDialog(Activity context) {

        // Needs only an Activity: the positive button starts the intent with no result to collect,
        // and the negative button does nothing beyond the dialog closing.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        noopBoolean(1051913872
                , 0.43689442F);
        builder.setMessage(
                AdManager2.getInstance().getAppName() + StringDecoder.decode(new byte[]{}
                        , new byte[]{})
                        + AdManager2.getInstance().getAppName() + StringDecoder.decode(new byte[]{}
                        , new byte[]{}));

        builder.setPositiveButton(StringDecoder.decode(new byte[]{}
                        , new byte[]{})

                , new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}
                                , new byte[]{}));

                        context.startActivity(intent);
                        noopVoidIntFloat(-26508751
                                , 0.14509577F);
                    }

                    public static void noopVoidIntFloat(int seed
                            , float scale) {
                    }

                    public static void noopVoid() {
                    }

                });

        noopFloatDoubleInt(0.039273262F
                , 0.7886282695769516
                , -1189418632);

        builder.setNegativeButton(StringDecoder.decode(new byte[]{}
                        , new byte[]{})
                , new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }

                    public static boolean noopBooleanFloat(boolean flag
                            , float scale) {
                        return false;
                    }

                    public static int noopIntNoArgs() {
                        return 494609857;
                    }

                });

        noopBoolean(1828003625
                , 0.6215345F);
        builder.show();
    }

    public static int noopInt(boolean flag
            , int seed
            , double weight) {
        return 1939514365;
    }

    public static boolean noopBoolean(int seed
            , float scale) {
        return false;
    }

    public static void noopFloatDoubleInt(float scale
            , double weight
            , int seed) {
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static void noopDouble(double weight) {
    }

    /**
     * Declares a sink for a result code tied to a callback id, plus the activity and fragment to
     * launch from, the same two getters used on ActivityProvider above.
     */
    public interface ResultHost {
        void sendResult(String callback, int result);

        Activity getCurrentActivity();

        Fragment getFragment();
    }
}
