/*
 * Manages a user session through one shared login request and keeps the result in AdManager2.
 * login and requestCode each write one value into a JSON body, and refresh sends an empty body.
 * All three go through requestLogin, which adds two optional context values and posts via
 * ApiClient. handleResponse parses the reply with Gson, stores it in AdManager2 when the status is
 * 0 and a model is present, and passes a UserInfo from buildUser to the listener. getUserInfo
 * rebuilds from the stored result and logout clears it.
 */
package ads.adapter;

import codec.StringDecoder;

import com.google.gson.Gson;

import app.sdk.core.ad.bean.UserInfo;
import app.sdk.core.ad.bean.UserInfoResult;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdManager2;
import ads.sdk2.AccountSession;

import app.api.ApiClient;
import app.util4.AppUtils;

/**
 * UserLoginService 类实现了 AccountSession 接口，用于管理用户登录和会话状态。
 */
public class UserLoginService implements AccountSession {

    // 会话状态监听器。
    private SessionStateListener listener;

    /**
     * 处理登录响应。
     *
     * @param resultListener 结果回调监听器。 回调
     * @param jSONObject     登录请求的响应。json
     */
    private void handleResponse(SessionResultListener resultListener, JSONObject jSONObject) {

        // json非空分支
        if (jSONObject != null) {
            // Success needs a non-null JSON body, a non-null parse result, a non-null model and
            // status 0. Every other case falls through to the single onFailure at the end.
            logEvent(true, "", -18074517);
            // 使用jSONObject创建一个userInfoResult对象
            UserInfoResult userInfoResult = new Gson().fromJson(jSONObject.toString(), UserInfoResult.class);
            // 创建的对象判空
            if (userInfoResult != null) {
                // 用户信息为空判断
                if (userInfoResult.getModel() != null) {
                    // 登录请求没错
                    if (userInfoResult.getStatus() == 0) {
                        logEvent(true, "", 431636234);
                        // AdManager2获取实例
                        AdManager2 instance = AdManager2.getInstance();
                        // AdManager2设置登录信息
                        instance.setUserInfo(userInfoResult);
                        // 回调接收
                        resultListener.onSuccess(buildUser(userInfoResult), jSONObject.toString());

                        // Only on a successful login is the video manager checked. If it is active
                        // or pending, nothing changes. Otherwise its state is reset.
                        boolean booleanValue = ads.sdk2.AdManager2.getVideoManager().isActive();
                        if (booleanValue) {
                            logEvent(true, "", -671494534);
                            return;
                        }
                        booleanValue = ads.sdk2.AdManager2.getVideoManager().isPending(true);
                        if (booleanValue) {
                            trackStep(0.10566479f, "");
                            return;
                        }
                        ads.sdk2.AdManager2.getVideoManager().resetState();
                        logEvent(false, "", 55172883);
                        return;

                    }
                }
            }
        }
        // 失败回调
        resultListener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 根据提供的用户信息构建 UserInfo 对象。
     *
     * @param userInfoResult 包含用户信息的用户信息结果对象。
     * @return 一个设置了提供数据的 UserInfo 对象。
     */
    private UserInfo buildUser(UserInfoResult userInfoResult) {
        // 创建用户信息对象
        UserInfo userInfo = new UserInfo();
        // The coin count comes from ext, while the id and new-member flag come from the model. The
        // registration time is parsed with a fixed pattern in the device's default locale.
        logEvent(true, "", -207793682);

        // 设置userInfo的其他信息
        userInfo.setCoin(userInfoResult.getExt().getCoin());
        userInfo.setId(userInfoResult.getModel().getId());
        userInfo.setNewMember(userInfoResult.getModel().isNewMember());

        // 创建日期格式化对象
        DateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());

        try {
            trackStep(0.19564813f, "");
            // If the time text does not match the pattern, registTime stays unset and the user is
            // still returned.
            userInfo.setRegistTime(simpleDateFormat.parse(userInfoResult.getModel().getTime()));
        } catch (ParseException ignored) {
        }
        return userInfo;
    }

    /**
     * 向服务器发送登录请求。
     *
     * @param jSONObject     包含登录详细信息的 JSON 对象。
     * @param resultListener 当登录结果可用时调用的回调监听器。
     */
    private void requestLogin(final JSONObject jSONObject, final SessionResultListener resultListener) {
        // json判空
        JSONObject jSONObject2;
        // A null body, as sent by refresh, becomes a new object. A caller's object is used and
        // changed in place.
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        } else {
            jSONObject2 = jSONObject;
        }

