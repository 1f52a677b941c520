/*
 * Shows a gift reward dialog built from a GiftDialogInfo passed in the intent, and closes it on a
 * timer. onCreate loads that object; when it is present, it fills the title and tip text, starts
 * an endless rotation on the circle image, loads the gift icon and schedules closeDialog after the
 * configured number of seconds. When the object is absent, the dialog closes at once. Back presses
 * are ignored, so the dialog ends through the timer, and onDestroy stops the animation and cancels
 * any pending close.
 */
package com.app.sdk.module.browser.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.loader.Scheduler;

import app.client.sdk.ads.data.model.GiftDialogInfo;
import app.util4.AppUtils;
import app.user.ImageLoaderUtil;

import cn.talrolor.promotion.R;

import codec.StringDecoder;

public class GiftDialogActivity extends AppCompatActivity {
    private GiftDialogInfo rewardInfo;
    private ImageView circleImage;
    private ImageView giftImage;
    private TextView titleText;
    private TextView tipText;
    private Scheduler timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);

        loadRewardInfo();
        if (rewardInfo != null) {
            initViews();
            bindContent();

            // timer close
            int autoCloseSeconds = (rewardInfo.adConfig.time > 0) ? rewardInfo.adConfig.time : 3;
            timer = new Scheduler();
            timer.schedule(new Runnable() {
                @Override
                public void run() {
                    GiftDialogActivity.this.closeDialog();
                }
            }, autoCloseSeconds * 1000L);

        } else {
            closeDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleImage != null)
            circleImage.clearAnimation();
        if (timer != null) {
            // Cancelling here stops the scheduled close from running after the activity has been
            // destroyed.
            timer.cancel(null);
            timer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // not back by pressed
    }

    private void loadRewardInfo() {
        try {
            // Any failure while reading or casting the extra leaves rewardInfo null, which makes
            // onCreate close the dialog straight away.
            rewardInfo = (GiftDialogInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[0], new byte[0]));
        } catch (Exception e) {
            // ignore
        }
    }

    private void initViews() {
        circleImage = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);
        giftImage = (ImageView) findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleText = (TextView) findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = (TextView) findViewById(R.id.qfq_pull_dialog_tip_tv);
        // INVISIBLE, unlike GONE, keeps the tip's space in the layout, so the other views do not
        // shift when the tip is hidden.
        if (AppUtils.isAdTurnEnabled()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }
    }

    private void bindContent() {
        // title, tip text
        titleText.setText(rewardInfo.text1);
        tipText.setText(rewardInfo.text2);

        // circle rotate animation
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        animation.setInterpolator(linearInterpolator);
        // Each full turn takes 3500 ms, and the rotation repeats until onDestroy clears it.
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);
        circleImage.startAnimation(animation);

        // gift icon
        if (rewardInfo.icon != null && !AppUtils.isBlank(rewardInfo.icon.iconUrl)) {
            try {
                ImageLoaderUtil.loadImage(this, rewardInfo.icon.iconUrl, giftImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void closeDialog() {
        finish();
        // Called after finish, so the fade applies to the closing transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

}
