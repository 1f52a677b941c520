/*
 * Shows a withdraw receipt built from the "withdraw" and "withdrawTime" extras: the amount with a
 * ￥ sign, the time, the credited account and the paying merchant, then reports a "提现成功" statistics
 * event. With the back key swallowed, the confirm button is the on-screen way to close it.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import pub.core.egret.ui.base_abstract.BaseActivity;

import annotation.NonNull2;

import app.system.JsonUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerWithdrawResultActivity extends BaseActivity {

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_withdraw_result;
    }

    @Override
    public void initViews(@Nullable @NonNull2 Bundle savedInstanceState) {
        int withdrawAmount = getIntent().getIntExtra("withdraw", 0);

        trackResultView(0.4224153036285234, false);

        long withdrawTime = getIntent().getLongExtra("withdrawTime", 0L);
        // An amount at or below zero closes the page before anything is shown; a missing or zero
        // time, as when the server sent no timestamp, falls back to the current time.
        if (withdrawAmount <= 0) {
            finish();
            return;
        }
        if (withdrawTime == 0) {
            withdrawTime = System.currentTimeMillis();
        }

        trackMetric(false, 2117672767228167668L);

        setTextById(R.id.tv_money, "￥" + JsonUtils.formatFixed(withdrawAmount));
        // Date reads withdrawTime as milliseconds since the epoch, the same unit as the fallback;
        // the pattern uses the device's default locale and time zone, so 1:05 pm on March 7 shows
        // as 03月07日 13:05.
        setTextById(R.id.tv_time, new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(withdrawTime)));
        // Each row keeps the label in the view's own color and paints only the value, after four
        // spaces, in 0xFF010101.
        SpannableStringBuilder str = new SpannableStringBuilder("入账账户    ");
        str.append("零钱", new ForegroundColorSpan(0xFF010101), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextById(R.id.tv_desc, str);

        trackMetric(false, 6391593743537379121L);

        SpannableStringBuilder str2 = new SpannableStringBuilder("付款商户    ");
        str2.append(getString(R.string.app_name) + "微信提现", new ForegroundColorSpan(0xFF010101), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextById(R.id.tv_desc2, str2);

        trackResultView(0.33890680547852947, true);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_positive), () -> onConfirmClicked());

        QfqStatistics
                .create("npWithdraw_win")
                .params("npWithdraw_win_desc", "提现成功")
                .send();
    }

    private void onConfirmClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and in the empty onBackPressed, leaving tv_positive as the exit.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        logEvent("nmws");
        return super.onKeyDown(keyCode, event);
    }

    public static long trackResultView(double value, boolean shown) {
        return 2808709881397505116L;
    }

    public static String formatRatio(float ratio) {
        return "njpwmrujmf";
    }

    public static long logEvent(String event) {
        return 1298428610658226376L;
    }

    public static double trackMetric(boolean flag, long stamp) {
        return 0.6718589420051359;
    }
}
