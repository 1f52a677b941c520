/*
 * Enforces play limits for minors: once the loaded config response enables the feature, an
 * identity request either opens the real-name screen or starts tracking, and adults are not
 * tracked. Tracking links process foreground and background events to checkSession and
 * cancelAlarm. syncGameTime reports played minutes to the server and then shows a limit screen or
 * schedules the next check. These methods share savedTimeMillis, a wall-clock time, and
 * sessionStartMillis, an elapsed-realtime mark, and each next check is a one-shot alarm aimed at
 * AntiAddictionService. init must run first, because every alarm and screen launch uses the stored
 * activity.
 */
package pub.core.egret.manager.anti_addiction;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Calendar;

import app.sdk.core.http.ApiRequest;

import org.json.JSONObject;

import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

import app.service.AdManager2;

import config.AdInfoLoader;

public class AntiAddictionManager {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile AntiAddictionManager instance;

    private Activity activity;
    private LifecycleObserver lifecycleObserver;
    /**
     * Server verdict from the latest sync; cleared at the start of each syncGameTime and set only
     * in its onSuccess handler.
     */
    private boolean antiAddiction = false;
    private long savedTimeMillis;  // 上次同步时的时间戳
    private long sessionStartMillis;  // SystemClock.elapsedRealtime() 开始时间
    /**
     * 300000 ms; the longest gap between syncs, and the threshold checkSession uses to decide
     * between waiting and syncing.
     */
    private long intervalMillis = 5 * 60 * 1000;  // 默认 5 分钟：每隔 5 分钟后同步一次。
    private final String TAG = getClass().getSimpleName();

    // ----------- Interface ----------- //

    public interface Callback2 {
        /**
         * Called when the identity step ends, whether tracking was skipped, started or replaced by
         * the real-name screen.
         */
        void onComplete();
    }

    // ----------- Configuration ----------- //

    public void init(Activity activity, Callback2 callback) {
        this.activity = activity;
        // checkIdentity runs only when AdInfoLoader delivers its response, so tracking cannot
        // start before then.
        AdInfoLoader.getInstance().setCallback(response -> checkIdentity(callback, response));
    }

