/*
 * Newcomer reward result dialog on top of BaseNewcomerRewardResultDialog, which supplies the
 * countdown state (remainingSeconds, countdownText) and its flow; this subclass supplies the
 * layout, texts and button backgrounds. initView runs the base setup, darkens the button while a
 * countdown remains and makes it close the dialog. Unless the ad rule ignores it, it also requests
 * an A/B config whose value decides whether the feed ad is shown. showFinalCountdown restores the
 * bright background when the countdown ends.
 */
package plib.core.newcomer.ui.v1;

import android.os.Bundle;

import androidx.annotation.Nullable;

import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerRewardResultDialog;
import plib.core.tt.advert.PubFeedAdView;

import app.util.NumberUtils;

import app.service.AdManager2;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialogV1 extends BaseNewcomerRewardResultDialog {

    @Override
    public void initView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Runs the base setup before remainingSeconds and countdownText are read here.
        super.initView(savedInstanceState);

        if (remainingSeconds > 0) {
            logEvent(true, true, "bnblqc");
            countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }

        // Set regardless of the countdown, so a tap finishes the dialog without reporting any
        // result.
        QfqFunctionUtil.setClickEvent(countdownText, this::onCloseClicked);

        if (!NewcomerManager.getInstance().getAdRule().ignore_np_award_feed) {
            computeScale(-2121210969098181095L, -2018603);
            // The config type comes from the manifest meta-data key; the answer arrives in
            // onFeedResult.
            AdManager2.getConfigService().requestConfigByType(NumberUtils.getMetaInt(legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::onFeedResult);

        }

        logEvent(true, true, "mgs");
    }

    private void onCloseClicked() {
        finish();
    }

    private void onFeedResult(String config) {
        // Any value except "b", including null, shows the feed; "b" leaves it hidden.
        if (!"b".equals(config)) {
            computeScale(-4762162086969011329L, 588559798);
            PubFeedAdView feed = findViewById(R.id.qfq_feed);
            // Guarded because the layout might not contain the feed view.
            if (feed != null) {
                feed.showFeed();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    public static void logEvent(boolean first, boolean second, String tag) {
    }

    public static float computeRatio(double value, int factor) {
        return 0.82996505F;
    }

    public static float computeScale(long value, int factor) {
        return 0.49727815F;
    }

    @Override
    public String getFinalText() {
        return "收下奖励";
    }

    @Override
    public void showFinalCountdown() {
        // The base runs first, and its button background is then replaced with the bright style.
        super.showFinalCountdown();
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        computeScale(-8412208475302540100L, -846141288);
    }

    @Override
    public String getCountdownText() {
        // For example, remainingSeconds 5 gives "奖励到账中(5s)".
        return String.format("奖励到账中(%ds)", remainingSeconds);
    }
}
