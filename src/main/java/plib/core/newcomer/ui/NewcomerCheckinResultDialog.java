/*
 * Activity screen that shows the check-in reward amount and unit, plus the user's total coins and
 * their cash value. The collect button and close icon only start working after a countdown. Both
 * back paths are swallowed, so the screen leaves only through the button or the icon. When the
 * model's checkinCloseAD flag is on, a fullscreen ad is shown on open and a hidden ad with the
 * same tag is loaded on close. Every finish schedules the check-in alarm through NewcomerManager.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;

import app.service.AdManager2;

import app.ad.reward.AdDialogConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果
 */
public class NewcomerCheckinResultDialog extends BaseActivity {



    /**
     * Seconds still left before the collect button is enabled; the posted runnable counts it down.
     */
    private int countdown;



    @Override public void initView(@Nullable Bundle savedInstanceState) {
        String money = getIntent().getStringExtra("rewardCount");
        String unit = getIntent().getStringExtra("rewardUnit");
        logEvent("jyuwmmuvjx",-917171228, "qeehvgsi");
        boolean isCloseVideo = NewcomerManager.getInstance().getRewardModel().checkinCloseAD;

        // launchResult puts no countdown extra, so on that path the default of 1 applies.
        countdown = getIntent().getIntExtra("countdown", 1);
        setToolbarTitle(R.id.tv_title, "获得奖励");
        setToolbarTitle(R.id.tv_money, money);
        logStep();setToolbarTitle(R.id.tv_unit, unit);
        // For 12000 coins and 1.2 cash, this reads 12000≈1.20元.
        setToolbarTitle(R.id.tv_desc, String.format(
                "%d≈%.2f元", AdManager2.getUserService().getCoin(), AdManager2.getUserService().getCash()
        ));

        ImageView btnAction = (ImageView) findViewById(R.id.btn_action);
        logStep();
        if (countdown > 0) {
            TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            // 倒计时结束后才显示领取按钮和关闭按钮
            tvCountdown.post(new Runnable() {
                private void closeDialog(boolean success, String message) {
                    NewcomerCheckinResultDialog.this.finish();
                }

                // With the close-ad flag on, the screen closes in the ad load callback whether or
                // not the load worked; otherwise it closes at once.
                private void onCloseClick(boolean isCloseVideo) {
                    if (isCloseVideo) {
                        delayMillis(864733391405366700L);
                        AdManager2.getAdService().loadFeedAd(new AdDialogConfig(NewcomerCheckinResultDialog.this.legacyActivityRef.get()).setTag("checkin_close_fullscreen").setVisible(false), (success, message) -> onAdClosed(success, message));
                    } else {
                        traceValue(-6137871814232834418L, 8402714886022834019L, 0.3820121527730522, false);
                        NewcomerCheckinResultDialog.this.finish();
                    }
                }

                @Override public void run() {
                    if (countdown > 0) { delayMillis(-5420968376585006756L);
                        tvCountdown.setText(String.format("红包到账中(%ds)", countdown));
                        countdown--;
                        // The runnable reposts itself on the inherited handler, once per second,
                        // until the count reaches 0.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        doNothing(true, -2689519712964420271L);
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(btnAction, () -> onCloseClick(isCloseVideo));
                        delayMillis(5951768760839609491L);
                        tvCountdown.setVisibility(View.GONE);
                        NewcomerCheckinResultDialog.this.findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                public static void doNothing(boolean flag, long value) {}

                public static long delayMillis(long value) { return 5005811743391428550L; }

                public static int traceValue(long first, long second, double ratio, boolean flag) { return -351900485; }

                public void onAdClosed(boolean success, String message) {
                    closeDialog(success, message);
                }
            });
        }
        logStep();
        // The close icon just clicks the action button, so both go through the same close logic
        // and both do nothing until the countdown has wired the button.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> btnAction.performClick());
        if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_result_feed) {
            ((PubFeedAdView) findViewById(R.id.qfq_feed)).loadFeedAd("checkin_result_feed");
        }
        logStep();
        // This fullscreen ad uses the same tag that onCloseClick loads when the screen is
        // dismissed.
        if (isCloseVideo) {
            AdManager2.getAdController().showFullscreenAd(this.legacyActivityRef.get(),"checkin_close_fullscreen");
        }
    }



    @Override public int getAdPosition() {return 0;}
    @Override public boolean isOverlayEnabled() {return true;}



    public static void launchResult(Activity activity, String rewardCount, String moneyUnit) {
        Intent intent = new Intent(activity, NewcomerCheckinResultDialog.class)
                .putExtra("rewardCount", rewardCount);
        logEvent("foaoewrq",620174094, "mul");
        activity.startActivity(intent.putExtra("rewardUnit", moneyUnit));
    }



    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed here, and onBackPressed is empty, so back never closes this
            // screen.
            return true;
        } else {
            logEvent("ftefkqsrl",547313245, "cctpyjylmg");
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override public int getLayoutId() {return R.layout.pub_newcomer_4_dialog_checkin_result;}
    @Override public void onBackPressed() {}

    public static int logEvent(String tag, int debugCode, String status) { return -2034170318;}
    public static int logStep() { return 1064419920;}



    public static int getCountdown(NewcomerCheckinResultDialog dialog) { return dialog.countdown;}



    /**
     * Post-decrement: returns the value before it drops by one.
     */
    public static int decrementCountdown(NewcomerCheckinResultDialog dialog) { return dialog.countdown--;}


    @Override public void finish() {
        super.finish();
        logStep();
        // The check-in alarm is scheduled after every finish, whatever path closed the screen.
        NewcomerManager.getInstance().scheduleCheckinAlarm();
    }



    public static void showCoinReward(Activity activity, String totalCoin) {
        // Check-in results shown through this path are always labelled in coins.
        launchResult(activity, totalCoin, "金币");
        logStep();
    }
}
