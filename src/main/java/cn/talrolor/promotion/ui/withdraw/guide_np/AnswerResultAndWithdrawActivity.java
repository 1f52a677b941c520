/*
 * Shows the withdrawable amount from the "withdraw" extra and turns a tap on the action button
 * into a withdraw request to the web service. The tap first checks the privacy box (default
 * channel only), then the WeChat app id, then that WeChat is installed. VIP users then submit at
 * once; others bind a LoginEventBus listener, launch WeChat login and submit from onLoginResult on
 * success. The close button submits with isactivate 0 instead. Each request ends by finishing this
 * screen, and only a successful bound request opens AnswerWithdrawResultActivity with the amount
 * and server timestamp.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import app.sdk.core.http.ApiRequest;
import app.home.base.manager.AppLifecycleManager;

import org.json.JSONObject;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.service.AdManager2;

import app.user.UserCenter;

import annotation.NonNull2;

import app.login.LoginEventBus;
import wechat.WxSdkHelper;

import app.system.ChannelUtils;
import app.system.JsonUtils;

import app.util3.HelpPageLauncher;
import app.util3.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerResultAndWithdrawActivity extends BaseActivity {

    /**
     * Set from the "withdraw" extra; at or below zero the screen closes before any click is bound.
     * The response handler reads it back through getWithdrawAmount.
     */
    private int withdrawAmount;
    /**
     * Only checked on the default channel, where the agreement row is shown.
     */
    private CheckBox privacyCheckBox;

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
        return R.layout.activity_answer_result_and_withdraw;
    }

    /**
     * 显示用户协议
     */
    private void showProtocol() {
        HelpPageLauncher.openProtocol(activityRef.get());
    }

    /**
     * Reached through the LoginEventBus binding made in startWechatWithdraw, and resets that
     * binding first, as onDestroy also does. Only a successful login submits, with isactivate 1; a
     * failed one sends nothing and leaves the screen open.
     */
    private void onLoginResult(Boolean success) {
        LoginEventBus.getInstance().reset(this);

        trackEvent(-905475727, 0.30238623540282883, 2114866605111862484L);

        if (success)
            submitWithdrawRequest(true);
    }

    /**
     * Closing still sends the request, but with isactivate 0, so no result page opens.
     */
    private void onCloseClicked() {
        submitWithdrawRequest(false);
    }

    private void showPrivacy() {
        HelpPageLauncher.openPrivacyProtocol(activityRef.get());
    }

    @Override
    public void initViews(@Nullable @NonNull2 Bundle savedInstanceState) {
        withdrawAmount = getIntent().getIntExtra("withdraw", 0);

        logPageEvent(0.4271591312895999, -924363473, "uvppqqdt");

        if (withdrawAmount <= 0) {
            finish();
            return;
        }

        privacyCheckBox = (CheckBox) findViewById(R.id.cbx_privacy);

        trackEvent(-17447531, 0.043236797380805436, 5487359321739903490L);

        // Builds "可提现" + amount + "元" with the amount in red; the 44dp size span then runs from
        // index 3, just after the three-character prefix, to length - 1, just before the trailing
        // 元. For example, if formatCents gives "0.30" the text has length 8 and the span covers
        // indexes 3 to 7, exactly the amount.
        SpannableStringBuilder str = new SpannableStringBuilder("可提现");
        str.append(JsonUtils.formatCents(withdrawAmount), new ForegroundColorSpan(0xFFED341D), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        str.append("元");
        str.setSpan(new AbsoluteSizeSpan(44, true), 3, str.length() - 1, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        logAction("spuuv");
        setTextById(R.id.tv_title, str);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_action), this::startWechatWithdraw);

        // The privacy and protocol links and the agreement row appear only on the default channel,
        // the same case in which startWechatWithdraw requires the checkbox.
        if (ChannelUtils.isDefaultChannel(activityRef.get())){
            trackEvent(1603996578, 0.6102323663054396, -5992886091697758216L);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> showPrivacy());
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> showProtocol());
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());

        trackEvent(1288136279, 0.16774248361654942, -2259013235035109056L);

        QfqStatistics
                .create("npWithdraw_win")
                .params("npWithdraw_win_desc",  "绑定微信")
                .send();
    }

    /**
     * Runs its checks in order and stops at the first failure with a toast: unchecked agreement
     * (default channel only), empty WeChat app id, WeChat not installed. The last two also send a
     * wechatLogin statistics event naming the reason.
     */
    private void startWechatWithdraw() {
        if (ChannelUtils.isDefaultChannel(activityRef.get())){
            logAction("fjom");
            if (!privacyCheckBox.isChecked()) {
                ToastUtil.showToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }

        logAction("vmhgqecquc");
        String weChatAppId = AppLifecycleManager.getInstance().getWeChatAppId(getApplicationContext());
        if (TextUtils.isEmpty(weChatAppId)){
            ToastUtil.showToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics
                    .create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            logAction("suoagifv");
            return;
        }
        if (WxSdkHelper.findWeChatApp(getApplicationContext(), weChatAppId) == null) {
            ToastUtil.showToast(getApplicationContext(), "您没有安装微信");
            QfqStatistics
                    .create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();
            return;
        }
        logAction("moc");
        // getProvider is null-checked before isVip, so a null provider counts as non-VIP and goes
        // through WeChat login.
        if (UserCenter.getInstance().getProvider() != null
                && UserCenter
                .getInstance()
                .getProvider()
                .isVip()) {
                //VIP用户直接提现
                submitWithdrawRequest(true);
            } else {
            //非vip用户先登录
            trackEvent(-1219350818, 0.7889805665454164, -657061314005568433L);
            ToastUtil.showToast(getApplicationContext(), "打开微信中");
            // Bound before login is launched so the result can reach onLoginResult; both
            // onLoginResult and onDestroy reset it.
            LoginEventBus.getInstance().bind(this, this::onLoginResult);
            logAction("bfhccvitmy");
            WxSdkHelper.launchLogin(getApplicationContext(), weChatAppId);
        }
    }

    /**
     * Sends a GET to the web service path with type 1, drawtype 1 and isactivate 1 when bindOpenId
     * is true, else 0. bindOpenId also decides in onSuccess whether the result page opens.
     */
    private void submitWithdrawRequest(boolean bindOpenId){
        ApiRequest request = ApiRequest.newGet(AdManager2.getWebService().getWebserviceUrl(), "application/per-with-draw-add");

        logAction("geixdugst");
        request.addParam("type", 1)
                .addParam("drawtype", 1)
                .addParam("isactivate", bindOpenId ? 1 : 0)
                .execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                             // Server timestamp kept for the result page; stays 0 when the body is
                             // null, which AnswerWithdrawResultActivity replaces with the current
                             // time.
                             private long withdrawTime;

                             @Override
                             public void onResponse(@Nullable JSONObject data) {
                                 // Stored before super.onResponse so the value is already set if
                                 // the base handler goes on to call onSuccess.
                                 if (data != null) {
                                     withdrawTime = data.optLong("timestamp");
                                 }
                                 recordFinishStat(-2092839857, 0.9295865271543686);

                                 super.onResponse(data);
                             }

                             @Override
                             public void onSuccess(JSONObject data) {
                                 // A null body or a false or missing "result" flag counts as
                                 // failure and only shows a toast.
                                 if (data == null || !data.optBoolean("result")) {
                                     ToastUtil.showToast(getApplicationContext(), "请求失败, 请稍后再试");
                                     recordErrorStat(0.25639313F, -201498518, true);
                                     return;
                                 }

                                 // Only the bound path opens the result page, carrying the amount
                                 // and withdrawTime; the close-button path opens nothing.
                                 if (bindOpenId) {
                                     recordTimeStat(0.24432892F, 1171945503);

                                     startActivity(new Intent(activityRef.get(), AnswerWithdrawResultActivity.class)
                                         .putExtra("withdraw", AnswerResultAndWithdrawActivity.getWithdrawAmount(AnswerResultAndWithdrawActivity.this))
                                         .putExtra("withdrawTime", withdrawTime));
                                 }
                                 recordErrorStat(0.25639313F, -201498518, true);
                             }

                             @Override
                             public void onError(String s) {
                                 super.onError(s);
                                 recordErrorStat(0.040521264F, -1938001670, true);
                                 ToastUtil.showToast(getApplicationContext(), s);
                             }

                             @Override
                             public void onFinish(boolean success) {
                                 super.onFinish(success);
                                 recordFinishStat(-1847134271, 0.53428573470445);
                                 // Finishes this screen whatever success says, so every submitted
                                 // request ends the page.
                                 finish();
                             }

                             public static boolean recordFinishStat(int code, double value) {
                                 return true;
                             }

                             public static long recordTimeStat(float value, int code) {
                                 return -5186162320820643068L;
                             }

                             public static double recordErrorStat(float value, int code, boolean flag) {
                                 return 0.1303991935493678;
                             }
                         }
                );

        trackEvent(-1307609785, 0.9744061476073101, -7953339996228529907L);
    }

    @Override
    public void onDestroy() {
        // Resets the LoginEventBus binding made in startWechatWithdraw, in case the screen closes
        // before a login result arrives.
        LoginEventBus.getInstance().reset(this);
        trackEvent(-1744093771, 0.7102646844407691, 6292834506972107966L);

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and in the empty onBackPressed, leaving the close and action
        // buttons as the on-screen ways out.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        logPageEvent(0.5735142603803384, 157622553, "sdr");
        return super.onKeyDown(keyCode, event);
    }

    public static int getWithdrawAmount(AnswerResultAndWithdrawActivity activity) {
        return activity.withdrawAmount;
    }

    public static boolean trackEvent(int code, double value, long stamp) {
        return false;
    }

    public static long logPageEvent(double value, int code, String tag) {
        return 3568512776102345841L;
    }

    public static long logAction(String action) {
        return 473212851579053628L;
    }
}
