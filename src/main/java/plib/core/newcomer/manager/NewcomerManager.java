/*
 * Singleton that runs a newcomer activation and daily check-in flow. It posts to the web service
 * for check-in settings, stores the result in a LiveData model, and from it picks a reward dialog,
 * a reward ad, a check-in dialog or a feed ad. Follow-up prompts are timed as elapsed-realtime
 * alarms aimed at NewcomerService, and a process lifecycle observer re-arms them in the foreground
 * and cancels them in the background. Shared state is the held Activity, the two deadlines (0
 * means unset) and the activating flag. init or startFromAd must set the Activity first, because
 * every alarm helper does nothing without a live one.
 */
package plib.core.newcomer.manager;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.bean.rule.AdRule;
import plib.core.newcomer.service.NewcomerService;
import plib.core.newcomer.ui.NewcomerCheckinDialog;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;

import app.util.DateUtils2;
import app.util.FileUtils;
import app.util.PendingIntentCompat;
import app.util.RequestBuilder;
import app.util.ToastUtil;

import app.service.AdManager2;
import app.service.NetworkService;

import ad.AdError2;

import callback.RewardCallback;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 新手激活
 */
public class NewcomerManager {

    /**
     * Distinct request codes keep the newcomer alarm and the check-in alarm apart, so cancelling
     * one leaves the other.
     */
    private static final int REQ_NEWCOMER = 17;
    private static final int REQ_CHECKIN = 18;

    //单例
    private static NewcomerManager instance = new NewcomerManager();

    public static NewcomerManager getInstance() {
        return instance;
    }

    /**
     * Set by start and reused by refresh, showCheckinDialog and all alarm helpers; those helpers
     * skip their work once it is finishing or destroyed.
     */
    private Activity activity;
    private final String tag = getClass().getSimpleName();


    private LifecycleObserver lifecycleObserver;
    /**
     * 10 * 1000 * 60 = 600000 ms, i.e. ten minutes: the newcomer alarm delay and the shortest
     * automatic check-in interval.
     */
    private long checkinInterval = 10 * 1000 * 60;
    /**
     * Check-in deadline on the SystemClock.elapsedRealtime scale; 0 means no timer is pending,
     * which is what lets tryShowCheckin proceed.
     */
    private long nextCheckinTime;
    private MutableLiveData<NewcomerRewardModel> rewardModel = new MutableLiveData<>();
    /**
     * True from the start of a reward ad until its result arrives; blocks a second ad in
     * showRewardOrCheckin and dispatchRewardModel.
     */
    private boolean activating;
    /**
     * 1 from init, 2 from startFromAd, 0 before either; only value 2 selects the non-V1 check-in
     * dialog.
     */
    private short entryType;
    /**
     * Set when a pending newcomer timer is dropped for a reward ad, so tryShowCheckin arms it
     * again afterwards.
     */
    private boolean needsReschedule;
    /**
     * Newcomer deadline on the elapsedRealtime scale; 0 means unset, which dispatchRewardModel
     * treats like an elapsed deadline.
     */
    private long nextNewcomerTime;
    private AdRule adRule;


    public void release() {
        if (null != lifecycleObserver) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        cancelAlarm(createCheckinPendingIntent());
        cancelAlarm(createNewcomerPendingIntent());
    }

    /**
     * Loaded lazily from the asset file on first use and cached; if the text yields no object, a
     * default AdRule is used, so callers never get null. The application context stands in when no
     * Activity is held yet.
     */
    public AdRule getAdRule() {
        if (null == adRule) {
            Context context = activity;
            if (null == context) {
                context = Utils.getApp();
            }
            String fileName = "newcomer_ad_rule.json";
            String rule = FileUtils.readAssetText(context, fileName);
            adRule = QfqStringUtil.fromJson(rule, AdRule.class);
            if (null == adRule) {
                adRule = new AdRule();
            }
        }
        return adRule;
    }


    /**
     * 显示信息流广告需要Activity的上下文
     */
    public void init(Activity activity) {
        start(activity, (short) 1);
    }

