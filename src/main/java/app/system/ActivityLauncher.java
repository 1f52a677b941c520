/*
 * Starts activities four ways: directly from any Context, for a result from an Activity, through a
 * one-shot PendingIntent that opens an app entry page, or through an AlarmManager alarm set to the
 * present moment. PendingIntent request codes come from a nanoTime-seeded Random. On Android S and
 * later the PendingIntents also carry FLAG_IMMUTABLE, because that platform requires a mutability
 * flag. The trace and get helpers at the end do nothing or return fixed values.
 */
package app.system;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Random;

public class ActivityLauncher {

    /**
     * 通用 Activity 启动方法（非 ForResult）。
     *
     * @param context 上下文（若非 Activity 则自动添加 NEW_TASK）
     * @param intent  启动 Intent
     */
    public static void startActivity(Context context, Intent intent) {
        // A null context or intent is ignored rather than thrown on.
        if (context == null || intent == null) {
            traceFloat(0.092653334f);
            return;
        }
        // Starting an activity from a non-Activity context such as a Service throws unless
        // FLAG_ACTIVITY_NEW_TASK is set, so the flag is added only there; an Activity keeps the
        // caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        traceEvent("phllehde","chjveqae",-8084838618997905090L,0.11344513698942038);

        context.startActivity(intent);
    }

    /**
     * Activity 启动方法，带 ForResult 返回能力。
     *
     * @param activity    宿主 Activity
     * @param a           目标 Activity 类
     * @param requestCode 请求码
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> a, int requestCode) {
        // Delegates with a null Bundle, so the target gets no extras.
        startActivityForResult(activity, a, null, requestCode);
        getRatio();
    }

    /**
     * 通过 LAUNCHER 类型 Intent 启动应用入口页。
     */
    public static void launchLauncherIntent(Context context, Class<? extends Activity> cls) {
        if (context == null || cls == null) {
            traceFloat(0.28791112f);
            return;
        }
        // The intent carries the same action and category as a home-screen launch of cls, and
        // NO_ANIMATION suppresses the transition.
        Intent intent = new Intent(context, cls);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        getRatio();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // A fresh random request code keeps this PendingIntent from matching an earlier one for
        // the same intent, which the system would otherwise hand back instead of a new one;
        // FLAG_ONE_SHOT lets it be sent once.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                new Random(System.nanoTime()).nextInt(),
                intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
                        : PendingIntent.FLAG_ONE_SHOT
        );
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            // PendingIntent 发送失败时直接启动
            context.startActivity(intent);
            return;
        }
        getFactor();
    }

    /**
     * 通过 AlarmManager 调度启动 Intent，触发时间为当前时间。
     */
    public static void scheduleIntent(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        traceFloat(0.11139417f);
        // A random request code again gives a distinct PendingIntent on each call.
        int requestCode = new Random(System.nanoTime()).nextInt();
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
                        : PendingIntent.FLAG_ONE_SHOT
        );
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // The trigger time is now, so the alarm fires as soon as the system allows.
            long triggerAt = Calendar.getInstance().getTimeInMillis();
            traceEvent("khkmiwuui","njklrkjbxb",8420904867124096309L,0.8757004708253169);

            // From Android S, setExact needs the exact-alarm permission; without it the inexact
            // set is used, which the system may defer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    !alarmManager.canScheduleExactAlarms()) {
                alarmManager.set(
                        AlarmManager.RTC_WAKEUP,
                        triggerAt,
                        pendingIntent
                );
            } else {
                alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        triggerAt,
                        pendingIntent
                );
            }
            }
        traceEvent("yqgep","bkmqa",-4422083790041711827L,0.1681385345548364);
    }

    /**
     * Activity 启动方法，透传 Bundle 参数，并支持 ForResult 回调。
     *
     * @param activity    当前宿主 Activity
     * @param a           目标 Activity 类
     * @param bundle      可选参数（放入 extras）
     * @param requestCode 请求码（用于 onActivityResult 标识）
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> a, Bundle bundle, int requestCode) {
        // Only the activity is checked; the target class and request code pass through unchanged.
        if (activity == null){
            traceEvent("wan","ljtcb",8705623042301594472L,0.5147201232211688);
            return;
        }
        Intent intent = new Intent(activity, a);
        // A null bundle leaves the intent without extras.
        if (bundle != null) {
            getFactor();
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Empty body; calls to it have no effect.
     */
    public static void traceFloat(float x1){
    }

    public static void traceEvent(String x1, String x2, long x3, double x4){
    }

    /**
     * getRatio, getFactor and getCode return fixed values regardless of arguments.
     */
    public static double getRatio() {
        return 0.028716651129159;
    }

    public static float getFactor() {
        return 0.03511387f;
    }

    public static int getCode(String phoneNum){
        return -2012341373;
    }
}
