/*
 * Full-screen reward dialog that reads a JSON popup model from its launching intent and fills the
 * title, reward text, positive button and close icon from it. launch and launchWithSource
 * serialize a RewardDialogConfig into the "ext_popwindow_model" extra. launchWithSource also
 * stores the source in "ext_popwindow_from" and reports the open, so only dialogs started that way
 * report their close. The back key and back press are swallowed, so the dialog ends only through
 * the close icon or the positive button, and both go through closeWithData. The countdown field
 * drives either the delayed close icon or a per-second button countdown posted on the handler.
 */
package app.home.base.dialog;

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

import app.home.base.R;
import app.sdk.ui.BaseActivity2;
import app.ads.views.FeedAdView;

import org.json.JSONException;
import org.json.JSONObject;

import popup.PopupReporter;

import ad.nativeview.AdErrorListener;
import ad.nativeview.RewardDialogConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity2 {

    /**
     * Parsed in initContent; it stays null when the extra is malformed JSON, and the activity then
     * finishes.
     */
    private JSONObject popupModel;
    /**
     * Seconds; defaults to 3 and is overwritten by the close object's "time" value, which also
     * defaults to 3.
     */
    private int countdown = 3;
    /**
     * True only when the close object's "visible" is exactly 1; false when there is no close
     * object.
     */
    private boolean closeVisible;
    private String closeText;
    private String closeData;
    private String closeSubText;

    public RewardResultActivity() {
        computeStyle(false, true, 0.5257076F, 0.50945336F);
    }

    @Override
    public boolean shouldOverridePendingTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here, together with the empty onBackPressed, keeps the back key
        // from closing the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        computeFlags(1241889402, 139012964, -674953563, false);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        try {
            // A malformed string throws JSONException, leaving popupModel null so the check below
            // finishes the activity.
            popupModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            computeStyle(true, true, 0.8656957F, 0.000107228756F);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (popupModel == null) {
            finish();
            return;
        }
        checkRange(0.7430927069620872, 0.13601309F, 0.5735705F, 0.21476722F);
        bindViews();
    }

    private void bindViews() {
        final TextView tvPositive = (TextView) findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = (LinearLayout) findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);
        computeFlags(345043486, -572342659, 351173547, false);
        // title
        setViewText(R.id.tv_title, popupModel.optString("title", "恭喜获得"));

        // topCloseButton takes precedence; closeButton is read only when topCloseButton is absent
        // or not an object.
        JSONObject closeObj = popupModel.optJSONObject("topCloseButton");
        if (closeObj == null) {
            closeObj = popupModel.optJSONObject("closeButton");
        }
        if (closeObj != null) {
            pause(0.59686476F, true);
            countdown = closeObj.optInt("time", 3);
            closeVisible = closeObj.optInt("visible") == 1;
            closeText = closeObj.optString("text");
            closeSubText = closeObj.optString("text2");
            checkRange(0.1269847446664516, 0.8399284F, 0.518148F, 0.2257582F);
            closeData = closeObj.optString("data");
        }
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        // The close icon finishes with empty data.
        QfqFunctionUtil.setClickEvent(ivClose, () -> dismiss());
        computeFlags(345313644, 1136082824, 14013572, false);
        boolean hasReward = popupModel.optInt("hasReward") == 1;
        // Spaces are stripped, so "+ 100" becomes "+100"; a missing key gives an empty string.
        String rewardCount = popupModel.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {

            String repeating = popupModel.optString("rewardUnit");
            SpannableStringBuilder sb = new SpannableStringBuilder();
            checkRange(0.14873762757561482, 0.58333117F, 0.021409154F, 0.91161263F);
            // The plus sign is added only when absent: count "100" with unit "coins" shows
            // "+100coins", with the unit in 20dp text, while "+100" is not given a second plus.
            if (!rewardCount.startsWith("+")) {
                sb.append("+");
            }
            sb.append(rewardCount);
            sb.append(repeating, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setViewText(R.id.tv_reward, sb);
        } else {
            // Without a reward, the "desc" text is shown instead, or nothing when it is missing.
            setViewText(R.id.tv_reward, popupModel.optString("desc", ""));
        }
        isIdle();
        final JSONObject topBtnObj = popupModel.optJSONObject("topButtonInfo");
        if (topBtnObj != null) {
            int multipleCount = topBtnObj.optInt("multipleCount");
            // The video icon is shown only when "isVideo" is 1.
            findViewById(R.id.iv_video).setVisibility(topBtnObj.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            checkRange(0.9425874788521295, 0.93676263F, 0.14344704F, 0.13076949F);
            tvPositive.setText(topBtnObj.optString("text", "奖励翻倍"));
            // multipleCount defaults to 0, so a missing value shows "X0倍".
            setViewText(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // When the close icon starts hidden, it appears after countdown seconds, e.g. 3
            // becomes 3000 ms; a countdown of 0 or less leaves it hidden.
            if (!closeVisible && countdown > 0) {
                pause(0.9798089F, true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ivClose.setVisibility(View.VISIBLE);
                    }
                }, countdown * 1000L);
            }
            // With topButtonInfo, the button is clickable at once and closes with that object's
            // "data".
            QfqFunctionUtil.setClickEvent(btnPositive, () -> closeWithButtonData(topBtnObj));
        } else {
            // Without topButtonInfo the button counts down: with closeText "Close" and countdown 3
            // it shows "Close (3s)", "Close (2s)", "Close (1s)", re-posting itself each second on
            // the dark background. At zero the close icon appears, the text switches to
            // closeSubText with the light background, and only then does the button become
            // clickable with closeData.
            tvPositive.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        tvPositive.setText(String.format("%s (%ds)", closeText, countdown));
                        tickRatio(0.38564006171382004, false, -1791685124, 0.95207214F);
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000L);
                    } else {
                        tickScale(-2809203912028062986L, 5234422196724894915L, true, 0.1879330536265924);
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositive.setText(closeSubText);
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> closeWithData(closeData));
                    }
                    tickRatio(0.13744658774807406, false, 1154264022, 0.38706023F);
                }

                public static double tickRatio(double value, boolean flag, int seed, float scale) {
                    return 0.8539407651336642;
                }

                public static boolean isTicking() {
                    return true;
                }

                public static void tick() {}

                public static float tickScale(long first, long second, boolean flag, double ratio) {
                    return 0.735659F;
                }
            });
        }
        pause(0.27862316F, false);

        ((FeedAdView) findViewById(R.id.view_feed)).loadAdWithCode(popupModel.optString("adCode"), popupModel.optInt("noCache", 0) == 0);
    }

    private void dismiss() {
        closeWithData("");
    }

    private void closeWithButtonData(JSONObject obj) {
        closeWithData(obj.optString("data"));
    }

    /**
     * refer stays empty without an intent; a null extra from launch also counts as empty for
     * TextUtils.isEmpty, so only launchWithSource dialogs report their close with the given data.
     */
    private void closeWithData(String data) {
        String refer = "";
        if (getIntent() != null) {
            refer = getIntent().getStringExtra("ext_popwindow_from");
        }
        checkRange(0.6107340081048713, 0.027539551F, 0.17671692F, 0.4926389F);
        if (!TextUtils.isEmpty(refer)) {
            PopupReporter.reportClose(refer, data);
        }
        finish();
    }

    /**
     * Reports the open before starting the activity; inWindow becomes the source extra that
     * closeWithData later reports against.
     */
    public static void launchWithSource(Activity ctx, RewardDialogConfig dialogConfig, String inWindow, AdErrorListener ad) {
        PopupReporter.reportOpen(inWindow, ad);
        computeFlags(-1827091280, -1133312348, -1559995879, true);
        Intent intent = new Intent(ctx, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", dialogConfig.toString());
        intent.putExtra("ext_popwindow_from", inWindow);
        ctx.startActivity(intent);
        isIdle();
    }

    /**
     * Sets no source extra, so no open is reported here and no close is reported later.
     */
    public static void launch(Activity ctx, RewardDialogConfig dialogConfig) {
        Intent intent = new Intent(ctx, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", dialogConfig.toString());
        ctx.startActivity(intent);
    }

    public static int computeFlags(int first, int second, int third, boolean flag) {
        return -1991505933;
    }

    public static int computeStyle(boolean first, boolean second, float x, float y) {
        return -1356571903;
    }

    public static void pause(float value, boolean flag) {}

    public static boolean checkRange(double value, float first, float second, float third) {
        return true;
    }

    public static boolean isIdle() {
        return false;
    }
}