    /*
       Adults are not tracked. For minors the session is checked whenever the
       app comes to the foreground, and the sync alarm is cancelled when it
       goes to the background.
     */
    public void startBackgroundTracking(boolean isAdult) {
        if (isAdult)
            return;

        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                checkSession();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                cancelAlarm();
            }
        };

        // ProcessLifecycleOwner reports start and stop for the whole app process, not for a single
        // activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        // Checks right away rather than waiting for the next foreground event.
        checkSession();
    }

    private void checkIdentity(Callback2 callback, JSONObject response) {
        // 未开启防沉迷时直接结束；否则先查询实名认证状态。
        if (response == null || !response.optBoolean("antiAddiction")) {
            callback.onComplete();
        } else {
            // isIdentity chooses between tracking and the real-name screen, and is18 is passed on
            // as the adult flag.
            ApiRequest.newPost(AdManager2.getWebService().getApiBaseUrl(), "game/member-identity/member-identity")
                    .execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            if (response == null) return;
                            if (response.optBoolean("isIdentity")) {
                                AntiAddictionManager.this.startBackgroundTracking(response.optBoolean("is18"));
                            } else {
                                activity.startActivity(new Intent(activity, RealNameAuthActivity.class));
                            }
                        }

                        @Override
                        public void onFinish(boolean responseSuccess) {
                            super.onFinish(responseSuccess);
                            // Completion is reported here rather than in onSuccess, which returns
                            // early on a null response without calling back.
                            callback.onComplete();
                        }
                    });
        }
    }

    // 22:00 至次日 8:00 为限制时段。
    private boolean isInRestrictedHours(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Restricted hours run from 22:00 to 07:59: hour 21 gives false, while hours 22 and 7 give
        // true.
        boolean isPreResult = calendar.get(Calendar.HOUR_OF_DAY) < 8
                || calendar.get(Calendar.HOUR_OF_DAY) > 21;
        return isPreResult;
    }

    public void syncGameTime() {
        // Update game time request.
        antiAddiction = false;
        // Whole minutes since sessionStartMillis, truncated: 390000 ms elapsed gives 6. The value
        // is 0 while no session start is recorded.
        int minute = sessionStartMillis > 0 ? (int) ((SystemClock.elapsedRealtime() - sessionStartMillis) / 1000 / 60) : 0;
        ApiRequest.newGet(AdManager2.getWebService().getApiBaseUrl(), "game/game-time/game-time")
                .addParam("minute", minute)
                .execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        // After at least a full interval, savedTimeMillis moves forward by the
                        // elapsed time, or takes the device clock if it was never set. The session
                        // then restarts, so checkSession's estimate stays current without the
                        // server.
                        long elapsedTime = SystemClock.elapsedRealtime() - sessionStartMillis;
                        if (elapsedTime >= intervalMillis) {
                            if (savedTimeMillis > 0)
                                savedTimeMillis += elapsedTime;
                            else
                                savedTimeMillis = System.currentTimeMillis();
                            sessionStartMillis = SystemClock.elapsedRealtime();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        // Restarts the session and anchors savedTimeMillis to the time read from
                        // the response. It falls back to the device clock when the response or the
                        // field is absent.
                        sessionStartMillis = SystemClock.elapsedRealtime();
                        savedTimeMillis = response != null ? response.optLong("1661852409077", System.currentTimeMillis()) : System.currentTimeMillis();
                        super.onResponse(response);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        antiAddiction = response != null && response.optBoolean("isantiaddiction");
                    }

                    @Override
                    public void onFinish(boolean responseSuccess) {
                        super.onFinish(responseSuccess);
                        // Checks both the synced time and the device clock, so either one falling
                        // in restricted hours shows the limit screen.
                        if (isInRestrictedHours(savedTimeMillis) || isInRestrictedHours(System.currentTimeMillis())) {
                            showLimitScreen();
                        } else {
                            if (antiAddiction) {
                                // Code 1 is launched for the server's limit verdict;
                                // showLimitScreen passes 2 for restricted hours.
                                AntiAddictionActivity.launch(activity, 1);
                            } else {
                                // 下次同步：间隔时间与距 22:00 的时间取较小者。
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(savedTimeMillis);
                                calendar.set(Calendar.HOUR_OF_DAY, 22);
                                calendar.set(Calendar.MINUTE, 0);
                                calendar.set(Calendar.SECOND, 0);
                                calendar.set(Calendar.MILLISECOND, 0);
                                // Example: a sync at 21:57 gives a rawTime of 180000, which is
                                // below the interval, so the alarm is set three minutes after
                                // sessionStartMillis. A sync at 21:50 gives 600000, so the
                                // 5-minute interval is used instead.
                                long rawTime = calendar.getTimeInMillis() - savedTimeMillis;
                                scheduleAlarm(sessionStartMillis + (rawTime > intervalMillis ? intervalMillis : rawTime));
                            }
                        }
                    }
                });
    }

    private void checkSession() {
        if (isInRestrictedHours(System.currentTimeMillis())) {
            showLimitScreen();
        } else {
            // savedTimeMillis stays 0 until a sync response or an error update sets it, so a fresh
            // session syncs first.
            if (savedTimeMillis > 0) {
                // Estimate the current time from the last synced time plus the elapsed seconds.
                long seconds = (SystemClock.elapsedRealtime() - sessionStartMillis) / 1000;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(savedTimeMillis);
                calendar.add(Calendar.SECOND, (int) seconds);

                if (isInRestrictedHours(calendar.getTimeInMillis())) {
                    showLimitScreen();
                } else {
                    // Example: at 120 seconds into the session, the alarm is set 180000 ms from
                    // now to finish the 5-minute interval. At 300 seconds or more, it syncs
                    // immediately.
                    if (seconds < (intervalMillis / 1000)) {
                        scheduleAlarm(SystemClock.elapsedRealtime() + intervalMillis - seconds * 1000);
                    } else {
                        syncGameTime();
                    }
                }
            } else {
                syncGameTime();
            }
        }
    }

    private void cancelAlarm() {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // The cancel matches the scheduled alarm because createAlarmIntent builds the same service
        // intent with request code 0.
        alarmManager.cancel(createAlarmIntent());
    }

    private void scheduleAlarm(long absoluteTime) {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

        // From Android 12, exact alarms need permission. Without it an inexact alarm is set, so
        // the check may run late.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                !alarmManager.canScheduleExactAlarms()) {
            // ELAPSED_REALTIME reads the target on the SystemClock.elapsedRealtime clock and does
            // not wake a sleeping device.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, absoluteTime, createAlarmIntent());
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, absoluteTime, createAlarmIntent());
        }
    }

    private PendingIntent createAlarmIntent() {
        Intent intent = new Intent(activity, AntiAddictionService.class);
        // Android 12 and later require each PendingIntent to declare its mutability, hence
        // FLAG_IMMUTABLE there.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_ONE_SHOT;
        return PendingIntent.getService(activity, 0, intent, flag);
    }

    private void showLimitScreen() {
        // Code 2 marks the restricted-hours limit.
        AntiAddictionActivity.launch(activity, 2);
    }

    static public AntiAddictionManager getInstance() {
        // The unsynchronized read skips the lock after creation, and the second check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AntiAddictionManager.class) {
                if (instance == null) {
                    instance = new AntiAddictionManager();
                }
            }
        }
        return instance;
    }
}
