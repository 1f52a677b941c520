/*
 * Runs a new-user check-in screen as an Activity that shows the day strip, a countdown to the next
 * check-in, a rotating line naming a randomly generated winner, and up to two buttons whose look
 * and visibility follow the inherited rewardModel. Either button can fire on its own after a
 * five-second countdown posted to the inherited handler. Taps and countdown ends go through
 * checkinRedPacket or finishCheckin, which keep auto-fired calls made while paused and replay them
 * in onResume. The red-packet path may play an ad before sendCheckinRequest, and onCheckinResult
 * can offer a doubled reward through a second ad and submitMultipleCharge.
 */
package plib.core.newcomer.ui.v1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.VideoRewardTempActivity;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

import app.util.RequestBuilder;
import app.util.ToastUtil;
import app.util.ScreenUtils;

import app.service.AdManager2;
import app.service.AdService;
import app.service.NetworkService;

import app.ad.reward.AdDialogConfig;
import app.ad.reward.RewardInfo;

import callback.AdListeners;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Check-in dialog built on BaseNewcomerCheckinDialog, from which it uses rewardModel, handler,
 * dayViews, countDownTimer, currentDay, countdownRunnable, adShown, paused, isPendingReset and
 * activityRef. It overrides getLayoutId, initDayViews, setDayCoin, updateCheckinUi and
 * onCheckinResult to give this variant its layout and behaviour.
 */
public class NewcomerCheckinDialogV1 extends BaseNewcomerCheckinDialog {

    private Button normalButton; // 普通签到
    private ImageButton redPacketButton; // 抢红包
    /**
     * Holds the one scheduled banner rotation so showRandomWinner can remove it before posting the
     * next; without it each call would start another repeating chain.
     */
    private Runnable pendingRefresh;
    /**
     * Seconds until the next banner change, drawn from 2 to 5 on each rotation.
     */
    private int refreshDelaySeconds;

