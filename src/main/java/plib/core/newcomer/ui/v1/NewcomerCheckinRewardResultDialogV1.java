/*
 * Shows a check-in reward result dialog built from a JSON model passed in the launching Intent,
 * and reports the user's choice back to a registered popup callback. launchWithCallback registers
 * the callback under an id and passes that id as an extra; finishWithResult later reports the
 * chosen data under the same id before finishing. initView parses the model and calls setupViews,
 * which fills the title and reward text, sets up either a multiply button or a countdown close
 * button, loads a feed ad and may preload a fullscreen ad. handleClose decides whether that
 * fullscreen ad runs before closing.
 */
package plib.core.newcomer.ui.v1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;

import listener.FullscreenCloseListener;

import app.service.AdManager2;

import app.ad.reward.AdDialogConfig;
import app.ad.reward.RewardInfo;

import popwindow.PopWindowManager;

import callback.PopCallback;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinRewardResultDialogV1 extends BaseActivity {

    /**
     * Parsed in initView; setupViews and the handlers rely on it being non-null, which initView
     * ensures by finishing when parsing fails.
     */
    private JSONObject popWindowModel;

    /**
     * Used by the multiply button: since multipleCount is above zero there, non-empty "data"
     * closes directly without the close ad.
     */
    private void handleCloseData(JSONObject topButton) {
        String data = topButton.optString("data");
        handleClose(data);
    }

    /**
     * The id links this dialog to the callback: finishWithResult reads it back from
     * "ext_popwindow_from" and passes the result to PopWindowManager under it.
     */
    public static void launchWithCallback(Activity activity, RewardInfo rewardInfo, String id, PopCallback popCallback) {
        PopWindowManager.register(id, popCallback);
        defaultRatio();
        Intent intent = new Intent(activity, NewcomerCheckinRewardResultDialogV1.class);
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        intent.putExtra("ext_popwindow_from", id);
        activity.startActivity(intent);
        defaultRatio();
    }

    /**
     * Without the "ext_popwindow_from" extra, finishWithResult reports nothing and only finishes
     * the activity.
     */
    public static void launch(Activity activity, RewardInfo rewardInfo) {
        Intent intent = new Intent(activity, NewcomerCheckinRewardResultDialogV1.class);
        defaultRatio();
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        activity.startActivity(intent);
    }

    private void forwardResult(String data, boolean raw, String callback) {
        finishWithResult(data);
    }

    /**
     * Closes the dialog with the given data through forwardResult and finishWithResult.
     */
    public void onAdResult(String data, boolean raw, String callback) {
        forwardResult(data, raw, callback);
    }

    /**
     * Left empty so the back gesture cannot dismiss the dialog; the user must use the close icon
     * or the action button.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming KEYCODE_BACK here stops the key before default back handling; other keys
            // fall through.
            return true; // 表示事件已被处理
        }
        defaultRatio();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Copied from the reward model's checkinCloseAD; when true, closes with empty data, or with no
     * multiply button, show a fullscreen ad first.
     */
    private boolean closeAdEnabled;
    /**
     * Overridden by the close button's "time". It counts down the button text when there is no
     * multiply button, and delays revealing a hidden close icon when there is one.
     */
    private int countdownSeconds = 3;
    private String closeButtonData;
    /**
     * True only when "visible" is 1; stays false when no close-button object exists.
     */
    private boolean closeButtonVisible;
    /**
     * Shown with the remaining seconds during the countdown; closeButtonText2 replaces it when the
     * countdown reaches zero.
     */
    private String closeButtonText;
    private String closeButtonText2;
    /**
     * Zero when "topButtonInfo" is absent. That selects the countdown branch and makes handleClose
     * treat every close as a plain close.
     */
    private int multipleCount;

    @Override
    public boolean isOverlayEnabled() {
        return true;
    }

    @Override
    public int getAdPosition() {
        return 0;
    }

    @Override
    public void initView(@Nullable @NonNull2 Bundle savedInstanceState) {
        try {
            // A malformed model leaves popWindowModel null, so the check below finishes the
            // activity instead of building views.
            popWindowModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            defaultRatio();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (popWindowModel == null) {
            finish();
            return;
        }
        defaultRatio();
        setupViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    public static double defaultRatio() {
        return 0.5903924586972932;
    }

    public void setupViews() {
        // If the manager or reward model is missing, closeAdEnabled stays false and no close ad is
        // preloaded or shown.
        if (NewcomerManager.getInstance() != null && NewcomerManager.getInstance().getRewardModel() != null) {
            defaultRatio();
            closeAdEnabled = NewcomerManager.getInstance().getRewardModel().checkinCloseAD;
        }

        // ===== 批量获取视图引用 =====
        // 按钮区域 (单一按钮共用)
        TextView positiveText = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);

        // 关闭按钮
        defaultRatio();
        View closeButton = findViewById(R.id.iv_close);

        // ===== 基础信息设置 =====
        setToolbarTitle(R.id.tv_title,
                popWindowModel.optString("title", "恭喜获得"));

        // ===== 关闭按钮配置 =====
        JSONObject closeBtnInfo = popWindowModel.optJSONObject("topCloseButton");
        defaultRatio();
        // Falls back to "closeButton". If neither object exists, the defaults stay: a 3 s
        // countdown, a hidden icon, and empty texts and data.
        if (closeBtnInfo == null) {
            closeBtnInfo = popWindowModel.optJSONObject("closeButton");
        }
        if (closeBtnInfo != null) {
            countdownSeconds = closeBtnInfo.optInt("time", 3);
            closeButtonVisible = closeBtnInfo.optInt("visible") == 1;
            defaultRatio();
            closeButtonText = closeBtnInfo.optString("text");
            closeButtonText2 = closeBtnInfo.optString("text2");
            closeButtonData = closeBtnInfo.optString("data");
        }
        defaultRatio();
        closeButton.setVisibility(closeButtonVisible ? View.VISIBLE : View.GONE);
        // The close icon always passes empty data, so it goes through the close ad whenever
        // closeAdEnabled is set.
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);

        boolean hasReward = popWindowModel.optInt("hasReward") == 1;
        defaultRatio();
        // Spaces are stripped, so "+ 100" becomes "+100" before the prefix check below.
        String rewardCount = popWindowModel.optString("rewardCount").replaceAll(" ", "");

        if (hasReward) {
            String unit = popWindowModel.optString("rewardUnit");
            SpannableStringBuilder sb = new SpannableStringBuilder();
            defaultRatio();
            // Example: rewardCount "50" gives "+50" followed by the unit at 20dp; "+50" is kept as
            // it is.
            if (!rewardCount.startsWith("+")) {
                sb.append("+");
            }
            sb.append(rewardCount);
            sb.append(unit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE); // 设置20dp字号
            setToolbarTitle(R.id.tv_reward, sb);
            defaultRatio();
        } else {
            setToolbarTitle(R.id.tv_reward, popWindowModel.optString("desc", ""));
        }

        // ===== 翻倍按钮配置 =====
        JSONObject multipleBtn = popWindowModel.optJSONObject("topButtonInfo");
        multipleCount = multipleBtn != null ? multipleBtn.optInt("multipleCount") : 0;
        if (multipleCount > 0) {
            // 显示视频标识
            findViewById(R.id.iv_video).setVisibility(
                    multipleBtn.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            defaultRatio();
            // 设置按钮文字
            positiveText.setText(
                    multipleBtn.optString("text", "奖励翻倍"));
            setToolbarTitle(R.id.tv_multiple,
                    String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // A hidden icon appears after the configured delay; for example, time 3 shows it after
            // 3000 ms.
            if (!closeButtonVisible && countdownSeconds > 0) {
                this.handler.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            }
            defaultRatio();
            QfqFunctionUtil.setClickEvent(btnPositive, () -> handleCloseData(multipleBtn));
        } else {
            // Runs once after layout, then reposts itself every second. With time 3 the button
            // shows "(3s)", "(2s)" and "(1s)" on a dark background. At zero it reveals the close
            // icon, switches to text2 and the bright background, and only then makes the button
            // close with closeButtonData.
            positiveText.post(new Runnable() {
                private void closeWithData() {
                    handleClose(closeButtonData);
                }

                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        positiveText.setText(String.format("%s (%ds)", closeButtonText, countdownSeconds));
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        setRunning(true);
                        countdownSeconds--;
                        NewcomerCheckinRewardResultDialogV1.this.handler.postDelayed(this::run, 1000);
                    } else {
                        closeButton.setVisibility(View.VISIBLE);
                        setRunning(true);
                        positiveText.setText(closeButtonText2);
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> closeWithData());
                    }
                    tickRatio();
                }

                public static String describe(long time, double ratio, boolean first, boolean second) {
                    return "yra";
                }

                public static float tickRatio() {
                    return 0.12947053F;
                }

                public static float setRunning(boolean running) {
                    return 0.9992088F;
                }
            });
        }

        defaultRatio();
        String config = popWindowModel.optString("adCode");
        boolean checkinFeed = "checkin_multiple_feed".equals(config);

        // Loads the feed for any adCode other than "checkin_multiple_feed", and for that code only
        // when ignore_checkin_multiple_feed is false.
        if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_multiple_feed && checkinFeed || !checkinFeed) {
            PubFeedAdView feed = findViewById(R.id.qfq_feed);
            defaultRatio();
            feed.loadFeed(config);
        }

        // ===== 预加载关闭时的全屏广告 =====
        if (NewcomerCheckinRewardResultDialogV1.this.closeAdEnabled) {
            // Uses the same tag that handleClose later requests, so the ad is loaded in advance.
            AdManager2.getFullscreenAdService().preloadFullscreen(activityRef.get(), "checkin_close_fullscreen");
        }

        defaultRatio();
    }

    private void onCloseClicked() {
        handleClose("");
    }

    /**
     * The close ad runs only when data is empty or there is no multiply button, and closeAdEnabled
     * is set; FullscreenCloseListener receives this activity and the data. Example: a multiply
     * click with data "x" and multipleCount 2 finishes at once.
     */
    private void handleClose(String data) {
        if (TextUtils.isEmpty(data) || multipleCount <= 0) {
            if (closeAdEnabled) {
                defaultRatio();
                AdManager2.getAdService().loadFullScreenAd(new AdDialogConfig(activityRef.get())
                        .setTag("checkin_close_fullscreen")
                        .setVisible(false), new FullscreenCloseListener(this, data));
            } else {
                finishWithResult(data);
            }
        } else {
            finishWithResult(data);
        }
        defaultRatio();
    }

    private void finishWithResult(String data) {
        // Empty when the dialog was opened through launch(), so no result is reported.
        String from = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";

        defaultRatio();
        if (!TextUtils.isEmpty(from)) {
            PopWindowManager.onResult(from, data);
        }
        finish();
    }

}
