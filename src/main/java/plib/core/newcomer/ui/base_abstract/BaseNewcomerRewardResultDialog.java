/*
 * Shows a reward amount and unit taken from the intent extras "coin" and "unit", then runs a
 * countdown on the handler. While remainingSeconds is above zero, the subclass countdown text is
 * shown and the runnable reposts itself every 1000 ms. When the count runs out, the final text and
 * the close button appear. Closing removes pending posts and lets the manager show the next reward
 * or check-in before the activity finishes.
 */
package plib.core.newcomer.ui.base_abstract;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到奖励结果弹窗
 * <p>
 * 子类实现 {@link #getCountdownText()} 与 {@link #getFinalText()} 两个抽象方法
 * 来提供倒计时文本。
 */
public abstract class BaseNewcomerRewardResultDialog extends BaseActivity {

    /** 倒计时文本 */
    public TextView countdownText;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarTitle(R.id.tv_money, getIntent().getStringExtra("coin"));

        setToolbarTitle(R.id.tv_unit, getIntent().getStringExtra("unit"));


        countdownText = findViewById(R.id.tv_countdown);
        View ivClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        // 每秒刷新倒计时，结束后显示关闭按钮
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    showFinalCountdown();
                } else {
                    countdownText.setText(getCountdownText());
                    handler.postDelayed(this, 1000);
                }
                // The decrement runs on both branches, but the final branch does not repost, so
                // the loop ends there.
                remainingSeconds--;
            }
        });
    }

    private void onCloseClicked() {
        finish();
    }

    /** 倒计时剩余秒数 */
    public int remainingSeconds = 1;

    public abstract String getCountdownText();

    /**
     * 关闭时移除所有延时任务并交给管理器处理后续展示。
     */
    @Override
    public void finish() {
        // Removing the pending post first means the countdown cannot update views after the dialog
        // closes.
        handler.removeCallbacksAndMessages(null);
        NewcomerManager.getInstance().showRewardOrCheckin(activityRef.get());
        super.finish();
    }

    /** 屏蔽返回键 */
    @Override
    public void onBackPressed() {

    }

    /** 拦截返回键 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the close button is the only way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isOverlayEnabled() {
        return true;
    }

    @Override
    public int getAdPosition() {
        return 0;
    }

    public void showFinalCountdown() {
        countdownText.setText(getFinalText());
        // This is where the close button wired in initView is made visible.
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    public abstract String getFinalText();

}