    /**
     * The shared isDialogShowing flag keeps a second copy from being stacked on top of an open one.
     */
    public static void show(Activity activity, boolean isLatestData) {
        if (BaseNewcomerCheckinDialog.isDialogShowing) {
            return;
        }
        // Passes isLatestData as an Intent extra and turns off the launch transition so the dialog
        // appears at once over the caller.
        Intent intent = new Intent(activity, NewcomerCheckinDialogV1.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every view id looked up here, such as tv_check_in_info,
        // btn_red_packet, btn_normal, broastTv and ll_parent.
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void initDayViews() {
        super.initDayViews();

        TextView infoView = findViewById(R.id.tv_check_in_info);

        // Three cases apply. When a check-in is available now (no countdown, claims left), the
        // info line is hidden. When no claims are left, it shows a come-back-tomorrow text.
        // Otherwise it counts down.
        long countdown = rewardModel.checkinCountdown;
        if (countdown <= 0 && rewardModel.checkinRemain > 0) {
            infoView.setVisibility(View.GONE);
            return;
        }

        infoView.setVisibility(View.VISIBLE);

        // 展示倒计时
        if (rewardModel.checkinRemain <= 0) {
            infoView.setText("明日再来吧");
        } else {

            // Cancelling any earlier timer keeps two timers from writing the same TextView when
            // this runs again.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The extra 300 ms keeps the integer seconds on whole values: a 60 s countdown runs
            // 60300 ms, so a tick arriving a little late, for example at 59290 ms left, still
            // shows 59.
            countDownTimer = new CountDownTimer(countdown * 1000 + 300, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    infoView.setText("距离下次签到：" + formatTime((int) millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // Zeroing the countdown before refreshViews lets the button logic re-evaluate
                    // with the check-in no longer waiting; the info line keeps its last text,
                    // since initDayViews is not re-run.
                    rewardModel.checkinCountdown = 0;
                    refreshViews();
                }
            };
            countDownTimer.start();
        }
    }

    // 一些视图变化
    @Override
    public void setDayCoin(int day, int coin) {
        // day is 1-based, so day 1 uses dayViews[0]; callers must pass 1 to dayViews.length.
        View view = dayViews[day - 1];
        TextView tvDayTitle = view.findViewById(R.id.tv_day_title);
        ImageView ivDayBg = view.findViewById(R.id.iv_day_bg);
        // Day 7 uses the big variant of every title background and its own day image.
        boolean isGreen = day == 7;


        // Days 3 and 7 get their own day images, so their coin text is left untouched.
        if (day != 3 && day != 7) {
            //第3天和第7天不显示金币数
            TextView tvDayCoin = view.findViewById(R.id.tv_day_coin);
            tvDayCoin.setText(String.valueOf(coin));
        }

        // Exactly one of three states applies. The current streak day with claims left is
        // highlighted with the claim count and a looping Lottie animation. Later days show their
        // number on orange. Earlier days, and the current day once no claims remain, show as
        // collected in gray.
        if (day == rewardModel.checkinKeepDays && rewardModel.checkinRemain > 0) {
            tvDayTitle.setBackgroundResource(isGreen
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green
            );
            tvDayTitle.setText("可领" + rewardModel.checkinRemain + "次");
            // 展示动画
            LottieAnimationView lottieView = view.findViewById(R.id.lv_day);
            // Checking isAnimating keeps repeated refreshes from restarting the loop from its
            // first frame.
            if (!lottieView.isAnimating()) {
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                // 设置无限循环动画
                lottieView.setRepeatCount(-1);
            }

            ivDayBg.setImageResource(isGreen ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);// 第3天和第7天特殊处理
        } else if (day > rewardModel.checkinKeepDays) {
            tvDayTitle.setText(String.format("第%d天", day));
            tvDayTitle.setBackgroundResource(isGreen ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange
            );

            ivDayBg.setImageResource(isGreen ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);// 第3天和第7天特殊处理
        } else {
            tvDayTitle.setText("已领取");
            tvDayTitle.setBackgroundResource(isGreen ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray
            );

            ivDayBg.setImageResource(isGreen ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                    : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);// 第3天和第7天特殊处理
        }
    }

    @Override
    public void updateCheckinUi() {
        // Buttons are looked up before refreshViews because both refresh methods dereference these
        // fields without a null check.
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);

        // Starts the self-repeating banner, which keeps rescheduling itself on handler until its
        // pending callback is removed.
        showRandomWinner();
        refreshViews();
    }

    private void showRandomWinner() {
        // Builds a random six-letter lowercase name and a number from 100 to 998, always three
        // digits, so the text before the amount always has the same length.
        Random random = new Random();
        String randomName = "";
        for (int i = 0; i < 6; i++) {
            randomName = randomName + (char) (Math.random() * 26 + 'a');
        }
        int randomIndex = random.nextInt(899) + 100;

        String[] rewardLevels = {"6", "5.25", "4.12", "3.88", "2.16", "2.24", "1.88", "1"};
        int randomLevelIndex = random.nextInt(100);
        String selectedLevel;
        // randomLevelIndex is 0 to 99, so each threshold cuts an integer range: 0–15 picks 6,
        // 16–23 picks 5.25, 24–32 picks 4.12, 33–41 picks 3.88, 42–61 picks 2.16, 62–70 picks
        // 2.24, 71–80 picks 1.88 and 81–99 picks 1. For example, 50 gives 2.16.
        if (randomLevelIndex <= 15) {
            selectedLevel = rewardLevels[0];
        } else if (randomLevelIndex <= 23.75) {
            selectedLevel = rewardLevels[1];
        } else if (randomLevelIndex <= 32.5) {
            selectedLevel = rewardLevels[2];
        } else if (randomLevelIndex <= 41.25) {
            selectedLevel = rewardLevels[3];
        } else if (randomLevelIndex <= 61.25) {
            selectedLevel = rewardLevels[4];
        } else if (randomLevelIndex <= 70) {
            selectedLevel = rewardLevels[5];
        } else if (randomLevelIndex <= 80) {
            selectedLevel = rewardLevels[6];
        } else {
            selectedLevel = rewardLevels[7];
        }

        String broastText = "趣友" + randomName + randomIndex + " 获得" + selectedLevel + "元红包";
        SpannableStringBuilder spannableBroast = new SpannableStringBuilder(broastText);
        // The span starts at 14 because the prefix has a fixed length: 2 characters, 6 letters, 3
        // digits and the 3 characters of " 获得" add up to 14. The colour therefore covers exactly
        // the amount, for example 4 characters for 5.25.
        spannableBroast.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + selectedLevel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setToolbarTitle(R.id.broastTv, spannableBroast);
        // 随机切换文字
        refreshDelaySeconds = random.nextInt(4) + 2;
        if (pendingRefresh != null) {
            handler.removeCallbacks(pendingRefresh);
        }
        pendingRefresh = () -> showRandomWinner();
        handler.postDelayed(pendingRefresh, refreshDelaySeconds * 1000);
    }

    /**
     * Both buttons read isDisplayRPBtn and isCheckinReady, so they are refreshed together to stay
     * consistent. This runs from updateCheckinUi and again when the next-check-in timer ends.
     */
    private void refreshViews() {
        // 抢红包
        refreshRedPacketButton();
        // 普通签到
        refreshNormalButton();
    }

    private void refreshRedPacketButton() {
        // With the red-packet option off, this button is hidden and refreshNormalButton styles the
        // normal button as the main one.
        if (!rewardModel.isDisplayRPBtn) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }

        // 抢红包
        if (rewardModel.isCheckinReady()) {
            // A ready check-in gets the red-packet art and the pulse. Otherwise the button shows
            // the earn-more art, and a tap then closes the dialog through checkinRedPacket.
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);

            // 自动签到
            if (rewardModel.isautocheckin) {
                // currentDay serves as the seconds left here. tickRedPacketCountdown is posted at
                // once and decrements once a second, so from 5 it fires checkinRedPacket(true)
                // about 5 s later, or on the next tick once adShown is set.
                currentDay = 5; // 默认5秒倒计时
                countdownRunnable = this::tickRedPacketCountdown;
                handler.post(countdownRunnable);
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }

        // The click is bound in both states, because checkinRedPacket itself decides between
        // checking in and closing.
        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClick);
        redPacketButton.setVisibility(View.VISIBLE);
    }

