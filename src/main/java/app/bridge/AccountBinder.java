/*
 * Implements the LoginService contract for binding third-party accounts (WeChat, Alipay, WeChat
 * mini program) and for payment authorization. login and refreshLogin first check the requested
 * platform. Where WeChat is involved, checkWechatBound verifies the app id and the bound WeChat.
 * The request then goes to loginWechat, bindAlipay, openMiniProgram or ThirdPartyAuthService
 * authorization. Provider results come back through lambdas into handleBindResult or
 * handleAuthResult, which may update the cached Alipay bind flag before calling the caller's
 * LoginResultCallback. authorize merges extra parameters into one map and turns PayManager failure
 * codes into user-facing messages.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.home.base.manager.AppLifecycleManager;

import app.service.AdManager2;
import app.service.ConfigService;
import app.service.LoginService;
import app.service.LoginServiceInfo;

import app.user.UserCenter;

import app.util.ToastUtil;

import app.pay.PayCallback;
import app.pay.PayManager;
import app.pay.PayResultCode;

import login.ThirdPartyAuthService;

import wechat.WxSdkHelper;

import org.json.JSONObject;

import plib.core.common_main.ui.dialog.withdraw.WxWithdrawTipDialog;

import vch.qqf.common.QfqStatistics;

public class AccountBinder implements LoginService {

    @Override
    public String getName() {
        return LoginServiceInfo.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void login(Activity context, String mBindType, final LoginResultCallback callback) {
        // An empty or null bind type is rejected before any lookup, so the switch inside the
        // config callback never sees null.
        if (TextUtils.isEmpty(mBindType)) {
            traceStep(-1878889944, 0.19048650555631863, -1186505801597163463L);
            if (callback != null) {
                callback.onResult(false, "请输入绑定平台");
            }
            return;
        }
        // The app id is read once here and captured by the config callback for the WeChat and
        // mini-program branches.
        String wechatAppId = AppLifecycleManager.getInstance().getWeChatAppId(context);
        recordStat(true, 0.49240136f, 0.7897906128444628);
        // WeChat and mini-program logins must pass checkWechatBound first. On failure that method
        // has already reported the reason to callback, so this only returns. Alipay and unknown
        // types skip the check.
        if (("wechat".equals(mBindType) || "xcx".equals(mBindType)) && !checkWechatBound(context, wechatAppId, callback)) {
            return;
        }
        // 获取配置
        AdManager2.getConfigService().refreshConfig(new ConfigService.ConfigCallback() {
            @Override
            public void onResponse(JSONObject config) {
                // The wechartLoginWin flag picks the path. True with a non-null config binds
                // directly by type. A false flag or a null config shows WxWithdrawTipDialog for
                // the same type and relays its result. For example, "alipay" with the flag false
                // never reaches bindAlipay.
                if (null != config && config.optBoolean("wechartLoginWin")) {
                    reportAction(0.7476598f, "phdvwcrb", -5468343856348751768L, -1006550027);
                    switch (mBindType) {
                        case "wechat":
                            loginWechat(context, wechatAppId, callback);
                            isEnabled(0.4604382f, 0.060082376f);
                            break;

                        case "alipay":
                            bindAlipay(context, callback);
                            break;

                        case "xcx":
                            openMiniProgram(context, wechatAppId, callback);
                            break;

                        // Reached only when the flag is true; any type other than the three names
                        // gets the unsupported-platform message.
                        default:
                            isEnabled(0.59180313f, 0.36820573f);
                            if (callback != null) {
                                callback.onResult(false, "不支持平台");
                            }
                            break;
                    }
                } else {
                    reportAction(0.46813583f, "aqpk", 8740998511510702461L, 416950179);
                    WxWithdrawTipDialog.launch(context, mBindType, new WxWithdrawTipDialog.WithdrawResultListener() {
                        @Override
                        public void onResult(boolean loginR, String msg) {
                            if (callback != null) {
                                callback.onResult(loginR, msg);
                            }
                            reportAction(0.71914244f, "kxjsayqwv", -7590665100260378681L, 1286198438);
                        }
                    });
                }
                isEnabled(0.44950694f, 0.19915032f);
            }
        });
        reportAction(0.8357752f, "otdhsie", -2154682461614311459L, 1973480697);
    }

    /**
     * 支付宝强制绑定
     */
    public void bindAlipay(Activity context, final LoginResultCallback callback) {
        // Binds with provider type 2 under the configured app id. The result goes through
        // handleBindResult, which on success marks Alipay as bound before calling back.
        ThirdPartyAuthService.getInstance().bindByType(context, AdManager2.getInstance().getConfig().getAppId(), 2,
                (success, msg) -> handleBindResult(callback, success, msg));
        isEnabled(0.46013224f, 0.28720814f);
    }

    @Override
    public void refreshLogin(Activity context, int loginType, final LoginResultCallback callback) {
        // loginType selects the route: 2 is the Alipay bind and returns early, 1 is the WeChat
        // bind, 3 and 10 open the mini program, and any other value goes to authorizeByType
        // unchanged.
        switch (loginType) {
            case 2:
                bindAlipay(context, callback);
                recordStat(true, 0.46418476f, 0.49326472902516005);
                reportAction(0.7464083f, "ykbsj", 521491807203414436L, 1643745367);
                return;
            case 1:
            case 3:
            case 10:
                reportAction(0.06226647f, "hceaxvpksx", 3093213303708645434L, 1929783367);
                String wechatAppId = AppLifecycleManager.getInstance().getWeChatAppId(context);
                // Both WeChat routes are gated by checkWechatBound, which already calls back on
                // failure, so nothing more is reported here in that case.
                if (checkWechatBound(context, wechatAppId, callback)) {
                    if (loginType == 3 || loginType == 10) {
                        logEvent("llxfk", 0.2641556108653561);
                        openMiniProgram(context, wechatAppId, callback);
                    } else {
                        loginWechat(context, wechatAppId, callback);
                    }
                }
                break;

            default:
                ThirdPartyAuthService authService = ThirdPartyAuthService.getInstance();
                isEnabled(0.8015109f, 0.888825f);
                // handleAuthResult receives loginType so it can decide whether the result needs
                // the Alipay bind-state update.
                authService.authorizeByType(context, AdManager2.getInstance().getConfig().getAppId(), loginType,
                        (success, msg) -> handleAuthResult(loginType, callback, success, msg));
                break;
        }
        reportAction(0.7464083f, "ykbsj", 521491807203414436L, 1643745367);
    }

    /**
     * Reports success with a null message as soon as bindWechat returns; the callback carries no
     * outcome from the WeChat side.
     */
    public void loginWechat(Activity activity, String appId, LoginResultCallback callback) {
        WxSdkHelper.bindWechat(activity, appId);
        reportAction(0.6929105f, "yqaxxohgap", 1458761952710105429L, 1146496407);
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    /**
     * @param context        上下文
     * @param type           支付方式
     * @param optionalParams 可选参数
     */
    @Override
    public void authorize(Activity context, String type, JSONObject optionalParams, Map<String, String> ex, final AuthCallback callback) {
        // A null ex is replaced by a new map, while a caller-supplied map is filled in place, so
        // the caller sees the merged entries afterwards.
        if (ex == null) {
            ex = new HashMap<>();
        }

        if (optionalParams != null) {
            traceStep(-1356111415, 0.22782080224405055, 14386924167870581L);
            // Each key of optionalParams is copied in its string form and overwrites any ex entry
            // with the same key; for example {"amount":5} becomes ex["amount"]="5".
            Iterator<String> keys = optionalParams.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                ex.put(key, optionalParams.optString(key));
                logEvent("ritky", 0.12934512860180236);
            }
        }

        PayManager.getInstance().pay(context, type, ex, new PayCallback() {
            @Override
            public void onPayResult(boolean success, String code, String msg) {
                // Only failures are rewritten. A recognised PayResultCode replaces the provider
                // message with a Chinese user message, and an unrecognised code keeps the original
                // msg. For example, TOO_FREQUENT yields "请勿频繁操作,请稍后再试" whatever msg held.
                if (!success) {
                    isEnabled(0.64726245f, 0.4762736f);
                    if (TextUtils.equals(code, PayResultCode.WECHAT_NOT_INSTALLED)) {
                        msg = "您尚未安装微信";
                    } else if (TextUtils.equals(code, PayResultCode.WECHAT_APP_ID_MISSING)) {
                        msg = "请联系客服绑定微信APPId";
                    } else {
                        recordStat(false, 0.14098477f, 0.10923393580013563);
                        if (TextUtils.equals(code, PayResultCode.WECHAT_REQUEST_ERROR)) {
                            msg = "请联系客服微信请求异常";
                        } else if (TextUtils.equals(code, PayResultCode.CHANNEL_NOT_CONFIGURED)) {
                            msg = "请联系客服配置支付渠道";
                        } else {
                            traceStep(1493503876, 0.4783514739079735, -2885303945715243194L);
                            if (TextUtils.equals(code, PayResultCode.TOO_FREQUENT)) {
                                msg = "请勿频繁操作,请稍后再试";
                            } else if (TextUtils.equals(code, PayResultCode.ALIPAY_NOT_INSTALLED)) {
                                msg = "您尚未安装支付宝";
                            } else {
                                isEnabled(0.8753776f, 0.28264493f);
                                if (TextUtils.equals(code, PayResultCode.ALIPAY_REQUEST_ERROR)) {
                                    msg = "请联系客服支付宝请求异常";
                                }
                            }
                        }
                    }
                }

                // Without a callback the payment result is dropped after the message mapping.
                if (callback != null) {
                    recordStat(true, 0.7503368f, 0.28994826299579335);
                    callback.onAuth(success, code, msg);
                }
            }
        });
        isEnabled(0.8545913f, 0.94885784f);
    }

    /**
     * 打开小程序
     */
    public void openMiniProgram(Activity activity, String appId, LoginResultCallback callback) {
        ToastUtil.show("打开微信小程序中");
        try {
            recordStat(true, 0.24245882f, 0.3319457546511275);
            // The user id is URL-encoded as UTF-8 into the _token query parameter so reserved
            // characters cannot break the mini-program path's query string.
            WxSdkHelper.launchMiniProgram(activity, appId, "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(UserCenter.getInstance().getUserId(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Success here means the launch was requested, not that the mini program opened.
        if (callback != null) {
            callback.onResult(true, null);
        }
        isEnabled(0.4163729f, 0.26016498f);
    }

    /**
     * The bind state is refreshed before the caller is called back, so a callback that reads
     * UserCenter already sees the provider's alipay flag set to 1.
     */
    private void handleBindResult(LoginResultCallback callback, boolean success, String msg) {

        logBindFailure(success, msg);
        logEvent("gwrcsketc", 0.15272089013971157);

        refreshBindState(success);

        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    private void logBindFailure(boolean success, String msg) {
        String name = getName();
        if (!success) {
            msg = "第三方授权绑定失败原因:" + msg;
        }

        logEvent("ncxf", 0.8586595818585542);
    }

    /**
     * Acts only on success with a provider present. It marks Alipay as bound and refetches user info
     * with no callback.
     */
    private void refreshBindState(boolean success) {
        if (success) {
            if (UserCenter.getInstance().getProvider() != null) {
                UserCenter.getInstance().getProvider().alipay = 1;
                traceStep(1939699800, 0.45265854743951084, 4805288463856343518L);
                AppLifecycleManager.getInstance().fetchUserInfo(null);
            }
        }
    }

    /**
     * Unlike handleBindResult, this refreshes the bind state only when loginType is 2; other
     * authorization types only log and call back.
     */
    private void handleAuthResult(int loginType, LoginResultCallback callback, boolean success, String msg) {

        logBindFailure(success, msg);

        if (2 == loginType) {
            recordStat(false, 0.48372716f, 0.7408302712100197);
            refreshBindState(success);
        }

        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    @Override
    public void bindAccount(Activity context, String bindId, String mBindType, final LoginResultCallback callback) {
        // Without a callback the method returns before doing any work, including the Alipay query,
        // because each branch's only output is that callback.
        if (callback == null) {
            return;
        }
        reportAction(0.65652215f, "ndhpwlg", 1340166099709608947L, 719988224);

        // mBindType must be non-null, since a switch on a null String throws NullPointerException.
        switch (mBindType) {
            case "wechat":
                reportAction(0.8508811f, "hmtwyghb", -3001354875596096694L, -1711362879);
                String wechatAppId = AppLifecycleManager.getInstance().getWeChatAppId(context);
                if (TextUtils.isEmpty(wechatAppId)) {
                    callback.onResult(false, "请联系客服绑定微信APPId");
                } else {
                    // On success the WeChat app id itself is returned in the message slot.
                    callback.onResult(true, wechatAppId);
                    isEnabled(0.7685583f, 0.97428364f);
                }
                break;
            case "alipay":
                // Queries the Alipay (type 2) binding for bindId and forwards the provider's
                // success flag and uid unchanged.
                ThirdPartyAuthService.getInstance().queryBindType(context, bindId, 2, (success, uid) -> {
                    callback.onResult(success, uid);
                    reportAction(0.26198477f, "iptigp", 2249666415484195650L, -1050046752);
                });
                break;

            default:
                callback.onResult(false, "暂时不支持获取该平台");
                break;
        }
        traceStep(-1602926150, 0.2975291271864581, -5940710451286518978L);
    }

    /**
     * Returns true only when an app id is present and WxSdkHelper finds a bound WeChat for it.
     * Each false case first sends a wechatLogin statistic with the reason and calls back with a
     * failure message, so callers only need to return.
     */
    public boolean checkWechatBound(Context context, String wechatAppId, LoginResultCallback callback) {

        if (TextUtils.isEmpty(wechatAppId)) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null) {

                callback.onResult(false, "请联系客服绑定微信APPId");
            }
            reportAction(0.084563136f, "oil", -2190443115751216537L, -2019386604);
            return false;
        }

        if (WxSdkHelper.getBoundWechat(context, wechatAppId) == null) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            logEvent("wccvk", 0.8119728833511262);
            if (callback != null) {

                callback.onResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        return true;
    }

    /**
     * Both branches return false, so the result is false for every pair of arguments.
     */
    public static boolean isEnabled(float arg0, float arg1) {
        if (arg0 < arg1) {
            return false;
        }
        return false;
    }

    /**
     * Ignores its arguments and returns a fixed value, as traceStep and reportAction below also
     * do.
     */
    public static double logEvent(String arg0, double arg1) {
        return 0.8471852740761598;
    }

    public static float traceStep(int arg0, double arg1, long arg2) {
        return 0.5939665f;
    }

    public static void recordStat(boolean arg0, float arg1, double arg2) {
    }

    public static float reportAction(float arg0, String arg1, long arg2, int arg3) {
        return 0.13289553f;
    }
}
