/*
 * Runs a seven-day check-in panel: it shows each day's coin amount and claim state, a countdown to
 * the next allowed check-in, and a rolling broadcast line that is rebuilt at random intervals.
 * onCreate binds the views and observes the check-in config LiveData, and onCheckInInfoChanged
 * stores each accepted config and calls setupCheckInUi to redraw the panel. The red-packet path
 * (checkInPacket, showMaxCoinPage, requestRewardVideo, requestAdCheckIn) plays a rewarded video
 * before a type-1 check-in. The normal path (onNormalBtnClick, then optionally showRewardVideo and
 * requestMultipleDo) checks in first and offers a doubled reward behind a video. All of these
 * share checkInInfo, displayRpBtn and one Handler, and most of their end branches call finish().
 */
package zalrorix.psjpf8.jekulri1.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import com.sdk.core.module.widget.feed.view.FeedAdContainer;
import com.sdk.core.module.network.error.NetworkError;

import java.lang.ref.WeakReference;
import java.util.Random;

import app.activity.AdFacade;
import app.model.CheckinConfig;
import app.user.ApiHost;
import app.user.UserCenter;
import app.util3.AdCacheUtil;
import app.util4.DisplayUtils;
import app.util3.StatusBarHelper;
import app.util3.TimeFormatter;
import app.util3.ToastUtil;

import ad.nativeview.AdConfig2;
import ad.nativeview.AdSdkUtils;
import ad.nativeview.RewardDialogConfig;
import ad.nativeview.VideoAdListener;

import com.reward.app.R;
import app.home.base.dialog.RewardResultActivity;
import app.ads.loader.impl.AdLoaderHelper;