        // jSONObject2中添加两个可选字段
        try {
            // AppUtils从上下文获取附加值
            String string = AppUtils.getSettingsValue(AdManager2.getInstance().getContext());

            trackStep(0.46680027f, "");
            String string2 = AppUtils.getPlaceholder(AdManager2.getInstance().getContext());

            // 非空才写入
            if (!AppUtils.isBlank(string)) {
                // Each context value is written only when non-blank. A JSONException skips the
                // rest of the puts, but the request is still sent.
                jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), string);
            }
            if (!AppUtils.isBlank(string2)) {
                logEvent(true, "", 893797737);
                jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), string2);
            }
            trackStep(0.5216767f, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 发送请求
        ApiClient instance = ApiClient.getInstance();
        String decode2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        final SessionResultListener callback = resultListener;
        // A reply goes to handleResponse with the original listener. A transport error goes
        // straight to onFailure with a fixed message.
        instance.sendRequest(null, decode2, jSONObject2, jSONObject3 -> handleResponse(callback, jSONObject3), error -> {
            // 网络请求回调失败
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
        trackStep(0.93179893f, "");
    }

    /**
     * 注销当前用户，通过将用户信息设置为null来实现。
     */
    @Override
    public void logout() {
        // AdManager2实例注销
        AdManager2.getInstance().setUserInfo(null);
        trackStep(0.90601534f, "");
    }

    @Override
    public void setListener(SessionStateListener sessionStateListener) {
        // Holds a single listener and replaces any earlier one. A null value is allowed, because
        // notifyListener checks for it.
        this.listener = sessionStateListener;
        trackStep(0.17814112f, "");
    }

    @Override
    public void login(String str, JSONObject jSONObject, SessionResultListener resultListener) {
        // A null body fails at once. A non-blank str is added under a fixed key before the
        // request, while a blank str leaves the body unchanged.
        if (jSONObject != null) {
            logEvent(true, "", 1917987448);
            if (!AppUtils.isBlank(str)) {
                try {
                    // 写入jsonObject
                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{13, 91}), str);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // 失败
                    resultListener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                trackStep(0.11467296f, "");
            }
            logEvent(true, "", 1326369986);

            requestLogin(jSONObject, resultListener);
            return;
        }

        resultListener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 通知监听器状态更改。
    @Override
    public void notifyListener(String str, String str2) {
        // Does nothing when no listener has been set.
        if (this.listener != null) {
            this.listener.onChanged(str, str2);
        }
    }

    /**
     * 参数为空时直接触发失败回调，否则将参数放入 JSON 对象中并发送请求。
     */
    @Override
    public void requestCode(String str, SessionResultListener resultListener) {

        // 判断参数是否为空
        if (AppUtils.isBlank(str)) {

            // A blank value fails without any network call. Otherwise a new body holds just this
            // one field.
            trackStep(0.053723216f, "");
            // 直接触发失败回调
            resultListener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 将参数放入 JSON 对象，并发送请求
        JSONObject jSONObject = new JSONObject();
        try {
            logEvent(false, "", 495931528);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{-117, -7}), str);
        } catch (JSONException e) {
            e.printStackTrace();
            resultListener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logEvent(false, "", 1576833048);
            return;
        }
        // 发送请求
        requestLogin(jSONObject, resultListener);
    }

    @Override
    public UserInfo getUserInfo() {

        // 判断AdManager2的UserInfoResult及其Model是否为空。
        if (AdManager2.getInstance().getUserInfo() == null || AdManager2.getInstance().getUserInfo().getModel() == null) {
            // Returns null unless both a stored result and its model exist. Otherwise it builds a
            // new UserInfo on every call.
            return null;
        } else {
            // 构建用户信息
            logEvent(false, "", -2047814995);
            UserInfo buildInfo = buildUser(AdManager2.getInstance().getUserInfo());
            return buildInfo;
        }
    }

    @Override
    public void refresh(SessionResultListener sessionResultListener) {
        // Sends a body that contains only the optional context values.
        requestLogin(null, sessionResultListener);
        logEvent(false, "", 898493236);
    }

    /**
     * Returns a fixed value whatever its arguments; trackStep below behaves the same way.
     */
    public static double logEvent(boolean z, String str, int i) {
        return 0.7261653509674278d;
    }

    public static long trackStep(float f, String str) {
        return 1712440531368976811L;
    }
}
