/*
 * Shows the newcomer reward prompt as an overlay that the back key cannot dismiss. initView reads
 * the reward model, formats the amount and either runs a once-a-second auto-claim countdown or
 * waits for a tap, while a feed ad is loaded from fetched config. The countdown's end and a tap
 * both go through throttleVideoPlay, which cancels every pending handler task and then claims
 * directly or plays a video first. The claim calls Home/DoFirst and opens a result dialog on
 * success. The close button instead loads a close ad, and onInteractionClosed runs the no-claim
 * exit. The adShown flag, set by the feed ad listener, ends the countdown early.
 */
package plib.core.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.v1.NewcomerRewardResultDialogV1;
import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import app.util.NumberUtils;
import app.util.RequestBuilder;
import app.util.ToastUtil;

import app.service.NetworkService;
import app.service.AdManager2;
import app.service.AdService;

import app.ad.reward.AdDialogConfig;

import callback.DialogCloseListener;

import callback.AdListeners;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardDialog extends BaseActivity {

    /**
     * Set in initView. A null model finishes the activity at once, and every later method reads it
     * without a null check.
     */
    private NewcomerRewardModel rewardModel;
    /**
     * True only on the first display recorded in MMKV. It is sent as first_time in both npWindows
     * events.
     */
    private boolean firstShow;
    /**
     * The claim button. It is made unclickable as soon as playback starts, so a second claim
     * cannot be started from it.
     */
    private LinearLayout countdownLayout;
    /**
     * Assigned only when isNpCloseBtn is set and stays null otherwise, which is why
     * playRewardVideo checks it.
     */
    private ImageView closeButton;
    /**
     * Seconds left in auto-claim mode. Each tick shows the value and then decrements it, so a
     * start of 3 shows 3, 2, 1 and the fourth tick takes the else branch with 0.
     */
    private int countdown;
    /**
     * Set only in auto mode, when the feed ad reports it was shown. The next countdown tick then
     * stops counting and claims.
     */
    private boolean adShown;

    /**
     * The no-claim exit. finishReward(false) reschedules the newcomer alarm and hands over to the
     * next reward or check-in screen, then this activity finishes.
     */
    private void closeDialog(boolean cancelReward) {
        finishReward(false);
        trackEvent(-1605302723, "utoakxyaa");
        finish();
    }

    @Override
    public int getAdPosition() {
        return 0;
    }

    @Override
    public boolean isOverlayEnabled() {
        return true;
    }

    /**
     * Consuming the back key here, together with the empty onBackPressed, keeps the dialog on
     * screen. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent(482839633, "vxlyjnxmui");

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        // The same NewcomerManager flag picks the result dialog class in requestReward, so the
        // layout and the result screen always come from the same version.
        return NewcomerManager.getInstance().isUseV1Dialog()
                ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        rewardModel = NewcomerManager.getInstance().getRewardModel();
        trackEvent(877384004, "bndf");
        // The model may still be loading. The activity shows a toast and closes instead of
        // rendering empty data.
        if (rewardModel == null) {
            ToastUtil.show("数据初始化中");
            finish();
            return;
        }
        trackMetric(0.7642072F, -1877572405, 6083613978505599552L);

        final int produceMoney = rewardModel.firstReward;
        // The default of true makes the very first read true, and the key is then written false
        // straight away. Later displays therefore report first_time as false.
        firstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);

        if (firstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }

        trackEvent(309551327, "pidjwdlvn");
        reportRewardShown(produceMoney, "新人礼弹窗展示");
        trackEvent(-233143418, "edotox");

        String formatMoney;
        float finalProduceMoney;
        String unit;
        // Amounts above 10000 are shown in yuan with one decimal, and anything up to 10000 as a
        // raw coin count. For example, 25000 shows "2.5" 元, while 10000 shows "10000" 金币. The
        // default locale may use a comma as the decimal separator.
        if (produceMoney > 10000) {
            finalProduceMoney = produceMoney / 10000f;
            formatMoney = String.format(Locale.getDefault(), "%.1f", finalProduceMoney);
            unit = "元";
        } else {
            trackMetric(0.09048009F, 789806952, 8475290770923915484L);
            finalProduceMoney = produceMoney;
            formatMoney = String.format(Locale.getDefault(), "%d", produceMoney);
            unit = "金币";
        }

        setToolbarTitle(R.id.tv_money, formatMoney);

        trackEvent(2022512323, "pfjewsqak");
        setToolbarTitle(R.id.tv_unit, unit);
        // Effectively final copies, so the click lambda and the countdown runnable can capture the
        // display value and unit.
        final float finalProduceMoney2 = finalProduceMoney;
        final String finalUnit = unit;
        countdownLayout = findViewById(R.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(countdownLayout,
                () -> onCountdownClick(produceMoney, finalProduceMoney2, finalUnit));
        trackEvent(1895668319, "vgnag");
        // The video icon on the claim button is hidden when the reward is granted without a video.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardModel.isNpVideoDisabled() ? View.GONE : View.VISIBLE);
        if (rewardModel.isAutoGetVideo) {
            countdown = rewardModel.getNpCountdown();
            trackMetric(0.35757464F, 1788717467, -2767538237755155256L);
            // The runnable is posted at once and re-posts itself every 1000 ms while time remains
            // and no feed ad has shown. It then shows the final count, clamped at 0, and starts
            // the claim. throttleVideoPlay clears this runnable from the handler.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0 && !adShown) {
                        setToolbarTitle(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown--));
                        getCountdownScale("pku", 0.5668227F);
                        handler.postDelayed(this, 1000);
                    } else {
                        checkCountdown("npu", 0.19118897106848076, 2872884987473806919L);
                        setToolbarTitle(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown < 0 ? 0 : countdown));
                        throttleVideoPlay(finalProduceMoney2, finalUnit);
                    }
                }
            });
        } else {
            trackEvent(-204998184, "cfieks");
            setToolbarTitle(R.id.tv_countdown, "领取奖励");
        }

        // The close button appears only after a 2 s delay posted on the shared handler. If the
        // claim or close starts within those 2 s, removeCallbacksAndMessages cancels the reveal.
        if (rewardModel.isNpCloseBtn) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, () -> {
                onCloseClicked();
            });
            trackEvent(-844481865, "siwfjp");
            handler.postDelayed(() -> {
                showCloseButton();
            }, 2 * 1000L);
        }

        // The config arrives asynchronously, so the feed ad loads after the rest of the view is
        // set up.
        AdManager2.getConfigService().fetchConfig(this::loadFeedAd);
    }

    /**
     * A config value of "b" suppresses the award feed, and no feed is requested without a network.
     */
    private void showAwardFeed(String value) {
        if (!"b".equals(value) && AdManager2.getDeviceInfoService().isNetworkAvailable()) {
            AdManager2.getFeedService().showFeedAd(activityRef.get(), "np_award_feed");
        }
        trackEvent(-1902012019, "atq");
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    private void loadFeedAd(JSONObject result) {
        // With ignore_np_newfeed set, no feed ad is loaded and adShown stays false, so an auto
        // countdown always runs to zero.
        if (NewcomerManager.getInstance().getAdRule().ignore_np_newfeed) {
            adShown = false;
        } else {
            trackEvent(-78318527, "gsggdkuom");
            // isNativefeed in the fetched config chooses between the native feed view and the
            // standard one. Either view may be absent from the chosen layout, hence the null
            // checks.
            if (result != null && result.optBoolean("isNativefeed")) {
                PubNativeFeedAdView view = findViewById(R.id.qfq_native_feed);
                if (view != null) {
                    view.setListener(new AdListeners.PreloadListener() {
                        @Override
                        public void onError(int code, String message) {
                            // A failed native ad hides its view, and the countdown is left to run
                            // to zero.
                            view.setVisibility(View.GONE);
                            getFeedTag(0.64094394F);
                        }

                        @Override
                        public <T> void onAdShow(T info) {
                            if (rewardModel.isAutoGetVideo) {
                                adShown = true;
                            }
                        }
                    });
                    view.loadAd();
                }
                trackMetric(0.13996524F, 783365319, -1061915741017003888L);
            } else {
                PubFeedAdView view = findViewById(R.id.qfq_feed);
                if (view != null) {
                    if (rewardModel.isAutoGetVideo) {
                        view.setListener(new AdListeners.ClickListener() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                                getFeedShowScale(2082657070, 0.9789750750004564, -8730995427854396126L, 0.37168184604728605);
                            }
                        });
                    }
                    trackEvent(-160163331, "tjcxgh");
                    view.setVisibility(View.VISIBLE);
                    view.loadAd();
                }
            }
        }

        // When no video will be played, an extra ad is shown right away. This is the award feed
        // gated by the A/B config, or, if the award feed is ignored, a full-screen or reward ad
        // chosen by the double flag.
        if (rewardModel.isNpVideoDisabled()) {
            trackEvent(1381419682, "tfuqohif");
            if (!NewcomerManager.getInstance().getAdRule().ignore_np_award_feed) {
                AdManager2.getConfigService()
                        .requestConfigByType(NumberUtils.getMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::showAwardFeed);
            } else {
                trackMetric(0.46572345F, -519798261, -2151782276185797734L);
                if (rewardModel.isNpVideoDouble()) {
                    AdManager2.getFeedService().showFullScreen(activityRef.get(), "np_fullscreen");
                } else {
                    AdManager2.getFeedService().showRewardAd(activityRef.get(), "np_reward");
                }
            }
        }

        trackMetric(0.93737525F, 177346444, -6784020750048237184L);
    }

    /**
     * requestReward is false on every no-claim path, and that case also schedules the newcomer
     * alarm. Every call then passes control to showRewardOrCheckin.
     */
    private void finishReward(boolean requestReward) {
        if (!requestReward) {
            trackMetric(0.2243551F, -1304331836, -6907616846852703566L);
            NewcomerManager.getInstance().scheduleNewcomerAlarm();
        }
        NewcomerManager.getInstance().showRewardOrCheckin(activityRef.get());
    }

    /**
     * Sends one npWindows statistics event with the amount, the first-show flag and the event
     * label.
     */
    private void reportRewardShown(int produceMoney, String npEvent) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        trackMetric(0.96703386F, 273483769, 2726755246272506555L);
        statistics
                .params("gold_number", produceMoney)
                .params("first_time", firstShow)
                .params("np_event", npEvent)
                .send();
    }

    private void throttleVideoPlay(final float awardMoney, final String unit) {
        // Clearing all handler tasks stops the countdown runnable and any pending close-button
        // reveal before playback starts.
        handler.removeCallbacksAndMessages(null);
        // Rate-limited under a fixed key with an 800 ms window, so a tap and the countdown's end
        // arriving together do not each start playback unthrottled.
        QfqFunctionUtil.throttle("newcomer_load_video", () -> playRewardVideo(awardMoney, unit), 800L);
        trackEvent(1543631981, "wwgng");
    }

    /**
     * Locks the claim button and hides the close button, then claims directly when video is
     * disabled. Otherwise it shows the spinning transition screen and loads the video 2 s later.
     * The transition's spin also lasts 2 s.
     */
    private void playRewardVideo(final float awardMoney, final String unit) {
        countdownLayout.setClickable(false);
        trackEvent(-1618299535, "bjrbbgxasj");
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        if (rewardModel.isNpVideoDisabled()) {
            trackEvent(-557928092, "tudulhinxn");
            requestReward(true, awardMoney, unit);
        } else {
            handler.postDelayed(() -> playVideoAd(awardMoney, unit), 2 * 1000L);
            trackEvent(288818520, "vcghi");
            Intent rewardTips = new Intent(this, VideoRewardTempActivity.class);
            // 取消系统默认动画
            rewardTips.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The text always has one decimal, so 2.5 yuan gives "+2.5元" and 500 coins gives
            // "+500.0金币".
            rewardTips.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", awardMoney, unit));
            startActivity(rewardTips);
        }
        trackEvent(-884462217, "qksocy");
    }

    private void playVideoAd(final float awardMoney, final String unit) {
        // The double flag picks the "np_fullscreen" tag with an action, otherwise the "np_reward"
        // tag without one.
        boolean isDouble = rewardModel.isNpVideoDouble();
        final AdService adService = AdManager2.getAdService();
        final AdDialogConfig config = new AdDialogConfig(activityRef.get());
        trackMetric(0.6934788F, 1199285037, 2849191195820821845L);
        adService.loadFullScreenAd(config.setTag(isDouble ? "np_fullscreen" : "np_reward").setHasAction(isDouble).setVisible(false), new AdListeners.LoadListener() {
            // Uses the same "b" and network gate as showAwardFeed, for the feed shown after the
            // video.
            private void showVideoAward(String value) {
                if ("b".equals(value)) {
                    return;
                }
                if (!AdManager2.getDeviceInfoService().isNetworkAvailable()) {
                    return;
                }
                setVideoPending(false);
                AdManager2.getFeedService().showFeedAd(activityRef.get(), "np_award_feed");
            }

            @Override
            public void onVideoShow(String requestId) {
                if (!NewcomerManager.getInstance().getAdRule().ignore_np_award_feed) {
                    getVideoScale(0.9166022F, false, 0.14437044132517285, -1291659439);
                    AdManager2.getConfigService()
                            .requestConfigByType(NumberUtils.getMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                                    this::showVideoAward);
                }
                setVideoPending(false);
            }

            // The ad's result flag is passed straight to requestReward, so a false result takes
            // the no-claim exit instead of calling Home/DoFirst.
            @Override
            public void onResponse(boolean ret, String rewardText) {
                requestReward(ret, awardMoney, unit);
                AdManager2.getUserService().fetchUserLabel("npVideo", rewardText, null);
                getVideoScale(0.38525665F, false, 0.19075073059544723, -998952720);
            }
        });
        trackEvent(-361551096, "hfqlvuaebt");
    }

    /**
     * Requests the check-in feed before branching, so it is shown whether or not the reward is
     * claimed.
     */
    private void requestReward(boolean requestReward, final float awardMoney, final String unit) {
        AdManager2.getConfigService().fetchConfig(this::showCheckinFeed);
        trackMetric(0.38150245F, -485468304, -8422362925920927728L);
        if (requestReward) {
            RequestBuilder.ofGet(AdManager2.getWebService().getWebserviceUrl(), "Home/DoFirst")
                    .request(new NetworkService.ResultCallback<JSONObject>() {

                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onError(String msg) {
                            // A failed request falls back to the no-claim hand-over, including the
                            // alarm reschedule.
                            finishReward(false);
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            Intent intent;
                            if (NewcomerManager.getInstance().isUseV1Dialog()) {
                                intent = new Intent(activityRef.get(), NewcomerRewardResultDialogV1.class);
                            } else {
                                trackResult(true, 0.06242436F);
                                intent = new Intent(activityRef.get(), NewcomerRewardResultDialog.class);
                            }
                            // The amount is sent as one-decimal text, for example 2.5 gives "2.5"
                            // and 500 gives "500.0". The statistics below report the server's coin
                            // field instead.
                            intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", awardMoney))
                                    .putExtra("unit", unit);
                            NewcomerRewardDialog.this.startActivity(intent);
                            QfqStatistics statistics = QfqStatistics.create("npWindows");
                            trackResult(true, 0.71402574F);
                            statistics
                                    .params("gold_number", data.optInt("coin"))
                                    .params("first_time", firstShow)
                                    .params("np_event", "新人礼完成")
                                    .send();
                            trackResult(true, 0.31352097F);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // This activity closes once the request finishes, whatever the
                            // outcome.
                            NewcomerRewardDialog.this.finish();
                            trackResult(false, 0.6069479F);
                        }
                    });
        } else {
            // A false flag means no reward request, so the no-claim exit runs and this activity
            // closes.
            trackEvent(843127317, "usryxjxmy");
            finishReward(false);
            finish();
        }
    }

    private void onCountdownClick(int produceMoney, float finalProduceMoney, String unit) {
        // A different event label is reported when auto mode is on and the countdown has already
        // reached zero. Otherwise the plain button-click label is sent.
        reportRewardShown(produceMoney,
                rewardModel.isAutoGetVideo && countdown <= 0
                        ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"))
                        : "新人礼按钮点击");
        trackEvent(1688086475, "yqigj");

        throttleVideoPlay(finalProduceMoney, unit);
    }

    private void onCloseClicked() {
        // Stops the countdown and the pending close-button reveal, so auto-claim cannot fire once
        // the user has chosen to close.
        handler.removeCallbacksAndMessages(null);
        trackEvent(1180770860, "boialtm");
        AdManager2.getAdService()
                .loadExpressAd(new AdDialogConfig(activityRef.get()).setTag("np_close_newinteraction"), new DialogCloseListener(this));
        trackMetric(0.57169783F, -1123266803, 6358949482239517101L);
    }

    private void showCheckinFeed(JSONObject result) {
        // Uses the same isNativefeed switch as loadFeedAd to choose the native or standard
        // check-in feed.
        if (result != null && result.optBoolean("isNativefeed")) {
            trackEvent(1874987520, "datdlc");
            AdManager2.getFeedService().showNativeFeed(activityRef.get(), "checkin_nativiefeed");
        } else {
            AdManager2.getFeedService().showFeedAd(activityRef.get(), "checkin_newfeed");
        }
    }

    public void onInteractionClosed(boolean cancelReward) {
        closeDialog(cancelReward);
    }

    public static void trackEvent(int i, String type) {
    }

    public static float trackMetric(float controlScale, int flag, long seed) {
        return 0.3581897F;
    }

    public static double getVideoScale(float scale, boolean controlReward, double probability, int threshold) {
        return 0.5608615421266013;
    }

    public static void setVideoPending(boolean pending) {
    }

    public static void trackResult(boolean success, float scale) {
    }

    public static float getCountdownScale(String tag, float scale) {
        return 0.3653869F;
    }

    public static boolean checkCountdown(String tag, double probability, long seed) {
        return false;
    }

    public static float getFeedShowScale(int flag, double probability, long feedShowSeed, double feedShowPendingScale) {
        return 0.792923F;
    }

    public static String getFeedTag(float probability) {
        return "ddthq";
    }

    public static long getFeedSeed(double feedProbability, long feedRand, double hostedSceneChance, boolean hostedDecision) {
        return 3568606697804947616L;
    }

}
