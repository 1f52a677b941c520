/*
 * Dialog-styled activity that asks the user to confirm a WeChat, mini-program or Alipay
 * withdrawal. launch passes the type and a listener key in the Intent and keeps the listener
 * itself in a static map, since the Intent carries only the key. initView fetches the listener,
 * sets the texts, images and click actions for the type, and shows a privacy check box on the
 * default channel or when the config is whitelisted. Confirming starts a type-specific login
 * through the login service and finishes at once, and the result reaches the listener later;
 * cancelling reports false. onDestroy removes the map entry, and back presses are ignored.
 */
package plib.core.common_main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.home.base.manager.AppLifecycleManager;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.util.ChannelUtils;

import app.service.AdManager2;

import annotation.NonNull2;

import app.util3.HelpPageLauncher;
import app.util3.ToastUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 微信提现/支付宝提现  立即到账
 */
public class WxWithdrawTipDialog extends BaseActivity {

    /**
     * Static for the whole process: launch adds entries and onDestroy removes them.
     */
    private static final Map<String, WithdrawResultListener> listenerRegistry = new HashMap<>();

    // 监听回调结果 key
    private String listenKey;
    // 回调监听
    private WithdrawResultListener resultListener;
    // 提现类型
    private String withdrawType;
    // 隐私协议 check
    private CheckBox privacyCheckBox;

    /**
     * 启动弹窗的快捷方法
     *
     * @param activity 启动当前弹窗的activity
     * @param type     加个提现类型在intent里面 （微信：wechat，支付宝：alipay）
     * @param listener 提现触发后的结果回调
     */
    public static void launch(Activity activity, String type, WithdrawResultListener listener) {
        Intent intent = new Intent(activity, WxWithdrawTipDialog.class);
        intent.putExtra("withdrawType", type);
        if (listener != null) {
            // The key is the listener's hashCode as a decimal string, so a hash of 12345 gives
            // "12345". Two listeners with equal hashes share one key, and registerListener keeps
            // the first.
            String listenKey = String.valueOf(listener.hashCode());
            intent.putExtra("listenKey", listenKey);
            registerListener(listenKey, listener);
        }
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void initView(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // With no listener the key is null, no map entry matches, and resultListener stays
            // null, so results are dropped.
            if (listenerRegistry.containsKey(listenKey)) {
                resultListener = listenerRegistry.get(listenKey);
            }
        }

        // A missing or empty type falls back to "wechat". This matters because a switch on a null
        // String would throw NullPointerException.
        if (TextUtils.isEmpty(withdrawType)) {
            // 默认微信提现
            withdrawType = "wechat";
        }

        LinearLayout ll_btn_positive = findViewById(R.id.btn_positive);
        // Only "alipay" gets the Alipay strings, button background and icon. "xcx" and any unknown
        // type get the WeChat ones.
        switch (withdrawType) {
            case "alipay":
                setToolbarTitle(R.id.tv_message, "支付宝提现立马到账");
                setToolbarTitle(R.id.tv_btn, "支付宝提现");
                ll_btn_positive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;

            case "xcx":
            case "wechat":
            default:
                setToolbarTitle(R.id.tv_message, "微信提现立马到账");
                setToolbarTitle(R.id.tv_btn, "微信提现");
                ll_btn_positive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> confirmWithdraw());

        // 不提现
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> cancelWithdraw());

        // 显示隐私协议勾选
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || AppLifecycleManager.getInstance().getSdkConfig().isInWhitelist()) {
            // privacyCheckBox is assigned only in this branch, so it stays null outside the
            // default channel unless the config is whitelisted. Its drawable follows the type:
            // Alipay, or the WeChat one by default.
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> openPrivacy());
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> openProtocol());
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 取消微信提现
     */
    private void cancelWithdraw() {
        // Reports false with a cancel message before finishing. With no listener, the dialog just
        // closes.
        if (resultListener != null) {
            // 用户取消
            resultListener.onResult(false, "用户取消");
        }
        finish();
    }

    /**
     * 确认微信登录
     */
    private void confirmWithdraw() {
        // This repeats the condition from initView. Outside the default channel and without a
        // whitelist, the check box is skipped. Otherwise an unchecked box shows a toast and keeps
        // the dialog open.
        if (!ChannelUtils.isDefaultChannel(getApplicationContext()) && !AppLifecycleManager.getInstance().getSdkConfig().isInWhitelist()) {
            // 无需勾选隐私协议
        } else if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            // 需勾选隐私协议
            ToastUtil.showToast(getApplicationContext(), "请勾选同意协议");
            return;
        }

        String msg;
        int loginType;
        // The type maps to the login type passed on: alipay gives 2, xcx gives 10, and wechat or
        // any unknown type gives 1. Only the WeChat cases show a toast.
        switch (withdrawType) {
            case "alipay":
                loginType = 2;
                break;
            case "xcx":
                loginType = 10;
                msg = "打开微信小程序中";
                ToastUtil.showToast(getApplicationContext(), msg);
                break;
            case "wechat":
            default:
                loginType = 1;
                msg = "打开微信中";
                ToastUtil.showToast(getApplicationContext(), msg);
                break;
        }
        // notifyResult reads the resultListener field, not the map, so the result still arrives
        // after finish and after onDestroy has removed the map entry.
        AdManager2.getLoginService().refreshLogin(legacyActivityRef.get(), loginType, this::notifyResult);
        finish();
    }

    private void notifyResult(boolean isLoginSuccess, String codeAuthMsg) {
        if (resultListener != null) {
            resultListener.onResult(isLoginSuccess, codeAuthMsg);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here and leaving onBackPressed empty keeps back from closing the
        // dialog. Only the two buttons call finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean isOverlayEnabled() {
        return true;
    }

    @Override
    public int getAdPosition() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // When listenKey is null there is no matching entry, so nothing is removed.
        if (listenerRegistry.containsKey(listenKey)) {
            // 销毁时候 需要删除缓存的回调监听
            listenerRegistry.remove(listenKey);
        }
        super.onDestroy();
    }

    public static void registerListener(String key, WithdrawResultListener listener) {
        // 注册回调监听
        if (!listenerRegistry.containsKey(key)) {
            // An existing key is never overwritten, so a second launch with the same listener, or
            // with one of equal hash, reuses the first entry.
            listenerRegistry.put(key, listener);
        }
    }

    /**
     * 登录回调结果
     */
    public interface WithdrawResultListener {
        /**
         * 登录结果通知
         *
         * @param isLoginSuccess 登录结果
         * @param tips           登录描述
         */
        void onResult(boolean isLoginSuccess, String tips);
    }

    private void openPrivacy() {
        HelpPageLauncher.openPrivacyProtocol(legacyActivityRef.get());
    }

    private void openProtocol() {
        HelpPageLauncher.openProtocol(legacyActivityRef.get());
    }
}