import app.sdk.core.http.ApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance: onCreate sets it and onDestroy clears it, and
     * start() reads it to avoid opening a second panel.
     */
    private static boolean isForeground=false;

    private ImageButton closeBtn;
    private TextView broadcastTv;//广播文本

    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private TextView[] dayStateViews;

    private TextView checkInInfoTv;

    private ImageButton redPacketBtn;//红包按钮
    private Button normalBtn;//普通签到

    private FeedAdContainer adContainer;//广告容器

    private LinearLayout parentLayout;

    /**
     * Null until onCheckInInfoChanged accepts a config; every UI and statistics method below
     * relies on it being set.
     */
    private CheckinConfig checkInInfo;//签到信息

    /**
     * Copied from the config in onCheckInInfoChanged before setupCheckInUi runs, because both
     * button setup methods branch on it.
     */
    private boolean displayRpBtn;//是否显示红包按钮  true显示

    /**
     * Created with the activity on the main thread, so posted runnables can touch views; it
     * carries the broadcast loop, the auto check-in and the delayed video request.
     */
    private Handler handler = new Handler();

    /**
     * Passed as the Activity to ad loaders and result screens.
     */
    private WeakReference<Activity> activityRef;

    private Runnable autoCheckinRunnable;

    private CountDownTimer countDownTimer;

    /**
     * When false, onCheckInInfoChanged ignores the first config it receives and accepts later
     * ones; start() sends true so the first config is used at once.
     */
    private boolean latestDataFlag=false;

    /**
     * Feed ad code preloaded for the result screens shown after a check-in.
     */
    private final String multipleFeedCode="checkin_multiple_feed";

    /**
     * Rewarded-video code used for the doubling offer after a normal check-in.
     */
    private final String multipleRewardCode="checkin_multiple_reward";

    /**
     * Holds the pending broadcast refresh so it can be removed before a new one is posted.
     */
    private Runnable refreshRunnable;//滚动字幕

    private int randomDelay=0;//随机间隔时间


    /**
     * 随机滚动字幕
     */
    private void scheduleRandomBroadcast() {
        // Builds one broadcast line, shows it, and re-posts itself, so the text keeps changing
        // until the handler's callbacks are cleared in onCloseClick or onDestroy.
        Random random = new Random();
        //随机生成一个用户名id
        StringBuilder sb  = new StringBuilder();
        // Math.random() * 26 added to 'a' gives a double in [97, 123), and the char cast truncates
        // it, so each character is 'a' to 'z'.
        for (int i = 0; i < 6; i++) { // 生成6个字符
            char c = (char) ('a' + Math.random() * 26);
            sb.append(c);
        }
        String randomLetters = sb.toString();
        //用户ID号
        int randomNum = random.nextInt(899) + 100;

        //金额
        String money="";
        // chance is an int from 0 to 99 and is compared against fractional bounds, so the buckets
        // are 0-15 "6", 16-23 "5.25", 24-32 "4.12", 33-41 "3.88", 42-61 "2.16", 62-70 "2.24",
        // 71-80 "1.88" and 81-99 "1"; for example 20 gives "5.25".
        int chance=random.nextInt(100);
        if(chance<=15){
            money="6";
        }else if(chance<=23.75){
            money="5.25";
        }else if(chance<=32.5){
            money="4.12";
        }else if(chance<=41.25){
            money="3.88";
        }else if(chance<=61.25){
            money="2.16";
        }else if(chance<=70.00){
            money="2.24";
        }else if(chance<=80.00){
            money="1.88";
        }else{
            money="1";
        }

        // nextInt(899) + 100 is always 100 to 998, so the prefix is always 2 + 6 + 3 = 11 chars,
        // and " 获得" adds 3 more.
        String broadcast = "趣友" + randomLetters + randomNum + " 获得" + money + "元红包";

        SpannableStringBuilder ssb = new SpannableStringBuilder(broadcast);

        // 金额固定从第14个字符开始
        int startMoney = 14;
        // The amount begins at index 14 because the text before it has a fixed length of 14; for
        // "6" the span covers [14, 15), and for "5.25" it covers [14, 18).
        int endMoney = startMoney + money.length();

        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")),
                startMoney, endMoney, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        broadcastTv.setText(ssb);

        // nextInt(4) is 0 to 3, so the next refresh comes 2 to 5 seconds later.
        randomDelay = random.nextInt(4) + 2; // 2到5之间的随机数

        // Removing the old runnable first keeps at most one refresh pending.
        if(refreshRunnable != null){
            handler.removeCallbacks(refreshRunnable);
        }
        refreshRunnable = ()->scheduleRandomBroadcast();
        handler.postDelayed(refreshRunnable, randomDelay*1000);
    }

    /**
     * Static forwarder that lets code outside this instance trigger the private statistics report.
     */
    public static void callReportStatistics(CheckInActivity activity, int amount, String event) {
        activity.reportStatistics(amount,event);
    }

    /**
     * 绑定金额
     */
    private void bindCoinTexts() {
        // Runs only when the list has exactly seven entries; indices 0, 1, 3, 4 and 5 fill the day
        // 1, 2, 4, 5 and 6 labels, and indices 2 and 6 are not written here.
        if (checkInInfo.getCheckinCoinList() != null && checkInInfo.getCheckinCoinList().size() == 7) {
            setTextById(R.id.tv_day1_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(0)));
            setTextById(R.id.tv_day2_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(1)));
            setTextById(R.id.tv_day4_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(3)));
            setTextById(R.id.tv_day5_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(4)));
            setTextById(R.id.tv_day6_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(5)));
        }
    }


    /**
     * code is the doubling key from the normal check-in response, placement is the video ad code,
     * and adCode is the feed code preloaded for the result screen.
     */
    private void showRewardVideo(final String code, String placement, String adCode) {

        AdLoaderHelper.loadRewardedVideo(activityRef.get(),
                new AdConfig2()
                    .setUrl(placement)
                    .setFullscreen(false),
                new VideoAdListener() {
                @Override
                public void onResponse(boolean isShow, String desc) {

                    // Only a shown video leads on to the doubling request; otherwise the panel
                    // closes.
                    if(isShow){
                        CheckInActivity.callRequestMultipleDo(CheckInActivity.this,code, adCode);
                    }else{
                        finish();
                    }

                }

                @Override
                public void onVideoShow() {
                    AdCacheUtil.loadFeed(activityRef.get(),adCode);
                }

                @Override
                public void onVideoSkip() {
                    // Hands this listener to AdSdkUtils.consumeAd when the user skips the video.
                    AdSdkUtils.consumeAd(this);
                }


            });
    }

    /**
     * 请求翻倍奖励接口
     * @param code
     * @param adCode
     */
    private void requestMultipleDo(String code, String adCode) {

        // Sends the doubling key to Charge/MultipleDo; on every outcome, whether error, null,
        // rejection or parse failure, the activity finishes.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiRequest request = ApiRequest.newGet(ApiHost.getWebServiceUrl(), "Charge/MultipleDo");
        request.setParams(jsonObject).execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onErrorResponse(NetworkError error) {
                finish();
            }
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (response == null) {
                    finish();
                    return;
                }

                int status = response.optInt("status");
                JSONObject model = response.optJSONObject("model");
                int coin = 0;
                if (model != null) {
                    coin = model.optInt("coin");
                }
                // Needs status 0, a model object and a model coin above 0; for example status 0
                // with coin 200 opens the result screen showing 200.
                if (status == 0 && model != null && coin > 0) {
                    try {
                        // If ext is null or has no "coin", the getInt below throws, and the catch
                        // finishes without showing a result; for ext coin 12000 and cash 1.2 the
                        // description reads "12000≈1.20元".
                        JSONObject ext = response.optJSONObject("ext");
                        Activity activity = activityRef.get();
                        RewardResultActivity.launch(activity,
                                new RewardDialogConfig()
                                        .setTitle("获得奖励")
                                        .setRewardCount(coin)
                                        .setAdCode(adCode)
                                        .setCoinDesc(QfqStringUtil.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")))
                                        .setNoCache(true)
                        );
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 最大金币页面
     */
    private void showMaxCoinPage() {
        // Reads the config from UserCenter rather than from checkInInfo, and returns quietly if it
        // is not loaded yet.
        CheckinConfig checkinConfig = UserCenter.getInstance().getCheckinConfig().getValue();
        if (checkinConfig == null) return;

        AdCacheUtil.loadVideo(activityRef.get(),"checkin_RP_reward");

        // The video request is delayed 2 s so the preload started on the line above has time to
        // run while VideoRewardActivity opens.
        handler.postDelayed(()->requestRewardVideo(),2000);

        String str = "最高1元";
        int keepDays = checkinConfig.getCheckinKeepDays();
        // Days 4 and 7 get fixed cash labels, and other streak lengths show the coin at index
        // keepDays; for example keepDays 2 with list [10, 20, 30, ...] gives "最高30金币", and a short
        // list or a zero coin falls back to "最高1元".
        switch (keepDays) {
            case 4:
                str = "最高5元";
                break;
            case 7:
                str = "最高15元";
                break;
            default:
                int coin = 0;
                if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() > keepDays) {
                    coin = checkinConfig.getCheckinCoinList().get(keepDays);
                }
                str = coin > 0 ? String.format("最高%d金币", coin) : "最高1元";
                break;
        }

        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", str);
        startActivity(intent);
    }

    //请求激励视频
    private void requestRewardVideo(){
        // On a shown video, the desc string from the ad callback is passed on as the ad code for
        // the check-in request.
        AdLoaderHelper.loadRewardedVideo(activityRef.get(),
            new AdConfig2()
                .setUrl("checkin_RP_reward")
                .setFullscreen(false),
        new VideoAdListener() {
            @Override
            public void onResponse(boolean isShow, String desc) {
                if(isShow){
                    //请求接口
                    CheckInActivity.callRequestAdCheckIn(CheckInActivity.this,desc);
                }else{
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                AdCacheUtil.loadFeed(activityRef.get(),multipleFeedCode);
            }

            @Override
            public void onVideoSkip() {
                AdSdkUtils.consumeAd(this);
            }

        });
    }

    /**
     * 完成激励视频后请求广告签到接口
     * @param codeId
     */
    private void requestAdCheckIn(final String codeId) {
        // checkinType 1 is the ad-backed check-in; the ad params are added only when a code came
        // back from the video callback.
        ApiRequest request = ApiRequest.newGet(ApiHost.getWebServiceUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdFacade.formatCount(4));
        }
        request.execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(errorMsg) ? "签到失败，请稍后再试" : errorMsg);
                finish();
            }

            @Override
            public void onSuccess(JSONObject obj) {
                // A null body only shows a toast; the activity finishes after either branch.
                if (obj != null) {
                    int coin = obj.optInt("coin");
                    reportStatistics(coin, "签到成功");
                    RewardResultActivity.launch(activityRef.get(), new RewardDialogConfig()
                            .setRewardCount(coin)
                            .setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元", UserCenter.getInstance().getCoin(),UserCenter.getInstance().getCash()))
                            .setNoCache(true)
                    );
                } else {
                    ToastUtil.showToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                finish();
            }
        });
    }

    /**
     * 统计  签到弹窗
     * @param event
     */
    private void reportStatistics(int amount, String event) {
        // windows_type is "不可签到" whenever a countdown is still running, even if claims remain.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkInInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkInInfo.getCheckinKeepDays())
                .params("account_coins", UserCenter.getInstance().getCoin())
                .params("windows_type", (checkInInfo.getCheckinCountdown() != 0) ? "不可签到" : "可签到");

        // A zero amount or an empty event is left out of the report rather than sent as an empty
        // value.
        if (amount != 0) {
            statistics.params("checkin_goldearned_number", amount);
        }

        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }


    /**
     * Three states: hidden when canCheckIn(); "明日再来吧" when no claims remain; otherwise a live
     * countdown.
     */
    private void updateCountdown() {
        if (canCheckIn()) {
            checkInInfoTv.setVisibility(View.GONE);
        } else {
            checkInInfoTv.setVisibility(View.VISIBLE);
            if (checkInInfo.getCheckinRemain() == 0) {
                checkInInfoTv.setText("明日再来吧");
            } else {
                checkInInfoTv.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkInInfo.getCheckinCountdown()));
                // Any previous timer is cancelled because setupCheckInUi can run again and would
                // otherwise start a second ticking timer.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The countdown is in seconds; 90 runs a 90000 ms timer that ticks each second.
                countDownTimer = new CountDownTimer((long) checkInInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies before the division, so 45500 ms shows as 45 s.
                        checkInInfoTv.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {

                        // Zeroing the countdown and redrawing switches the buttons to their
                        // check-in state without fetching new data.
                        checkInInfo.setCheckinCountdown(0);
                        setupCheckInUi();
                    }
                }.start();
            }
        }
    }


    /**
     * 绑定视图
     */
    private void bindViews() {

        closeBtn = findViewById(R.id.iv_close);
        broadcastTv=findViewById(R.id.broastTv);

        // Index i in each of these arrays is day i + 1, and updateDayViews depends on that order.
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg), findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg), findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg), findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)};

        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1), findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3), findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5), findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7)};

        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state), findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state), findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state), findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)};

        checkInInfoTv = findViewById(R.id.tv_check_in_info);
        // Hidden until updateCountdown decides whether it is needed.
        checkInInfoTv.setVisibility(View.GONE);
        redPacketBtn = findViewById(R.id.btn_red_packet);
        normalBtn = findViewById(R.id.btn_normal);

        adContainer = findViewById(R.id.ad_container);

        parentLayout=findViewById(R.id.ll_parent);
    }

    /**
     * 更新七天的签到状态
     */
    private void updateDayViews(int keepDay) {
        // The highlighted tile needs getCheckinRemain() to be non-zero; with zero remaining, the
        // tile at keepDay is drawn as claimed.
        boolean isAllowCheckIn = checkInInfo.getCheckinRemain() == 0;
        // Clamped to the seven tiles, so a streak of 9 marks all seven; tiles after keepDay are
        // not touched.
        int n = keepDay > dayStateViews.length ? dayStateViews.length : keepDay;
        for (int i = 0; i < n; i++) {
            boolean isLast = (i + 1) == 7;
            TextView view = dayStateViews[i];
            // Example: keepDay 3 with remain 2 greys tiles 1 and 2 as "已领取", and tile 3 turns
            // green with "可领2次" and a looping Lottie animation.
            if ((i + 1) == keepDay && !isAllowCheckIn) {
                view.setBackgroundResource(isLast ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                view.setText("可领" + checkInInfo.getCheckinRemain() + "次");

                //设置背景动画
                LottieAnimationView view1 = dayLottieViews[i];
                view1.setVisibility(View.VISIBLE);
                view1.playAnimation();
                view1.setRepeatCount(-1);
            }  else {
                // Tile 3 and tile 7 use their own grey backgrounds, and the other tiles share one.
                dayBgViews[i].setBackgroundResource((i + 1) == 3 ? R.drawable.five_gray : (isLast ? R.drawable.ten_gray : R.drawable.tian_dark));
                view.setBackgroundResource(isLast ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                view.setText("已领取");
            }
        }
    }

    /**
     * 执行定时任务
     */
    private void onAutoCheckIn(){
        // Only a zero countdown starts the red-packet flow; otherwise the timer just records a
        // statistic.
        if (checkInInfo.getCheckinCountdown() == 0) {
            reportStatistics(0, "红包签到点击");
            checkInPacket();
        } else {
            reportStatistics(0, "赚取更多金币点击");
        }
    }

    /**
     * 设置数据
     */
    private void setupCheckInUi() {
        // Called on each accepted config and again when the countdown finishes, so every step here
        // must be safe to repeat.
        int keepDays;
        if (checkInInfo == null) return;

        //加载信息流广告
        AdLoaderHelper.loadFeedAd(activityRef.get(),adContainer,"checkin_feed",null);

        closeBtn.setVisibility(checkInInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeBtn.setOnClickListener(this::onCloseClick);

        keepDays = checkInInfo.getCheckinKeepDays();

        // The day views and buttons are drawn before the countdown, and the normal button comes
        // after the red-packet one; all of them read displayRpBtn and canCheckIn().
        refreshDayViews(keepDays);

        setupRedPacketButton();
        updateCountdown();
        setupNormalButton();

        if(checkInInfo.isIsautocheckin()){
            // The previous auto runnable is removed so that a redraw does not queue a second
            // automatic check-in.
            if(autoCheckinRunnable != null){
                handler.removeCallbacks(autoCheckinRunnable);
            }
            autoCheckinRunnable= () -> onAutoCheckIn();
            // After 5 s with no click, onAutoCheckIn runs; both button handlers remove this
            // runnable first.
            handler.postDelayed(autoCheckinRunnable, 5000);
        }
        reportStatistics(0,"签到弹窗展示");

        AdCacheUtil.loadFeed(activityRef.get(),multipleFeedCode);

    }

    /**
     * 刷新七天视图
     * @param keepDays
     */
    private void refreshDayViews(int keepDays) {
        // Coin labels are written before the state tiles, and both need the config.
        if (checkInInfo == null) {
            return;
        }
        bindCoinTexts();
        updateDayViews(keepDays);
    }

    /**
     * Sets the text and returns the view so callers can chain further changes.
     */
    private TextView setTextById(@IdRes int viewId, CharSequence text){
        TextView textView = findViewById(viewId);
        textView.setText(text);
        return textView;
    }

    /**
     * 生成按钮的缩放动画
     */
    public static void animScaleIn(View view) {

        //缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Grows to 110% around the view centre over 500 ms, then reverses, repeating forever; the
        // alpha part fades to 0.9 in step, giving a pulse.
        scaleAnimation.setDuration(500);//持续时间
        scaleAnimation.setFillAfter(true);//停留在最后一帧
        scaleAnimation.setRepeatMode(Animation.REVERSE);//重复模式：反向
        scaleAnimation.setRepeatCount(Animation.INFINITE); //设置重复次数，这里表示无限循环


        // 创建透明度动画，从1到0.9
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);//持续时间
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // 创建 AnimationSet 来包含这两个动画
        AnimationSet animationSet = new AnimationSet(true);
        // The true argument makes both parts share one interpolator so they stay in sync.
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        // A null view is skipped, so callers need no check.
        if(view!=null){
            view.startAnimation(animationSet);
        }

    }

    private String getClassSimpleName() {
        return this.getClass().getSimpleName();
    }

    /**
     * 红包签到：打开最高奖励页面
     */
    private void checkInPacket(){
        // Goes through QfqFunctionUtil.throttle keyed "doCheckInPacket" with 2000 ms, then hides
        // the panel while the reward screens run on top of the still-open activity.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> showMaxCoinPage(), 2000);

        if(parentLayout!=null){
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 红包签到按钮
     * @param view
     */
    private void onRedPacketClick(View view) {

        // When no check-in is available, the button closes the panel.
        if (!canCheckIn()) {
            finish();
            return;
        }

        // The auto runnable is cancelled so the click and the timer do not both start the flow.
        if(autoCheckinRunnable != null){
            handler.removeCallbacks(autoCheckinRunnable);
        }

        if(canCheckIn()){
            reportStatistics(0, "红包签到点击");
            checkInPacket();
        }else{
            reportStatistics(0, "赚取更多金币点击");
            finish();
        }

    }

    /**
     * 普通签到
     */
    private void onNormalBtnClick() {

        // With the red-packet button shown, this button is only visible when a check-in is
        // possible, so the close-on-unavailable gate applies only in the single-button layout.
        if(!displayRpBtn){
            if (!canCheckIn()) {
                finish();
                return;
            }
        }

        if(autoCheckinRunnable != null){
            handler.removeCallbacks(autoCheckinRunnable);
        }

        // Records that a normal check-in was chosen; the preference key is read outside this
        // class.
        QfqPreferencesUtil.putBoolean(this,"normal_red_package",true);

        reportStatistics(0, "普通签到点击");

        // Preloads the doubling video now so it can be ready if the user picks "double" on the
        // result screen.
        AdCacheUtil.loadVideo(activityRef.get(),multipleRewardCode);

        // checkinType 0 is the plain check-in, with no ad params.
        ApiRequest request = ApiRequest.newGet(ApiHost.getWebServiceUrl(), "Home/Checkin")
                .addParam("checkinType", 0);

        request.execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(errorMsg) ? "签到失败，请稍后再试" : errorMsg);
                finish();
            }

            @Override
            public void onSuccess(JSONObject obj) {

                if (obj != null) {
                    int coin = obj.optInt("coin");

                    // The "mutiple" object supplies the multiplier shown on the result screen and
                    // the key that requestMultipleDo later sends; a missing object yields 0 and an
                    // empty key.
                    JSONObject mutiple = obj.optJSONObject("mutiple");
                    if (mutiple == null) {
                        mutiple = new JSONObject();
                    }
                    int multipleCount = mutiple.optInt("mutiple");
                    String key=mutiple.optString("key");
                    reportStatistics(coin, "签到成功");

                    Activity activity=activityRef.get();
                    //翻倍签到接口请求
                    RewardDialogConfig rewardDialogConfig=new RewardDialogConfig();
                    RewardResultActivity.launchWithSource(activity,
                            rewardDialogConfig.setTitle("获得奖励")
                                    .setRewardCount(coin)
                                    .setAdCode(multipleFeedCode)
                                    .setCoinDesc(String.format("%d≈%.2f元", UserCenter.getInstance().getCoin(),UserCenter.getInstance().getCash()))
                                    .setTopText("奖励翻倍")
                                    .setMultipleCount(multipleCount)
                                    .setClickData("double")
                            .setTopCloseButton(true)
                                    .setNoCache(true),
                            getClassSimpleName(),
                            (clickData) -> {
                                // The result screen reports "double" for the doubling choice,
                                // which starts the video flow; any other click closes the panel.
                                if("double".equals(clickData)){
                                    callShowRewardVideo(CheckInActivity.this,key,multipleRewardCode,multipleFeedCode);
                                    callReportStatistics(CheckInActivity.this, coin, "普通签到-翻倍奖励点击");
                                }else{
                                    finish();
                                }
                            });

                    MMKV.defaultMMKV().encode("need_cache_checkin_feed",false);

                    // The panel is hidden instead of finished so the result screen's callback can
                    // still reach this activity.
                    if(CheckInActivity.getParentLayout(CheckInActivity.this)!=null){
                        CheckInActivity.getParentLayout(CheckInActivity.this).setVisibility(View.INVISIBLE);
                    }

                } else {
                    ToastUtil.showToast(getApplicationContext(), "签到失败，请稍后再试");
                    finish();
                }

            }

        });
    }

    /**
     * Static accessors and forwarders that expose private members and methods of a given instance
     * to callers outside it.
     */
    public static TextView getCheckInInfoTv(CheckInActivity activity) {
        return activity.checkInInfoTv;
    }

    public static LinearLayout getParentLayout(CheckInActivity activity) {
        return activity.parentLayout;
    }

    public static String getClassName(CheckInActivity activity) {
        return activity.getClassSimpleName();
    }

    public static void callShowRewardVideo(CheckInActivity activity, String code, String placement, String adCode) {
        activity.showRewardVideo(code, placement, adCode);
    }

    public static WeakReference getActivityRef(CheckInActivity activity) {
        return activity.activityRef;
    }

    /**
     * 打开签到页面，页面已在前台时不再打开
     */
    public static void start(Activity activity, int requestCode) {
        // Returns without opening anything while an instance is alive between onCreate and
        // onDestroy.
        if (isForeground) {
            return;
        }
        Intent intent = new Intent(activity, CheckInActivity.class);
        // true makes onCheckInInfoChanged use the first config it receives and stops onCreate from
        // starting its own fetch.
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 预加载签到信息流广告
     */
    public static void preloadFeed(Activity activity) {
        // Warms the same "checkin_feed" code that setupCheckInUi loads into the container.
        AdCacheUtil.loadFeed(activity, "checkin_feed");
    }

    public boolean canCheckIn() {
        CheckinConfig checkinConfig=checkInInfo;
        // Both conditions are needed: countdown 0 with remain 1 is true, countdown 30 with remain
        // 1 is false, and countdown 0 with remain 0 is false.
        if(checkinConfig != null && checkinConfig.getCheckinCountdown() == 0 && checkInInfo.getCheckinRemain() > 0){
            return true;
        }
        return false;
    }

    /**
     * 关闭页面
     * @param view
     */
    private  void onCloseClick(View view) {

        // Clears every pending runnable, including the broadcast loop, the auto check-in and a
        // delayed video request, before closing.
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }

        reportStatistics(0, "关闭按钮点击");
        finish();

    }

    public static void callRequestMultipleDo(CheckInActivity activity, String code, String adCode) {
        activity.requestMultipleDo(code, adCode);
    }

    public static void callSetupCheckInUi(CheckInActivity activity) {
        activity.setupCheckInUi();
    }

    public static void callRequestAdCheckIn(CheckInActivity activity, String codeId) {
        activity.requestAdCheckIn(codeId);
    }


    public static CheckinConfig getCheckInInfo(CheckInActivity activity) {
        return activity.checkInInfo;
    }

    /**
     * 设置normal按钮显示
     */
    private void setupNormalButton() {
        //关闭normal按钮
        if (!checkInInfo.isIscheckin()) {
            // With check-in turned off in the config, the button is hidden, and no click handler
            // is set.
            normalBtn.setVisibility(View.GONE);
            return;
        }
        // In the two-button layout this is a secondary text button with a 2 dp margin; with 50
        // general coins it reads "普通签到(50金币)".
        if(displayRpBtn){
            if (!canCheckIn()) {
                normalBtn.setVisibility(View.GONE);
            }else{
                normalBtn.setBackground(null);
                if (checkInInfo.getCheckinFromGeneral() > 0) {
                    normalBtn.setText("普通签到(" + checkInInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    normalBtn.setText("普通签到");
                }
                normalBtn.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                layoutParams.topMargin= DisplayUtils.dpToPx(this,2);
                normalBtn.setLayoutParams(layoutParams);
            }
        }else{

            // In the single-button layout it is the main image button: it pulses when a check-in
            // is possible and shows the "more" image otherwise, with an 18 dp margin and no text.
            if (!canCheckIn()) {
                normalBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalBtn);
                normalBtn.setBackgroundResource(R.drawable.normal_btn);
            }

            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
            layoutParams.topMargin= DisplayUtils.dpToPx(this,18);
            normalBtn.setLayoutParams(layoutParams);

            normalBtn.setVisibility(View.VISIBLE);
            normalBtn.setText(null);
        }

        //普通签到
        QfqFunctionUtil.setClickEvent(normalBtn, this::onNormalBtnClick);
    }

    /**
     * 设置红包
     */
    private void setupRedPacketButton() {
        // Mirrors the normal button: pulsing when a check-in is possible, the "more" image
        // otherwise, and hidden when the config turns it off.
        if (displayRpBtn) {
            if (!canCheckIn()) {
                redPacketBtn.setBackgroundResource(R.drawable.sign_more_btn);//按钮图片换成获取更多
            } else {

                animScaleIn(redPacketBtn);
                redPacketBtn.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketBtn.setVisibility(View.GONE);
        }

        // The listener is set even when the button is gone; a gone view takes no clicks.
        redPacketBtn.setOnClickListener(this::onRedPacketClick);
    }


    /**
     * Removes the exit animation to match FLAG_ACTIVITY_NO_ANIMATION set at launch.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Status bar colour is set before super.onCreate and the layout.
        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);

        // Set before any ad or request call, since they all read activityRef.get().
        activityRef=new WeakReference<>(this);

        bindViews();

        scheduleRandomBroadcast();//开始字幕

        isForeground = true;

        Intent intent = getIntent();
        if(intent!=null){
            latestDataFlag = intent.getBooleanExtra("isLatestData", latestDataFlag);
        }

        // Without the launch extra, a fresh settings fetch is requested here, and the first config
        // received is then ignored as described at latestDataFlag.
        if (!latestDataFlag) {
            UserCenter.getInstance().fetchCheckinSetting(null, 0);
        }

        // Bound to this activity's lifecycle, so updates stop after onDestroy.
        UserCenter.getInstance().getCheckinConfig().observe(this, checkEntity -> {
            onCheckInInfoChanged(checkEntity);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the broadcast loop and any delayed runnables that would otherwise run on a
        // destroyed activity.
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }

        if(countDownTimer != null){
            countDownTimer.cancel();
        }

        // Reset so start() can open the panel again.
        isForeground = false;
    }

    /**
     * @param checkInfo 签到数据
     */
    private void onCheckInInfoChanged(CheckinConfig checkInfo) {
        // Consumes exactly one update when the flag starts false, then accepts all later ones.
        if(!latestDataFlag){
            latestDataFlag = true;
            return;
        }

        if (checkInfo != null) {
            checkInInfo = checkInfo;

            // A config that reports check-in as closed ends the panel instead of drawing it.
            if (!checkInInfo.isCheckinIsOpen()) {
                finish();
            } else {
                displayRpBtn=checkInInfo.isDisplayRPBtn();
                setupCheckInUi();
            }
        }

    }

    /**
     * Ignores all three arguments and returns the same fixed double.
     */
    public static double constantValue(double a, double b, double c) {
        return 20499997873376163E-17;
    }
}
