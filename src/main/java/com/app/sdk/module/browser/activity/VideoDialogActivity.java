/*
 * Shows a video reward dialog built from a VideoDialogInfo in the intent. It has a coin amount
 * line with enlarged digits, an account balance line, a rotating circle and a coin icon, and it
 * closes by itself after a configured delay. onCreate loads the info; when it is present, it binds
 * the views, fills them through setupContent and schedules closeDialog. When it is absent, the
 * dialog closes at once. Back presses are ignored, and onDestroy clears the rotation and cancels
 * the pending close.
 */
package com.app.sdk.module.browser.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.sdk2.AdManager2;

import ad.loader.Scheduler;

import app.client.sdk.ads.data.model.VideoDialogInfo;
import app.util4.AppUtils;
import app.user.ImageLoaderUtil;

import cn.talrolor.promotion.R;

import codec.StringDecoder;

/**
 * Video reward dialog.
 */
public class VideoDialogActivity extends AppCompatActivity {
    /**
     * buildCoinText and setupContent read this without null checks, so they run only after
     * onCreate has confirmed it is non-null.
     */
    private VideoDialogInfo rewardInfo;
    private ImageView circleImage;
    private ImageView coinImage;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;
    private Scheduler timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);

        loadRewardInfo();
        if (rewardInfo != null) {
            initViews();
            setupContent();

            // timer close
            int autoCloseSeconds = (rewardInfo.adConfig.time > 0) ? rewardInfo.adConfig.time : 3;
            timer = new Scheduler();
            timer.schedule(new Runnable() {
                @Override
                public void run() {
                    VideoDialogActivity.this.closeDialog();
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
            // Cancelling stops the scheduled close from firing after the activity has been
            // destroyed.
            timer.cancel(null);
            timer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // back press is ignored
    }

    private void loadRewardInfo() {
        try {
            // A missing extra or a failed cast leaves rewardInfo null, and onCreate then closes
            // the dialog.
            rewardInfo = (VideoDialogInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[0], new byte[0]));
        } catch (Exception e) {
            // ignore
        }
    }

    private void initViews() {
        circleImage = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinImage = (ImageView) findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = (TextView) findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = (TextView) findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = (TextView) findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE keeps the tip's space in the layout when the feature is off.
        if (AppUtils.isAdTurnEnabled()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds one string from the text parts and sizes pieces of it relative to coinText's current
     * text size.
     */
    private void buildCoinText() {
        // For example, preDesc "Got ", number 50 and unit " coins" give "Got 50 coins"; a null
        // part is joined in as the text "null".
        String tip = rewardInfo.textInfo.preDesc + rewardInfo.textInfo.number + rewardInfo.textInfo.unit;
        SpannableStringBuilder builder = new SpannableStringBuilder(tip);
        // number
        for (int i = 0; i < tip.length(); i++) {
            char number = tip.charAt(i);
            if (!(number >= '0' && number <= '9'))
                continue;
            builder.setSpan(new AbsoluteSizeSpan((int) (1.4f * coinText.getTextSize())), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // pre desc
        if (!AppUtils.isBlank(rewardInfo.textInfo.preDesc)) {
            // This span covers indexes 0 to preDesc's length at 0.8 times the text size, which is
            // 32 px at a 40 px text size.
            builder.setSpan(new AbsoluteSizeSpan((int) (0.8f * coinText.getTextSize())), 0, rewardInfo.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        coinText.setText(builder);
    }

    private void setupContent() {
        buildCoinText();

        // circle rotate animation
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        animation.setInterpolator(linearInterpolator);
        // One full turn takes 3500 ms, and the rotation repeats until onDestroy clears it.
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);
        circleImage.startAnimation(animation);

        // account desc
        if (rewardInfo.accountInfo != null) {
            if (!AppUtils.isBlank(rewardInfo.accountInfo.accountDesc)) {
                // The same decoded prefix is put before whichever value is shown.
                String accountTip = StringDecoder.decode(new byte[0], new byte[0]) + rewardInfo.accountInfo.accountDesc;
                totalCoinText.setText(accountTip);
            } else {
                // The session manager and its user info are each checked, since either may be
                // null, and a null at either step hides the line.
                if (AdManager2.getSessionManager() != null &&
                        AdManager2.getSessionManager().getUserInfo() != null) {
                    String accountTip = StringDecoder.decode(new byte[0], new byte[0]) + AdManager2.getSessionManager().getUserInfo().getCoin();
                    totalCoinText.setText(accountTip);
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }

        // coin icon
        if (rewardInfo.icon != null && !AppUtils.isBlank(rewardInfo.icon.iconUrl)) {
            try {
                ImageLoaderUtil.loadImage(this, rewardInfo.icon.iconUrl, coinImage);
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
