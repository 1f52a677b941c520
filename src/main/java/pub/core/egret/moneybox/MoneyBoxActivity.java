/*
 * Shows a savings-pot screen: it builds a highlighted description, registers a MoneyBoxModel
 * listener with SplashListener and asks it to load, then binds the coin count, the claimable state
 * and a countdown. The countdown re-posts itself once a second on the base class handler. It
 * measures against SystemClock.elapsedRealtime, so late ticks don't drift, and it flips the button
 * to claimable at zero. A tap while claimable clears canAward before sending the award request,
 * and an error restores it. On a true result it tells EgretBridge to refresh and shows a reward
 * popup whose callback finishes the activity.
 */
package pub.core.egret.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.sdk.core.http.ApiRequest;
import app.ads.loader.impl.AdLoaderHelper;

import org.json.JSONObject;

import pub.core.egret.R;
import pub.core.egret.moneybox.bean.MoneyBoxModel;
import pub.core.egret.ui.base_abstract.BaseActivity;

import manager.SplashListener;

import app.service.AdManager2;

import egret.bridge.EgretBridge;

import ad.nativeview.RewardDialogConfig;

import app.util3.ToastUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 存钱罐activity
 */
@SensorsDataFragmentTitle(title = "MoneyBoxActivity")
public class MoneyBoxActivity extends BaseActivity {

    /**
     * Countdown length from the model; onCountDownTick treats it as whole seconds, subtracting
     * elapsed milliseconds divided by 1000.
     */
    private long remainMillis;
    /**
     * Gates onAwardClick; set by updateAwardState, cleared just before a request and set again
     * only on request error.
     */
    private boolean canAward = false;
    /**
     * Created once and reused, so removeCallbacks always cancels the same instance that was
     * posted.
     */
    private Runnable countDownRunnable;
    private long countDownBase = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_box;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        //设置描述文字
        final int yellowColor = Color.parseColor("#fdd529");
        // The three appended phrases get yellow spans; SPAN_INCLUSIVE_EXCLUSIVE makes text
        // inserted at a run's start take the colour but not text at its end.
        SpannableStringBuilder builder = new SpannableStringBuilder("每");
        builder.append("观看一个视频", new ForegroundColorSpan(yellowColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("，都会有");
        builder.append("一笔红包", new ForegroundColorSpan(yellowColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("收入存钱罐，\n记得");
        builder.append("明天来领哦！", new ForegroundColorSpan(yellowColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextById(R.id.desc_tv, builder);
        //按钮事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), () -> onAwardClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> closeActivity());
        //调用service数据
        SplashListener.getInstance().addModelListener(this, (MoneyBoxModel model) -> {
            bindModel(model);
        });
        SplashListener.getInstance().loadData();
        //启动闪光动画
        handler.postDelayed(() -> startLightAnim(), 1500);
    }

    /**
     * Can run again for each new model; startCountDown cancels any pending tick first, so only one
     * countdown loop exists.
     */
    private void bindModel(MoneyBoxModel model) {
        setTextById(R.id.coin_tv,String.valueOf(model.savingPot));

        updateAwardState(model.isCanAward);
        startCountDown(model.countDownTime);
    }

    /**
     * Splits seconds into hh:mm:ss, clamping negatives to zero; 3725 gives 5 s, 62→2 min, 1 h,
     * "01:02:05". Hours don't wrap: 100000 gives "27:46:40".
     */
    private String formatTime(long time) {
        if (time < 0) {
            time = 0;
        }
        long seconds = time % 60;
        time /= 60;
        long minutes = time % 60;
        time /= 60;
        long hours = time;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    private void startLightAnim() {
        final ImageView bg_anim = findViewById(R.id.bg_anim);
        bg_anim.setVisibility(View.VISIBLE);
        final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim);
        bg_anim.startAnimation(animation);
    }

    private void closeActivity() {
        finish();
        // Zero for both animations suppresses the exit transition.
        overridePendingTransition(0, 0);
    }

    /**
     * 点击领取金币
     */
    private void onAwardClick() {
        // Clearing the flag first means taps during the request show the toast instead of sending
        // a second request.
        if (canAward) {
            canAward = false;
            requestAward();
        } else {
            ToastUtil.showToast(getApplicationContext(), "明天才能领哦!");
        }
    }

    private void onCountDownTick() {
        // Example: remainMillis 10, started 3500 ms ago, gives 10 − 3 = 7 and shows "00:00:07";
        // integer division drops the partial second.
        long remainTime = remainMillis - (SystemClock.elapsedRealtime() - countDownBase) / 1000;
        if (remainTime <= 0) {
            updateAwardState(true);
            // At zero the loop stops; the time text is hidden by updateAwardState rather than
            // updated.
            handler.removeCallbacks(countDownRunnable);
        } else {
            setTextById(R.id.remain_time_tv, formatTime(remainTime));
            handler.postDelayed(countDownRunnable, 1000);
        }
    }

    /**
     * 更新可领取状态
     * @param isCanAward 是否可领取
     */
    private void updateAwardState(boolean isCanAward) {
        // Only the button and labels change here; the countdown is started or stopped separately.
        canAward = isCanAward;

        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(canAward ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        // Size unit 2 is TypedValue.COMPLEX_UNIT_SP: 24 sp when claimable, 18 sp otherwise.
        setTextById(R.id.get_redpacket_tv, canAward ? "红包可领" : "明天可领").setTextSize(2, canAward ? 24 : 18);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(!canAward ? View.VISIBLE : View.GONE);
    }

    /**
     * 开始倒计时
     * @param remainTimeValue 剩余时间
     */
    private void startCountDown(final long remainTimeValue) {
        if (countDownRunnable != null) {
            handler.removeCallbacks(countDownRunnable);
        }
        remainMillis = remainTimeValue;
        countDownBase = SystemClock.elapsedRealtime();
        // With zero or a negative value no tick runs and the button keeps the state the model
        // gave.
        if (remainMillis > 0) {
            if (countDownRunnable == null) {
                countDownRunnable = () -> onCountDownTick();
            }
            // post, not postDelayed, so the first time appears at once instead of after a second.
            handler.post(countDownRunnable);
        }
    }

    @Override
    public void onDestroy() {
        SplashListener.getInstance().unregisterListener(this);
        super.onDestroy();
    }

    /**
     * 领取存钱罐奖励
     */
    public void requestAward() {
        ApiRequest.newGet(AdManager2.getWebService().getWebserviceUrl(), "SavingPot/Award").execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject json) {
                // The response can arrive after the screen closed; UI work is skipped then.
                if (isFinishedOrDestroyed()) {
                    return;
                }
                // Only a true "result" shows the popup; otherwise nothing changes and canAward
                // stays false.
                if (json != null && json.optBoolean("result")) {
                    final RewardDialogConfig config = new RewardDialogConfig()
                            .setAdCode("savemoney_feed")
                            .setRewardCount(SplashListener.getInstance().getModel().savingPot);

                    JSONObject payload = json.optJSONObject("ext");
                    // The optional ext.coin string becomes the popup's coin description.
                    if (payload != null && payload.has("coin")) {
                        config.setCoinDesc(payload.optString("coin"));
                    }
                    EgretBridge.getInstance().sendMessage("qfqPassiveSendToJS", "QFQ2019", "refreshMoneyBox", "");
                    AdLoaderHelper.loadPopWindow(MoneyBoxActivity.this, getActivityClassName(), config, (String json1) -> {
                        finish();
                    });

                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Lets the user tap again after a failed request.
                canAward = true;

            }
        });
    }
}