    private void onRedPacketClick() {
        // Passes false, so a tap made while paused is dropped instead of being queued for
        // onResume.
        checkinRedPacket(false);
    }

    private void refreshNormalButton() {
        // The normal button is hidden when check-in is off, or when the red-packet button is shown
        // but not ready, since that button then offers only the earn-more action.
        if (!rewardModel.ischeckin || (rewardModel.isDisplayRPBtn && !rewardModel.isCheckinReady())) {
            // 不显示普通签到
            normalButton.setVisibility(View.GONE);
            return;
        }

        // Next to the red-packet button it becomes a text-only button; for example,
        // checkinFromGeneral 100 gives 普通签到(100金币). Without the red-packet button, it is the main
        // button with its own art and auto countdown.
        if (rewardModel.isDisplayRPBtn) {
            // 抢红包情况下
            normalButton.setBackground(null);
            if (rewardModel.checkinFromGeneral > 0) {
                normalButton.setText(String.format("普通签到(%d金币)", rewardModel.checkinFromGeneral));
            } else {
                normalButton.setText("普通签到");
            }
        } else {
            if (!rewardModel.isCheckinReady()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);

                if (rewardModel.isautocheckin) {
                    // Same countdown as the red-packet path but ending in finishCheckin(true).
                    // When both buttons are shown, only the red-packet countdown is started,
                    // because the branch above posts none.
                    currentDay = 5; // 默认5秒倒计时
                    countdownRunnable = this::tickCountdown;
                    handler.post(countdownRunnable);
                }
            }

            // Text is cleared so a label set while the red-packet button was shown does not linger
            // over the image background.
            normalButton.setText(null);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // A 2 dp gap places the text-only button just under the red-packet button; alone, it gets
        // 18 dp.
        layoutParams.topMargin = ScreenUtils.dpToPx(this, rewardModel.isDisplayRPBtn ? 2 : 18);
        normalButton.setLayoutParams(layoutParams);
        normalButton.setVisibility(View.VISIBLE);
        // 绑定事件
        QfqFunctionUtil.setClickEvent(normalButton, this::onCheckinClick);
    }

    private void onCheckinClick() {
        // false marks a manual tap: it is tracked as 普通签到点击 and is not queued if the activity is
        // paused.
        finishCheckin(false);
    }

