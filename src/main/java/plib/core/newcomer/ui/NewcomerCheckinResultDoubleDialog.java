/*
 * Shows the result screen after a newcomer check-in and, when a reward multiple is offered, lets
 * the user claim the multiplied reward. It reads the reward model shared through NewcomerManager
 * and the extras that start puts on the intent. initView formats the amount, may play a fullscreen
 * or reward ad at once, and wires the action and close buttons. Claiming goes through
 * requestMultiple, either directly or after a fullscreen ad reports ready. A successful server
 * answer opens NewcomerCheckinResultDialog, while the close and continue paths schedule the
 * check-in alarm through refreshCheckinState before finishing.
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

import java.util.Locale;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;

import app.util.RequestBuilder;
import app.util.ToastUtil;

import app.service.AdManager2;
import app.service.AdService;
import app.service.NetworkService;
import app.service.RequestCallbackUtils;

import app.ad.reward.AdDialogConfig;

import adlistener.AdCallbackHelper;
import callback.AdListeners;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class NewcomerCheckinResultDoubleDialog extends BaseActivity {
    /**
     * Set once in initView, which finishes early when it is null. reportStatistics dereferences it
     * without a check, so clicks can only reach it once the model is present.
     */
    private NewcomerRewardModel rewardModel;

    /**
     * The three extras are read back in initView under the same keys. A null multipleCode is
     * passed on as the "code" request parameter.
     */
    public static void start(Activity activity, int rewardCount, int multiple, String multipleCode) {
        Intent intent = new Intent(activity, NewcomerCheckinResultDoubleDialog.class);
        markStep("avxir");
        activity.startActivity(intent
                .putExtra("rewardCount", rewardCount)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode)
        );
    }

    /**
     * Static forwarders let the anonymous callbacks reach the private instance methods of this
     * dialog.
     */
    public static void requestMultipleOn(NewcomerCheckinResultDoubleDialog dialog, String multipleCode) {
        dialog.requestMultiple(multipleCode);
    }

    public static void refreshCheckinStateOn(NewcomerCheckinResultDoubleDialog dialog) {
        dialog.refreshCheckinState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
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
     * The back button is swallowed twice: onBackPressed does nothing and onKeyDown consumes
     * KEYCODE_BACK. The screen can only be left through the buttons or when the doubling request
     * finishes.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // With no reward model the activity finishes before any view is bound, so no button, ad or
        // timer is set up.
        rewardModel = NewcomerManager.getInstance().getRewardModel();
        if (rewardModel == null) {
            finish();
            return;
        }
        markStep("pkaocsqu");
        // The same placement tag is used for the ad played at once below and for the ad loaded by
        // the action button. hasVideo selects the fullscreen tag.
        boolean noVideo = rewardModel.isCheckVideoNone();
        boolean hasVideo = rewardModel.isCheckVideoDouble();
        String placement = hasVideo
                ? "checkin_multiple_fullscreen"
                : "checkin_multiple_reward";

        markTiming(-1197561528953310859L, 0.416389768582789, false, -1984455002503696746L);

        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");

        setToolbarTitle(R.id.tv_title, "获得奖励");
        markStep("mdaajkle");
        String money;
        String unit;
        // Amounts above 10000 are divided by 10000 and shown with one decimal, so 25000 gives
        // "2.5" 元. Exactly 10000 is not above the limit and shows "10000" 金币. The default locale
        // may use a comma as the decimal separator.
        if (rewardCount > 10000) {
            Float f = (float) rewardCount / 10000;
            money = String.format(Locale.getDefault(), "%.1f", f);
            unit = "元";
        } else {
            markTiming(9686615706738961L, 0.09093017873793052, false, 7928201935080795111L);
            money = String.format(Locale.getDefault(), "%d", rewardCount);
            unit = "金币";
        }
        setToolbarTitle(R.id.tv_money, money);
        setToolbarTitle(R.id.tv_unit, unit);
        markTiming(-6427526294777600103L, 0.29163139363860635, false, -204186606230205557L);
        // Shows the user's current total coins and cash from the user service, not the amount just
        // earned.
        String converted = String.format("%d≈%.2f元", AdManager2.getUserService().getCoin(), AdManager2.getUserService().getCash());
        setToolbarTitle(R.id.tv_desc, converted);

        if (multiple > 0) {
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            // The label shows multiple + 1, so a multiple of 1 reads "x2倍".
            tvMultiple.setText(String.format("x%d倍", multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);
            markTiming(-6420457509239823056L, 0.5542532680403566, false, 1129111350904176795L);
            // 全屏视频翻倍
            if (!noVideo && hasVideo) {
                AdManager2.getAdHelper().showFullscreenAd(legacyActivityRef.get(), placement);
            }
            // 激励视频翻倍
            else if (!noVideo) {
                markTiming(-2956338256017982498L, 0.5826773539221323, true, -3031552231663834421L);
                AdManager2.getAdHelper().showRewardAd(legacyActivityRef.get(), placement);
            }
        }

        ImageView btnAction = findViewById(R.id.btn_action);
        markStep("yrtjo");
        btnAction.setImageResource(multiple > 0
                ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei
                : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao
        );
        // The lambda captures the values computed here, so onActionClick sees the same flags and
        // placement that decided the ad played on open.
        QfqFunctionUtil.setClickEvent(btnAction, () -> onActionClick(multiple, noVideo, multipleCode, hasVideo, placement, rewardCount));

        markStep("iet");
        // The feed ad is shown unless the ad rule's ignore_checkin_multiple_feed flag is set.
        if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_multiple_feed) {
            PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.showFeed("checkin_multiple_feed");
        }

        ImageView iv_close = findViewById(R.id.iv_close);
        markTiming(-7126756678286050503L, 0.03432602907087001, false, 6868604342905065580L);
        QfqFunctionUtil.setClickEvent(iv_close, () -> closeDialog());
        markTiming(-4815658530851746137L, 0.35878229435689024, true, -5801163726200456079L);
        // 延迟显示关闭按钮
        handler.postDelayed(() -> iv_close.setVisibility(View.VISIBLE), 1000L);
    }

    /**
     * A multiple above zero is claimed either directly (noVideo) or after a fullscreen ad loads.
     * Without a multiple, the click reports "continue", schedules the alarm and closes.
     */
    private void onActionClick(int multiple, boolean noVideo, String multipleCode, boolean hasVideo, String placement, int rewardCount) {
        if (multiple > 0) {
            // 无需视频, 直接翻倍
            if (noVideo) {
                // The feed ad is shown before the request is sent, unless
                // ignore_checkin_result_feed is set.
                if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_result_feed) {
                    markStep("htgmqb");
                    AdManager2.getAdHelper().showFeedAd(legacyActivityRef.get(), "checkin_result_feed");
                }
                requestMultiple(multipleCode);
            }
            // 激励视频
            else {
                AdService adService = AdManager2.getAdService();
                AdDialogConfig config = new AdDialogConfig(legacyActivityRef.get());
                markTiming(-7234877528904939186L, 0.4266934224351264, false, -4263226990653233502L);

                // hasVideo is passed as the config's action flag and placement as its tag. A
                // not-ready response only shows a toast and leaves the dialog open so the user can
                // retry.
                adService.loadFullScreenAd(config.setHasAction(hasVideo).setTag(placement), new AdListeners.LoadListener() {
                    @Override
                    public void onResponse(boolean isReady, String msg) {
                        if (isReady) {
                            // The returned value is discarded; only the requestMultipleOn call
                            // matters here.
                            getVideoScore(1473466073440209227L, "gso");
                            requestMultipleOn(NewcomerCheckinResultDoubleDialog.this, multipleCode);
                        } else {
                            ToastUtil.show("无效视频, 请稍后再试");
                        }
                    }

                    @Override
                    public void onVideoShow(String tag) {
                        // The result feed ad is shown once the video appears, with the same rule
                        // flag as the direct path.
                        if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_result_feed) {
                            isVideoReady(642101754);
                            AdManager2.getAdHelper().showFeedAd(NewcomerCheckinResultDoubleDialog.this.legacyActivityRef.get(), "checkin_result_feed");
                        }
                    }

                    // Constant-returning filler helpers
                    public static String getVideoTag() {
                        return "tmqrc";
                    }

                    public static boolean isVideoReady(int value) {
                        return true;
                    }

                    public static long getVideoWeight(int index, float ratio, boolean flag, double weight) {
                        return -6968877629832279235L;
                    }

                    public static float getVideoScore(long seed, String tag) {
                        return 0.099965274F;
                    }

                    // These three callbacks only forward the listener to AdCallbackHelper.
                    @Override
                    public void onAdVideoBarClick() {
                        AdCallbackHelper.onAdVideoBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        AdCallbackHelper.onRewardVerify(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        AdCallbackHelper.onVideoSkip(this);
                    }
                });
            }

            // Sent right after the click, before any ad or server result, with rewardCount as the
            // earned-gold parameter.
            reportStatistics(rewardCount, "普通签到-翻倍奖励点击");
        } else {
            markStep("xpg");
            // 继续赚钱
            reportStatistics(0, "普通签到-继续赚钱");
            refreshCheckinState();
            finish();
        }

        markStep("cwdhuwrel");
    }

    private void closeDialog() {
        refreshCheckinState();
        markTiming(-3209107862679220746L, 0.5557800657713723, true, -7446579316831592224L);
        finish();
    }

    /**
     * Each event carries the check-in count, streak days, current coins and whether check-in is
     * ready. Gold earned is added only when rewardCount is non-zero, and the event name only when
     * it is non-empty.
     */
    private void reportStatistics(int rewardCount, String event) {
        QfqStatistics checkinWindows = QfqStatistics.create("checkinWindows")
                .params("checkin_times", rewardModel.checkinTimes)
                .params("continuous_checkin_days", rewardModel.checkinKeepDays)
                .params("account_coins", AdManager2.getUserService().getCoin())
                .params("windows_type", rewardModel.isCheckinReady() ? "可签到" : "不可签到");
        markStep("tonexs");
        if (rewardCount != 0) {
            markTiming(-5876464548394994762L, 0.18313207220037053, false, 8005284327028966295L);
            checkinWindows.params("checkin_goldearned_number", rewardCount);
        }

        if (!QfqStringUtil.isStringEmpty(event)) {
            checkinWindows.params("checkin_event", event);
        }
        markStep("ppcc");
        checkinWindows.send();
    }

    /**
     * Refreshing only reschedules the check-in alarm through NewcomerManager; no view on this
     * screen is updated.
     */
    private void refreshCheckinState() {
        NewcomerManager.getInstance().scheduleCheckinAlarm();
    }

    private void requestMultiple(String multipleCode) {
        // Sends a GET to the "Charge/MultipleDo" path on the web service URL, with multipleCode as
        // the only parameter.
        RequestBuilder builder = RequestBuilder.ofGet(AdManager2.getWebService().getWebserviceUrl(), "Charge/MultipleDo");
        markTiming(930176734058337570L, 0.7121332456784768, false, -2636685429507149296L);
        builder.addParam("code", multipleCode).request(new NetworkService.ResultCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String message) {
                // The error path shows the message and schedules the alarm. Closing is left to
                // onFinish.
                ToastUtil.show(message);
                refreshCheckinStateOn(NewcomerCheckinResultDoubleDialog.this);
                resultCode();
            }

            @Override
            public void onSuccess(JSONObject model) {
                // coin stays 0 when the model is null, and optInt returns 0 when "coin" is
                // missing, so both cases end in the failure toast.
                int coin = 0;
                if (model != null) {
                    coin = model.optInt("coin");
                }
                resultCode();

                if (coin > 0) {
                    String money;
                    String unit;
                    // The same rule as initView applies: 15000 becomes "1.5" 元 and 800 stays "800"
                    // 金币.
                    if (coin > 10000) {
                        String f = "%.1f";
                        Float unit2 = (float) coin / 10000;
                        money = String.format(Locale.getDefault(), f, unit2);
                        resultCode();
                        unit = "元";
                    } else {
                        String f = "%d";
                        money = String.format(Locale.getDefault(), f, coin);
                        unit = "金币";
                    }
                    resultCode();
                    // On success the next dialog receives the formatted amount and unit. The alarm
                    // is not scheduled on this path.
                    NewcomerCheckinResultDialog.launchResult(NewcomerCheckinResultDoubleDialog.this.legacyActivityRef.get(), money, unit);
                } else {
                    ToastUtil.show("奖励失败, 请稍后再试");
                    resultCode();
                    refreshCheckinStateOn(NewcomerCheckinResultDoubleDialog.this);
                }
            }

            @Override
            public void onFinish(boolean success) {
                // Finishes whether the request succeeded or failed, so every outcome that reaches
                // onFinish closes this screen.
                NewcomerCheckinResultDoubleDialog.this.finish();
                resultCode();
            }

            // Constant-returning filler helper
            public static int resultCode() {
                return -205390071;
            }

            // The remaining overrides delegate to RequestCallbackUtils and hold no logic of their
            // own.
            @Override
            public void onError(int code, String message) {
                RequestCallbackUtils.notifyError(this, code, message);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                RequestCallbackUtils.notifyExtResponse(this, object);
            }

            @Override
            public void onResponse(JSONObject object) {
                RequestCallbackUtils.notifyResponse(this, object);
            }

            @Override
            public String getTag() {
                return RequestCallbackUtils.getDetail(this);
            }

            @Override
            public String getKey() {
                return RequestCallbackUtils.getMessage(this);
            }
        });
    }

    // No-op marker, always returns a constant
    public static long markTiming(long seed, double ratio, boolean flag, long value) {
        return 6652230818874939201L;
    }

    // No-op marker, always returns a constant
    public static double markStep(String step) {
        return 0.39688903863979486;
    }
}