    /**
     * Records the entry type and Activity before the availability check, so the V1 choice and the
     * alarm helpers work even when nothing else happens. The settings reply also updates the
     * shared model.
     */
    private void start(Activity activity, short entryType) {
        this.entryType = entryType;
        this.activity = activity;
        boolean available = AdManager2.getDeviceInfoService().isAvailable();
        if (!available) {
            return;
        }
        requestCheckinSetting(model -> {
            if (model != null) {
                // Before activation the pre-activation feed placement is used; afterwards a feed
                // shows only if check-in is open, check-ins remain and the rule does not ignore
                // it.
                if (model.isFirstStatusActive()) {
                    //开启信息流，激活前信息流
                    boolean ignored = NewcomerManager.getInstance().getAdRule().ignore_np_newfeed;
                    if (!ignored) {
                        // Config is fetched on every call; a true "isNativefeed" chooses the
                        // native feed, while a null or false result falls back to the regular
                        // feed.
                        AdManager2.getConfigService().fetchConfig(object -> {
                            if (null != object && object.optBoolean("isNativefeed")) {
                                //显示原生信息流广告
                                AdManager2.getNewfeedService().showNativeFeed(activity, "np_nativefeed");
                            } else {
                                AdManager2.getNewfeedService().showNewFeed(activity, "np_newfeed");
                            }
                        });
                    }
                } else {
                    //激活后信息流
                    if (model.checkinIsOpen && model.checkinRemain > 0
                            && !NewcomerManager.getInstance().getAdRule().ignore_checkin_newfeed) {
                        AdManager2.getConfigService().fetchConfig(object -> {
                            if (null != object && object.optBoolean("isNativefeed")) {
                                //显示原生信息流广告
                                AdManager2.getNewfeedService().showNativeFeed(activity, "checkin_nativiefeed");
                            } else {
                                AdManager2.getNewfeedService().showNewFeed(activity, "checkin_newfeed");
                            }
                        });

                    }
                }
            }
        });
    }


    /**
     * Reward ad callback: clears activating so a later ad can start, then goes straight on to the
     * check-in step with the model's unShowAfterNp flag.
     */
    private void onRewardAdResult(Activity activity, boolean rewardStatus, int code, String desc) {
        activating = false;
        NewcomerRewardModel value = getInstance().getRewardModel();
        boolean isUnShowAfterNp = (null != value) && value.unShowAfterNp;
        tryShowCheckin(activity, isUnShowAfterNp);

    }


    /**
     * The alarm service is reached through the held Activity, so with no live Activity or no
     * PendingIntent this does nothing.
     */
    private void cancelAlarm(PendingIntent pendingIntent) {
        if (!isActivityGone() && null != pendingIntent) {
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        }
    }


