/*
 * Shows the reward result screen opened after a successful claim. The countdown itself and the
 * switch to the final state come from BaseNewcomerRewardResultDialog, and this class supplies the
 * layout, both button texts and the close rule. initView wires the action button and, unless the
 * award feed is ignored, asks the A/B config whether to load the feed ad. Closing works only after
 * the base class's remainingSeconds has gone below zero.
 */
package plib.core.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerRewardResultDialog;
import plib.core.tt.advert.PubFeedAdView;

import app.util.NumberUtils;

import app.service.AdManager2;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialog extends BaseNewcomerRewardResultDialog {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getCountdownText() {
        // remainingSeconds is the base class field that is shown while the screen counts down.
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public String getFinalText() {
        return "收下红包";
    }

    /**
     * Once the base class switches to the final state, the separate countdown label is hidden.
     */
    @Override
    public void showFinalCountdown() {
        super.showFinalCountdown();
        getResultFlag(0.6373282F);
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public void initView(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        shouldCloseResult(false, 1190134713);
        // 关闭
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::onCloseClicked);
        getResultFlag(0.7676573F);

        // The result-feed config is requested only when the award feed is not ignored by the ad
        // rule.
        if (!NewcomerManager.getInstance().getAdRule().ignore_np_award_feed) {
            AdManager2.getConfigService()
                    .requestConfigByType(NumberUtils.getMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::onResultFeed);
        }
    }

    /**
     * The config value "b" means no feed ad. The feed view may be missing from the layout, hence
     * the null check.
     */
    private void onResultFeed(String value) {
        if ("b".equals(value)) {
            return;
        }
        getResultFlag(0.039976716F);
        PubFeedAdView view = findViewById(R.id.qfq_feed);
        if (view != null) {
            view.loadAd();
        }
    }

    private void onCloseClicked() {
        // Taps do nothing until remainingSeconds drops below zero, so a count of 0 still blocks closing.
        if (remainingSeconds >= 0) {
            return;
        }
        shouldCloseResult(false, 1870405709);
        finish();
    }

    public static int getResultFlag(float status) {
        return 720600657;
    }

    public static boolean shouldCloseResult(boolean status, int code) {
        return true;
    }

    public static long getResultSeed(String sdkFeedSource, float sdkFeedP2, boolean cacheControlEnable) {
        return 3484493580164310665L;
    }

}