    /**
     * Called on each refresh of a ready button; the clearAnimation below makes repeat calls
     * restart the pulse rather than layer a second one.
     */
    private void animScaleIn(View view) {
        // 如果视图对象为空，则直接返回
        if (view == null) {
            return;
        }

        // 创建缩放动画，以视图的中心为缩放中心，从原始大小放大至1.1倍
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 1.1f,
                1.0f, 1.1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        // 设置动画时长为500毫秒（半秒）
        scaleAnimation.setDuration(500);
        // 动画结束后保持当前状态
        scaleAnimation.setFillAfter(true);
        // 动画重复模式为逆序播放
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        // 动画重复次数为无限次
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        // 创建透明度动画，从不透明到0.9透明度
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        // 设置动画时长为500毫秒（半秒）
        alphaAnimation.setDuration(500);
        // 动画重复次数为1次
        alphaAnimation.setRepeatCount(1);
        // 动画重复模式为逆序播放
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // 动画重复次数为无限次
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        // 动画结束后保持当前状态
        alphaAnimation.setFillAfter(true);

        // 创建动画集合，并设置为共享插值器
        AnimationSet animationSet = new AnimationSet(true);
        // 将缩放动画和透明度动画添加到动画集合中
        animationSet.addAnimation(scaleAnimation);
        // The set shares one interpolator and both parts run 500 ms and reverse forever, so the
        // view swells to 1.1x while fading to 0.9 alpha and back in step, about once a second.
        animationSet.addAnimation(alphaAnimation);

        // 清除视图上已有的动画
        view.clearAnimation();
        // 开始播放动画集合
        view.startAnimation(animationSet);
    }

    @Override
    public void onResume() {
        super.onResume();
        // paused is read after super.onResume has run. An auto-fired check-in that arrived while
        // paused set isPendingReset, and it is replayed here through the path matching the current
        // button layout, with autoClick true.
        if (!paused && isPendingReset) {
            String tag = "checkin onresue isDisplayRPBtn:" + rewardModel.isDisplayRPBtn;
            if (rewardModel.isDisplayRPBtn) {
                checkinRedPacket(true);
            } else {
                finishCheckin(true);
            }
        }
    }

