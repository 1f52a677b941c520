/*
 * Drives an abstract seven-day check-in dialog activity. If the intent extra isLatestData is true
 * it uses the manager's cached reward model; otherwise it requests the model. bindModel then
 * checks the model, sets up the close button, fills the day views and starts the feed ad and panel
 * setup. A check-in goes through sendCheckinRequest: success is passed to onCheckinResult, while
 * failure reschedules the check-in alarm and closes the dialog. The static isDialogShowing flag is
 * set in onCreate and cleared in finish, and pending handler posts and the countdown timer are
 * cancelled on close click and on destroy.
 */
package plib.core.newcomer.ui.base_abstract;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.ad.reward.AdDialogConfig;
import app.service.AdManager2;
import app.service.NetworkService;
import app.util.RequestBuilder;
import app.util.ToastUtil;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import annotations.NonNull2;

import callback.AdListeners;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到主弹窗
 * <p>
 * 子类实现 {@link #setDayCoin(int, int)}、{@link #updateCheckinUi()}、
 * {@link #refreshAdSlot()} 与 {@link #onCheckinResult(boolean, JSONObject)} 来绑定各自的视图元素。
 */
public abstract class BaseNewcomerCheckinDialog extends BaseActivity {

    /** 日志Tag */
    public final String logTag = "NewcomerCheckInTag";

    /** 当前是否有签到弹窗正在展示 */
    public static boolean isDialogShowing;

    public Runnable countdownRunnable;

    /**
     * Cancelled by releaseTimers when non-null, both on close click and on destroy.
     */
    public CountDownTimer countDownTimer;

    /** 当前展示的签到数据 */
    public NewcomerRewardModel rewardModel;

    public boolean isCheckinRunning;

    /** 信息流广告是否已展示（或无需展示） */
    public boolean adShown;

    public boolean isPendingReset;

    public int currentDay;

    /**
     * Filled by initDayViews in day order, so index 0 holds day 1 and index 6 holds day 7.
     */
    public View[] dayViews;

    @Override
    public int getAdPosition() {
        return 0;
    }

    @Override
    public boolean isOverlayEnabled() {
        return true;
    }


    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Set before super.onCreate and cleared in finish. Because it is static, it is one flag
        // shared by every instance and subclass.
        isDialogShowing = true;
        super.onCreate(savedInstanceState);
    }

    /**
     * 销毁时移除所有延时任务与倒计时。
     */
    @Override
    public void onDestroy() {
        releaseTimers();
        super.onDestroy();
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending post on the handler, including the
     * delayed close-button reveal. Each step only cancels, so running this on close click and
     * again in onDestroy does no harm.
     */
    private void releaseTimers() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    public void finish() {
        isDialogShowing = false;
        super.finish();
    }

    @Override
    public void initView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // 携带 "isLatestData" 为 true 时直接使用管理器中已有的数据，否则重新请求
        boolean isLatestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        if (!isLatestData) {
            // bindModel runs when the manager delivers the requested model.
            NewcomerManager.getInstance().requestCheckinSetting(this::onRewardModelReceived);
        } else {
            NewcomerRewardModel model = NewcomerManager.getInstance().getRewardModel();
            // The cached model may be null, in which case bindModel simply closes the dialog.
            bindModel(model);
        }
    }

    private void onRewardModelReceived(NewcomerRewardModel model) {
        bindModel(model);
    }

    private void bindModel(NewcomerRewardModel model) {
        // A missing or closed check-in finishes silently. A coin list without exactly seven
        // entries, for example six, shows a toast first.
        if (model == null || !model.checkinIsOpen) {
            finish();
            return;
        }
        if (model.checkinCoinList == null || model.checkinCoinList.size() != 7) {
            ToastUtil.show("获取签到数据失败");
            finish();
            return;
        }
        // Assigned only after validation, and trackCheckinEvent, initDayViews and showFeedAd read
        // it directly, so they must run after this line.
        rewardModel = model;

        // 延时显示右上角关闭按钮
        if (model.isCheckinCloseAble()) {
            ImageView ivClose = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
            // The reveal is posted on the handler, so releaseTimers or onDestroy cancels it if it
            // is still pending at 3000 ms.
            handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 3000);
        }
        trackCheckinEvent(0, "签到弹窗展示");

        // 初始化7天
        initDayViews();
        // updateCheckinUi below is called after fetchConfig returns, not from this callback, so
        // the panel setup does not wait for the ad config.
        AdManager2.getConfigService().fetchConfig(jo -> {
            showFeedAd(jo);
        });
        // 初始化签到面板状态
        updateCheckinUi();

    }

    /**
     * Timers stop first so no countdown fires while the express ad loads. exitWithResult is the ad
     * callback, which reschedules the alarm and then finishes.
     */
    private void onCloseClicked() {
        releaseTimers();
        final String clickTag = "checkin_close_newinteraction";
        AdDialogConfig config = new AdDialogConfig(activityRef.get());
        AdManager2.getAdService().loadExpressAd(config.setTag(clickTag), this::exitWithResult);
        trackCheckinEvent(0, "关闭按钮点击");
    }

    /**
     * adShown becomes true only when the ad rule skips the feed, or when an auto-check-in model
     * sees the chosen ad report a show. refreshAdSlot runs at the end on every path, right after
     * the load starts, so the ad callbacks may set adShown later.
     */
    private void showFeedAd(JSONObject jo) {
        if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_newfeed) {
            // A null config, or one where isNativefeed is false, takes the regular feed branch.
            if (jo != null && jo.optBoolean("isNativefeed")) {
                PubNativeFeedAdView nativeFeedView = findViewById(R.id.qfq_native_feed);
                if (nativeFeedView != null) {
                    nativeFeedView.setListener(new AdListeners.PreloadListener() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // Only auto-check-in models count the show, so adShown stays false
                            // otherwise.
                            if (rewardModel.isautocheckin) {
                                adShown = true;
                            }
                        }

                        @Override
                        public void onError(int i, String s) {
                            // A failed native load hides its view instead of leaving an empty
                            // slot.
                            nativeFeedView.setVisibility(View.GONE);
                        }
                    });
                    nativeFeedView.load();
                }
            } else {
                PubFeedAdView feedView = findViewById(R.id.qfq_feed);
                if (feedView != null) {
                    if (rewardModel.isautocheckin) {
                        feedView.setListener(new AdListeners.ClickListener() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }
                        });
                    }
                    feedView.setVisibility(View.VISIBLE);
                    feedView.show();
                }
            }
        } else {
            // When the rule skips the feed, it counts as already shown.
            adShown = true;
        }
        refreshAdSlot();
    }


    /**
     * 刷新广告区域
     */
    public abstract void refreshAdSlot();

    /**
     * 初始化 7 天的视图并设置每天的金币数
     */
    public void initDayViews() {
        // Seven views match the seven coins bindModel checked. Day numbers passed to setDayCoin
        // are 1-based, so day 3 gets checkinCoinList.get(2).
        View[] views = new View[7];
        views[0] = findViewById(R.id.ll_day1);
        views[1] = findViewById(R.id.ll_day2);
        views[2] = findViewById(R.id.ll_day3);
        views[3] = findViewById(R.id.ll_day4);
        views[4] = findViewById(R.id.ll_day5);
        views[5] = findViewById(R.id.ll_day6);
        views[6] = findViewById(R.id.ll_day7);
        dayViews = views;
        for (int day = 1; day <= dayViews.length; day++) {
            setDayCoin(day, rewardModel.checkinCoinList.get(day - 1));
        }
    }

    /**
     * 根据签到数据刷新面板
     */
    public abstract void updateCheckinUi();

    /**
     * 刷新签到数据并关闭弹窗
     */
    public void exitWithResult(boolean isAutomatic) {
        finishAndReset(isAutomatic);
    }

    private void finishAndReset(boolean isAutomatic) {
        // The manager reschedules the check-in alarm before the activity closes.
        refreshRewardCache();
        finish();
    }

    public void refreshRewardCache() {
        NewcomerManager.getInstance().scheduleCheckinAlarm();
    }

    /**
     * 发起普通签到请求
     */
    public void doCheckin() {
        // A normal check-in sends checkinType 0 and no ad parameters.
        sendCheckinRequest(true, false, null);
    }

    /**
     * 向服务端提交签到请求，有广告码时附带广告参数
     */
    public void sendCheckinRequest(boolean isNormalCheckIn, boolean isvideotian, String adcode) {
        // Sent as a GET to Home/Checkin on the web service base URL.
        RequestBuilder builder =
                RequestBuilder.ofGet(AdManager2.getWebService().getWebserviceUrl(), "Home/Checkin");
        // Ad parameters are sent only with a non-empty adcode. The same 5/4 value goes to both
        // adtype and convertDp (the tadc value).
        if (!TextUtils.isEmpty(adcode)) {
            builder.addParam("adcode", adcode);
            builder.addParam("adtype", isvideotian ? 5 : 4);
            builder.addParam("tadc", AdManager2.getDeviceInfoService().convertDp(isvideotian ? 5 : 4));
        }
        // 0 marks a normal check-in and 1 marks any other kind.
        builder.addParam("checkinType", isNormalCheckIn ? 0 : 1);
        builder.request(new NetworkService.ResultCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                // optInt yields 0 when "coin" is absent, and trackCheckinEvent then leaves out the
                // earned-gold parameter. The dialog stays open, and onCheckinResult decides what
                // happens next.
                if (result != null) {
                    int coin =  result.optInt("coin");
                    trackCheckinEvent(coin, "签到成功");
                    onCheckinResult(isNormalCheckIn,result);
                } else {
                    ToastUtil.show("签到失败，请稍后再试");

                    // A null result gets the same cleanup as onError: the alarm is rescheduled and
                    // the dialog closes.
                    refreshRewardCache();
                    finish();
                }
            }

            @Override
            public void onError(String message) {
                refreshRewardCache();

                // The server message is shown when it is non-empty; otherwise the default failure
                // text is shown.
                ToastUtil.show(TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);

                finish();
            }

            @Override
            public void onFinish(boolean finished) {
            }
        });
    }

    public abstract void onCheckinResult(boolean isNormalCheckIn, JSONObject result);


    /**
     * 设置第 sub 天的金币数
     */
    public abstract void setDayCoin(int sub, int selectCoin);

    /**
     * 上报签到弹窗埋点
     */
    public void trackCheckinEvent(int coin, String event) {
        // rewardModel fields are read directly, so this must only be called after bindModel has
        // set the model. windows_type reflects isCheckinReady at send time.
        QfqStatistics builder = QfqStatistics.create("checkinWindows")
                .params("checkin_times", rewardModel.checkinTimes)
                .params("continuous_checkin_days", rewardModel.checkinKeepDays)
                .params("account_coins", AdManager2.getUserService().getCoin())
                .params("windows_type", rewardModel.isCheckinReady() ? "可签到" : "不可签到");
        // A coin of 0 or an empty event leaves its parameter out of the event.
        if (coin != 0) {
            builder.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            builder.params("checkin_event", event);
        }
        builder.send();
    }

    /** 屏蔽返回键 */
    @Override
    public void onBackPressed() {

    }

    /** 拦截返回键 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Together with the empty onBackPressed, this means back never closes the dialog. Only the
        // close button or the check-in flow ends it.
        if (keyCode == KeyEvent.KEYCODE_BACK) { return true; }
        return super.onKeyDown(keyCode, event);
    }

    /** 将秒数格式化为 mm:ss */
    public String formatTime(int timeText) {
        int hour = 0, minute = 0, second = 0;
        if (timeText > 3600) {
            hour = timeText / 3600;
            if (timeText % 3600 != 0) {
                int leftTime = timeText - hour * 3600;
                if (leftTime > 60) {
                    minute = leftTime / 60;
                    if (leftTime % 60 != 0) {
                        second = leftTime - minute * 60;
                    }
                } else {
                    second = leftTime;
                }
            }
        } else {
            // Up to 3600 seconds, for example 125 gives minute 2 and second 5, which is "02:05",
            // and 3600 gives "60:00".
            minute = timeText / 60;
            if (timeText % 60 != 0) {
                second = timeText - minute * 60;
            }
        }
        // Only values under 10 get a leading zero, so 754 seconds becomes "12:34".
        return (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
    }


}