    /**
     * 新手激活闹钟的PendingIntent
     */
    private PendingIntent createNewcomerPendingIntent() {
        // Action and request code are fixed, so each rebuild describes the same alarm that
        // setAlarm registered and cancelAlarm can target it.
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        return PendingIntentCompat.getService(activity, REQ_NEWCOMER, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * 签到闹钟的PendingIntent
     */
    private PendingIntent createCheckinPendingIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        return PendingIntentCompat.getService(activity, REQ_CHECKIN, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Only acts while a newcomer timer is pending: it drops the deadline and alarm and flags it
     * for rescheduling once check-in handling runs.
     */
    private void handleNewcomerTimeout() {
        if (nextNewcomerTime > 0) {
            needsReschedule = true;
            nextNewcomerTime = 0;
            cancelAlarm(createNewcomerPendingIntent());
        }
    }

    /**
     * Decides in order: reward dialog, then activation ad, then automatic check-in. The callback
     * is always invoked last, with null if the request failed.
     */
    private void dispatchRewardModel(Activity activity, RewardCallback callback, NewcomerRewardModel rewardModel) {
        if (rewardModel != null) {
            // Example: nextNewcomerTime of 0, as refresh leaves it, opens the reward dialog
            // immediately for a first-status model.
            if (rewardModel.isFirstStatusActive() && (nextNewcomerTime == 0 || (SystemClock.elapsedRealtime() >= nextNewcomerTime))) {
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else {
                //激活
                if (rewardModel.activate && !activating) {//激活广告
                    this.showRewardAd(activity);
                } else {//签到倒计时
                    //unShowAfterNp时首次不自动弹签到框
                    if (!consumeFirstUnShow(rewardModel.isFirstStatusActive(), rewardModel.unShowAfterNp)
                            && rewardModel.checkinIsOpen && rewardModel.isAutoEjectWindow) {//开启自动弹窗
                        // Example: countdown 30 with no pending timer sets the deadline to now +
                        // 30000 ms and arms the alarm instead of showing a dialog.
                        if (nextCheckinTime == 0 || (SystemClock.elapsedRealtime() >= nextCheckinTime)) {//到点弹窗
                            if (rewardModel.checkinRemain > 0) {
                                if (rewardModel.checkinCountdown <= 0) {//倒计时时间到了立即弹出签到弹窗
                                    if (isUseV1Dialog()) {
                                        NewcomerCheckinDialogV1.show(activity, true);
                                    } else {
                                        NewcomerCheckinDialog.launch(activity, true);
                                    }
                                } else {//启动定时器
                                    String.format("%d秒后自动打开签到弹窗", rewardModel.checkinCountdown);
                                    nextCheckinTime = SystemClock.elapsedRealtime() + rewardModel.checkinCountdown * 1000;
                                    setAlarm(nextCheckinTime, createCheckinPendingIntent());
                                }
                            } else {//签到次数用完，启动定时器稍后再获取签到设置
                                // No check-ins left today, so the next settings check is timed by
                                // scheduleCheckinAlarm.
                                scheduleCheckinAlarm();
                            }
                        }
                    }
                }
            }
        }
        if (null != callback) {
            callback.onResult(rewardModel);
        }
    }

    /**
     * Returns true at most once per MMKV store: only for a model that is not first-status-active
     * with unShowAfterNp set, and then it persists the flag and detaches the lifecycle observer.
     */
    private boolean consumeFirstUnShow(boolean firstStatusActive, boolean unShowAfterNp) {
        if (firstStatusActive || !unShowAfterNp) {
            return false;
        }
        // An absent key decodes as 0, so the first qualifying call sees 0 and later calls see the
        // stored 1.
        int i = MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp");
        if (i == 0){
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            if (null != lifecycleObserver) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            return true;
        }
        return false;
    }

    /**
     * Runs only when no check-in timer is pending and check-in is open; otherwise it returns
     * without touching alarms.
     */
    public void tryShowCheckin(Activity activity, boolean unShowAfterNp) {
        NewcomerRewardModel model = getRewardModel();
        if (nextCheckinTime == 0 && model != null && model.checkinIsOpen) {
            if (consumeFirstUnShow(model.isFirstStatusActive(), model.unShowAfterNp)) {
                return;
            }
            nextCheckinTime = 0;
            cancelAlarm(createCheckinPendingIntent());
            if (model.isCheckinReady()) {
                // With unShowAfterNp a feed ad replaces the dialog and the check-in is retried
                // after a third of the interval: 600000 / 3 = 200000 ms.
                if (unShowAfterNp) {
                    //不弹签到框，改为显示信息流并定时再弹
                    AdManager2.getConfigService().fetchConfig(object -> {
                        if (null != object && object.optBoolean("isNativefeed")) {
                            AdManager2.getNewfeedService().showNativeFeed(activity, "checkin_nativiefeed");
                        } else {
                            AdManager2.getNewfeedService().showNewFeed(activity, "checkin_newfeed");
                        }
                    });
                    nextCheckinTime = SystemClock.elapsedRealtime() + checkinInterval / 3;
                    setAlarm(nextCheckinTime, createCheckinPendingIntent());
                } else {
                    if (isUseV1Dialog()) {
                        NewcomerCheckinDialogV1.show(activity, false);
                    } else {
                        NewcomerCheckinDialog.launch(activity, false);
                    }
                }
            } else {
                // Not ready yet, so the next attempt is timed from the model's countdown and
                // remaining count.
                scheduleCheckinAlarm();
            }
            // Restores the newcomer timer dropped by handleNewcomerTimeout, giving another full
            // ten minutes.
            if (needsReschedule) {
                needsReschedule = false;
                scheduleNewcomerAlarm();
            }
        }
    }

    //立马请求，更新UI
    public void resetAndRefresh() {
        refresh(null);
    }

    /**
     * May lag behind the latest reply when it was delivered with postValue from a background
     * thread.
     */
    public NewcomerRewardModel getRewardModel() {
        return rewardModel.getValue();
    }

    /**
     * While activation is pending, the reward ad runs and any newcomer timer is suspended;
     * otherwise the check-in path runs.
     */
    public void showRewardOrCheckin(Activity activity) {
        NewcomerRewardModel value = getRewardModel();
        //激活状态显示NP，激活后显示签到框
        if (!activating && null != value && value.activate) {//激活广告
            this.showRewardAd(activity);
            handleNewcomerTimeout();
        } else {
            boolean isUnShowAfterNp = (null != value) && value.unShowAfterNp;
            tryShowCheckin(activity, isUnShowAfterNp);
        }
    }

    /**
     * Arms the newcomer alarm ten minutes from now; onForeground refreshes when that deadline has
     * passed.
     */
    public void scheduleNewcomerAlarm() {
        nextNewcomerTime = SystemClock.elapsedRealtime() + checkinInterval;
        setAlarm(nextNewcomerTime, createNewcomerPendingIntent());
    }

    private void setAlarm(long timeInMills, PendingIntent pendingIntent) {
        if (!isActivityGone() && null != pendingIntent) {
            String message = "setAlarm:" + pendingIntent.toString() + " time:" + DateUtils2.formatDuration(timeInMills / 1000);
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            // From Android 12 setExact throws without the exact-alarm permission, so an inexact
            // alarm is used then. ELAPSED_REALTIME does not wake the device; it fires when the
            // device is next awake.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                alarmManager.set(AlarmManager.ELAPSED_REALTIME, timeInMills, pendingIntent);
            } else {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, timeInMills, pendingIntent);
            }
        }
    }

    /**
     * Clearing the newcomer deadline lets dispatchRewardModel open the reward dialog at once for a
     * first-status model.
     */
    public void refresh(RewardCallback callback) {
        nextNewcomerTime = 0;
        observeLifecycle(this.activity, callback);
    }

    /**
     * Adds the lifecycle observer only once, then fetches settings and dispatches them. If the
     * device service is unavailable, the callback receives null right away.
     */
    public void observeLifecycle(Activity activity, RewardCallback callback) {
        boolean available = AdManager2.getDeviceInfoService().isAvailable();
        if (!available) {
            if (null != callback) {
                callback.onResult(null);
            }
            return;
        }
        if (null == lifecycleObserver) {
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)//进入前台
                public void onForeground() {
                    boolean requestCheckin = false;
                    // After the newcomer deadline, a full refresh runs, and that also requests
                    // check-in settings.
                    if (nextNewcomerTime > 0) {//激活倒计时已设置
                        if (SystemClock.elapsedRealtime() >= nextNewcomerTime) {//时间到了则刷新新手
                            NewcomerManager.this.resetAndRefresh();
                            requestCheckin = true;
                        } else {//启动定时器
                            setAlarm(nextNewcomerTime, createNewcomerPendingIntent());
                        }
                    }

                    if (nextCheckinTime > 0) {//签到倒计时已设置
                        if (SystemClock.elapsedRealtime() >= nextCheckinTime) {
                            // The refresh just started will dispatch fresh settings and set its
                            // own timer, so the old check-in deadline is only cleared.
                            if (requestCheckin) {//刷新新手时已经请求过签到设置，不需要再请求
                                nextCheckinTime = 0;
                            } else {
                                showCheckinDialog();
                            }
                        } else {//启动定时器
                            setAlarm(nextCheckinTime, createCheckinPendingIntent());
                        }
                    }
                }

                // Alarms are cancelled but both deadlines stay, so onForeground can either act on
                // them or re-arm them.
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)//切到后台
                public void onBackground() {
                    cancelAlarm(createNewcomerPendingIntent());
                    cancelAlarm(createCheckinPendingIntent());
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        }
        requestCheckinSetting(model -> dispatchRewardModel(activity, callback, model));
    }

    /**
     * Always cancels the previous check-in alarm first; a new one is armed only when auto popup is
     * on.
     */
    public void scheduleCheckinAlarm() {
        NewcomerRewardModel model = getRewardModel();
        cancelAlarm(createCheckinPendingIntent());
        nextCheckinTime = 0;//清除之前闹钟的到时时长
        if (model != null && model.isAutoEjectWindow) {//自动弹签到框
            // Countdown seconds to ms, raised to at least ten minutes: countdown 120 gives 120000,
            // replaced by 600000.
            long interval = model.checkinCountdown * 1000;
            if (interval < checkinInterval) {
                interval = checkinInterval;//检查间隔最低10分钟
            }
            // Under seven kept days with none remaining, it waits at least until the end of today.
            // Example: 3 h left gives 10800000 ms, which beats 600000.
            if (model.checkinKeepDays < 7 && model.checkinRemain <= 0) {
                //距今日结束的时长
                long cleanLeft = DateUtils2.getTodayEndTime() - System.currentTimeMillis();
                if (cleanLeft > interval) {
                    interval = cleanLeft;
                }
                nextCheckinTime = SystemClock.elapsedRealtime() + interval;
                setAlarm(nextCheckinTime, createCheckinPendingIntent());
            } else {
                // Otherwise an alarm is armed only while check-ins remain; with seven or more days
                // and none left, the deadline stays 0.
                if (model.checkinRemain > 0) {
                    nextCheckinTime = SystemClock.elapsedRealtime() + interval;
                    setAlarm(nextCheckinTime, createCheckinPendingIntent());
                }
            }
        }

    }

    public void startFromAd(Activity activity) {
        start(activity, (short) 2);
    }

    /**
     * Entry type 2, set only by startFromAd, picks the newer dialog; 0 or 1 picks V1.
     */
    public boolean isUseV1Dialog() {
        return entryType != 2;
    }

    /**
     * Always clears the pending deadline; only a model with check-in explicitly closed shows the
     * toast, while a null model still opens the dialog.
     */
    public void showCheckinDialog() {
        nextCheckinTime = 0;
        NewcomerRewardModel model = getRewardModel();
        if (null != model && !model.checkinIsOpen) {
            ToastUtil.show("暂不支持签到功能");
            return;
        }
        if (isUseV1Dialog()) {
            NewcomerCheckinDialogV1.show(activity, false);
        } else {
            NewcomerCheckinDialog.launch(activity, false);
        }
    }

    /**
     * activating is set before the ad starts, so repeated taps do not start a second ad before
     * onRewardAdResult clears it.
     */
    public void showRewardAd(Activity activity) {
        activating = true;
        AdError2.getInstance().showRewardAd(activity, (status, code, msg) -> onRewardAdResult(activity, status, code, msg));
    }

    /**
     * Posts to the GetCheckinSetting path of the web service; a failure reaches the callback as
     * null and leaves the stored model unchanged.
     */
    public void requestCheckinSetting(RewardCallback callback) {
        boolean available = AdManager2.getDeviceInfoService().isAvailable();
        if (!available) {
            if (null != callback) {
                callback.onResult(null);
            }
            return;
        }
        RequestBuilder requestBuilder = RequestBuilder.ofPost(AdManager2.getWebService().getWebserviceUrl(),
                "Home/GetCheckinSetting");
        NetworkService.ResultCallback<JSONObject> resultCallback = new NetworkService.ResultCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String msg) {
                if (null != callback) {
                    callback.onResult(null);
                }
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A null body or a null conversion leaves the stored model as it is, but the
                // callback is still called with null.
                NewcomerRewardModel rewardModel = null == data ? null : QfqStringUtil.fromJson(data.toString(), NewcomerRewardModel.class);
                if (null != rewardModel) {
                    // LiveData.setValue is allowed only on the main thread; postValue hands the
                    // value over to it asynchronously.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        //主线程直接设置，子线程post
                        NewcomerManager.this.rewardModel.setValue(rewardModel);
                    } else {
                        NewcomerManager.this.rewardModel.postValue(rewardModel);
                    }
                }
                if (null != callback) {
                    callback.onResult(rewardModel);
                }
            }
        };
        requestBuilder.request(resultCallback);
    }

    /**
     * Gate for every alarm helper, and null is reported as gone too.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