    private void checkinRedPacket(boolean autoClick) {
        // While paused, only automatic calls are remembered for onResume; a manual call is simply
        // ignored.
        if (paused) {
            if (autoClick) {
                isPendingReset = true;
            }
            return;
        }
        isPendingReset = false;
        // Stopping the countdown keeps a tap from being followed by a second, timer-driven
        // check-in.
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        // Not ready means the button shows the earn-more art, so the tap just closes the dialog.
        if (rewardModel.isCheckinReady()) {
            trackCheckinEvent(0, "红包签到点击");
            checkInPacket();
        } else {
            trackCheckinEvent(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * The red-packet flow reaches doCheckin2 only through QfqFunctionUtil.throttle, keyed
     * doCheckInPacket with a 2000 ms window, instead of calling it directly.
     */
    private void checkInPacket() {
        // 防抖
        QfqFunctionUtil.throttle("doCheckInPacket", this::doCheckin2, 2000);
    }

    /**
     * Mirrors checkinRedPacket for the normal button, with the same pause handling and countdown
     * cancel, but it calls the base doCheckin and may log a result feed first.
     */
    private void finishCheckin(boolean autoClick) {
        if (paused) {
            // 暂停中，等回到前台后再处理
            if (autoClick) {
                isPendingReset = true;
            }
            return;
        }
        isPendingReset = false;
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        if (rewardModel.isCheckinReady()) {
            // 普通签到
            if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_result_feed) {
                AdManager2.getStatsService().trackFeed(activityRef.get(), "checkin_result_feed");
            }
            trackCheckinEvent(0, autoClick ? "普通签到超时点击" : "普通签到点击");
            doCheckin();
        } else {
            // Nothing to check in, for example because the button showed the earn-more art, so the
            // dialog just closes.
            finish();
        }
    }

    /**
     * Runs on handler once a second. adShown ends the wait early, so the check-in fires on the
     * next tick instead of after the full count.
     */
    private void tickCountdown() {
        if (currentDay > 0 && !adShown) {
            currentDay--;
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            finishCheckin(true);
        }
    }

    /**
     * Same countdown as tickCountdown, ending in the red-packet check-in. Both reuse currentDay
     * and countdownRunnable, so the most recently posted runnable is the one later removeCallbacks
     * calls cancel.
     */
    private void tickRedPacketCountdown() {
        if (currentDay > 0 && !adShown) {
            currentDay--;
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            checkinRedPacket(true);
        }
    }

    private void doCheckin2() {
        // Without a video, the check-in request goes out at once with no ad code. Otherwise an ad
        // is tracked, scheduled and awaited first.
        if (rewardModel.isCheckVideoNone()) {
            // 不看视频
            if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_multiple_feed) {
                AdManager2.getStatsService().trackFeed(activityRef.get(), "checkin_multiple_feed");
            }
            sendCheckinRequest(false, false, null);
        } else {
            // 看视频
            boolean fullscreen = rewardModel.isCheckVideoDouble();
            String adTag = fullscreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (fullscreen) {
                // 全屏广告
                AdManager2.getStatsService().trackRewardFullscreen(activityRef.get(), adTag);
            } else {
                // 激励广告
                AdManager2.getStatsService().trackReward(activityRef.get(), adTag);
            }
            // The ad load waits 2000 ms while VideoRewardTempActivity, started just below, shows
            // the tips text; the check-in request is only sent from the ad callback.
            handler.postDelayed(() -> showRewardVideo(fullscreen, adTag), 2000);

            String tips;
            // Day 3 and day 7 have fixed texts. Other days look up the coin list with the 1-based
            // day, e.g. day 2 uses index 1. A zero amount falls back to "最高1元".
            switch (rewardModel.checkinKeepDays) {
                case 3:
                    tips = "最高5元";
                    break;
                case 7:
                    tips = "最高15元";
                    break;
                default:
                    // The lookup needs checkinKeepDays between 1 and the list size; 0 would ask
                    // for index -1, which is out of range.
                    int maxCoin = rewardModel.checkinCoinList.get(rewardModel.checkinKeepDays - 1);
                    tips = maxCoin > 0 ? String.format("最高%d金币", maxCoin) : "最高1元";
                    break;
            }

            Intent intent = new Intent(activityRef.get(), VideoRewardTempActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", tips);
            startActivity(intent);
        }
    }

    private void showRewardVideo(boolean fullscreen, String adCode) {
        // This load sets setVisible(false), unlike the doubling ad in showDoubleVideo, and
        // setHasAction follows the fullscreen choice.
        AdService adService = AdManager2.getAdService();
        adService.loadFullScreenAd(new AdDialogConfig(activityRef.get())
                        .setHasAction(fullscreen)
                        .setTag(adCode)
                        .setVisible(false),
                new AdListeners.LoadListener() {
                    @Override
                    public void onVideoShow(String data) {
                        // 信息流
                        AdManager2.getStatsService().trackFeed(activityRef.get(), "checkin_multiple_feed");
                    }

                    // The adCode passed back by the ad service, not the tag this method was given,
                    // goes to sendCheckinRequest; a failed ad closes the dialog without checking
                    // in.
                    @Override
                    public void onResponse(boolean success, String adCode) {
                        // 广告完成或错误回调
                        if (success) {
                            sendCheckinRequest(false, false, adCode);
                        } else {
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onCheckinResult(boolean confirm, JSONObject respData) {
        // The check-in panel is made INVISIBLE, keeping its space, so only the result dialog
        // launched next is seen. respData must be non-null, and a missing coin reads as 0.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        int coinCount = respData.optInt("coin");
        String adCode;
        if (confirm) {
            // The server key is spelled mutiple. A missing object gives an empty key and multiple
            // 0, which then reach the result dialog and the doubling request.
            JSONObject multipleData = respData.optJSONObject("mutiple");
            String key = multipleData != null ? multipleData.optString("key") : "";
            int multiple = multipleData != null ? multipleData.optInt("mutiple") : 0;

            adCode = "checkin_result_feed";
            RewardInfo rewardInfo = new RewardInfo()
                    .setTitle("获得奖励")
                    .setRewardCount(coinCount)
                    .setAdCode(adCode)
                    .setTopText("奖励翻倍");
            // Choosing double in the result dialog leads to showDoubleVideo with this key; any
            // other choice closes.
            NewcomerCheckinRewardResultDialogV1.launchWithCallback(activityRef.get(), rewardInfo
                            .setText1("奖励到账中")
                            .setText2("收下奖励")
                            .setTime(1)
                            .setMultipleCount(multiple)
                            .setTopData("double")
                            .setVideo(true)
                            .setNoCache(true),
                    getActivityName(),
                    type -> onDoubleRewardChoice(key, coinCount, type)
            );
        } else {
            // 显示提示
            adCode = "checkin_multiple_feed";
            // Without confirm there is no doubling offer, and whatever the dialog reports back
            // closes this activity.
            NewcomerCheckinRewardResultDialogV1.launchWithCallback(activityRef.get(), new RewardInfo()
                            .setTitle("获得奖励")
                            .setRewardCount(coinCount)
                            .setAdCode(adCode)
                            .setText1("奖励到账中")
                            .setText2("收下奖励")
                            .setTime(1)
                            .setNoCache(true),
                    getActivityName(),
                    this::finishOnError);
        }
    }

    private void onDoubleRewardChoice(String key, int lastCoin, String type) {
        // Only the exact type double starts the doubling; the stat is logged with the coins
        // already granted.
        if ("double".equals(type)) {
            showDoubleVideo(key);
            trackCheckinEvent(lastCoin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    private void showDoubleVideo(String key) {
        // The same video setting as the check-in decides here: none skips the ad, double uses a
        // fullscreen ad, and anything else uses a rewarded ad.
        boolean noneVideo = rewardModel.isCheckVideoNone();
        if (noneVideo) {
            if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_multiple_feed) {
                AdManager2.getStatsService().trackFeed(activityRef.get(), "checkin_multiple_feed");
            }
            submitMultipleCharge(key, "checkin_multiple_feed");
        } else {
            boolean fullscreen = rewardModel.isCheckVideoDouble();
            String adTag = fullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            AdService adService = AdManager2.getAdService();
            adService.loadFullScreenAd(new AdDialogConfig(activityRef.get())
                            .setHasAction(fullscreen)
                            .setTag(adTag),
                    new AdListeners.LoadListener() {
                        @Override
                        public void onVideoShow(String data) {
                            // 信息流
                            AdManager2.getStatsService().trackFeed(activityRef.get(), "checkin_multiple_feed");
                        }

                        @Override
                        public void onResponse(boolean success, String adCode) {
                            // 广告完成或错误回调
                            if (success) {
                                // The charge is submitted under checkin_multiple_feed whichever ad
                                // tag was used, and the ad service's adCode is not forwarded.
                                submitMultipleCharge(key, "checkin_multiple_feed");
                            } else {
                                ToastUtil.show("无效视频, 请稍后再试");
                                finish();
                            }
                        }
                    });
        }
    }

    /**
     * Adapts the result dialog's callback to finish; the type is not used.
     */
    private void finishOnError(String type) {
        finish();
    }

    @Override
    public void finish() {
        // Every close in this class calls finish, so the reward cache is refreshed on each way
        // out, before the activity is torn down.
        refreshRewardCache();
        super.finish();
    }

    @Override
    public void refreshAdSlot() {
    }

    private void submitMultipleCharge(String key, String adCode) {
        // Claims the doubled reward with a GET to Charge/MultipleDo on the web service URL,
        // sending the key from the check-in response as code.
        RequestBuilder.ofGet(AdManager2.getWebService().getWebserviceUrl(), "Charge/MultipleDo").addParam("code", key).request(new NetworkService.ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // A null payload reads as 0 coins and takes the failure path.
                int coin = data != null ? data.optInt("coin") : 0;
                if (coin > 0) {
                    String coinCount;
                    String coinName;
                    // Amounts above 10000 are shown in 元 with one decimal, so 25000 becomes 2.5 元,
                    // and the decimal mark follows the default locale. Amounts of 10000 or less
                    // stay in 金币, for example 8000 金币.
                    if (coin > 10000) {
                        coinCount = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                        coinName = "元";
                    } else {
                        coinCount = String.format(Locale.getDefault(), "%d", coin);
                        coinName = "金币";
                    }
                    RewardInfo rewardInfo = new RewardInfo()
                            .setTitle("获得奖励")
                            .setRewardCountText(coinCount)
                            .setRewardUnit(coinName)
                            .setAdCode(adCode)
                            .setText1("奖励到账中")
                            .setText2("收下奖励");
                    // 显示提示
                    Activity activity = activityRef.get();
                    // The result dialog's answer, whatever its type, closes this activity via
                    // closeDialog.
                    NewcomerCheckinRewardResultDialogV1.launchWithCallback(activity,
                            rewardInfo.setTime(1).setNoCache(true),
                            getActivityName(),
                            type -> closeDialog(type)
                    );
                } else {
                    ToastUtil.show("奖励失败, 请稍后再试");
                    finish();
                }
            }

            @Override
            public void onError(String message) {
                // The server message is shown as-is, then the dialog closes without a reward
                // dialog.
                ToastUtil.show(message);
                finish();
            }

            @Override
            public Class<JSONObject> getClazz() {
                // Declares JSONObject as the result type this callback expects.
                return JSONObject.class;
            }

            // Inside the anonymous callback, finish resolves to the activity's overridden finish,
            // so the reward cache is refreshed here too.
            private void closeDialog(String type) {
                finish();
            }

        });
    }
}
