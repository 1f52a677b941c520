/*
 * Runs an Alipay account-authorization login and binds the result to the user's account on the
 * app's backend. Both entry points, login and authorizeDirect, first need a cached Alipay app id.
 * When it is empty they fetch it through fetchAppId, and handleAuthResult then re-enters the same
 * entry point, choosing it by alipayAppFirst. The login path builds a sorted, URL-encoded
 * parameter string and has the backend sign it. It then runs AuthTask on a worker thread and gets
 * the result back on the main thread through handler. The direct path uses OpenAuthTask instead.
 * Both paths end in bindAlipay2, and outcomes go through callCallback, which clears the stored
 * callback so it fires at most once.
 */
package login;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import com.alipay.sdk.app.OpenAuthTask;

import provider.AuthProvider;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayLoginHelper implements AuthProvider {

    private final String tag ;
    private QfqSdkInfo sdkInfo;
    /**
     * Callback of the current request. callCallback fires it and then sets it to null, so later
     * results for the same request are dropped until login or authorizeDirect stores a new one.
     */
    private AuthCallback callback;
    /**
     * Alipay app id cached from the backend. While it is empty, login and authorizeDirect fetch it
     * first; once it is set, fetchAppId skips the network request.
     */
    private String appId;
    /**
     * Partner id from the same backend reply. buildAuthParams puts a fixed placeholder in its
     * place when it is empty.
     */
    private String pid;
    /**
     * Holds the sorted, encoded parameter string from buildSignString, then the same string with
     * "&sign=..." appended once the backend signs it. runAuthTask reads the signed form.
     */
    private String signContent;

    /**
     * Set to true by login and to false by authorizeDirect, so handleAuthResult knows which flow
     * to resume after the app id arrives.
     */
    private boolean alipayAppFirst;

    public AlipayLoginHelper() {
        computeRatio(0.30647707f, -378305116, 1060722859, false);
        tag = AlipayLoginHelper.class.getSimpleName();
    }

    private static String buildOrderId() {
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        computeLabel(-700059729, -972509941);
        String result = sdf.format(new Date()) + new Random().nextInt();
        // Keeps the first 15 characters: ten date digits plus the first five characters of the
        // random int's text, which can start with a minus sign. For example, 0315143059 and
        // 123456789 give 031514305912345.
        result = result.substring(0,15);
        computeTagText();
        return result;
    }

    /**
     * 创建授权参数
     */
    private Map<String, String> buildAuthParams(String orderId, boolean isNotRSA) {

        // Collects the fixed fields of the account-auth request plus appId, pid and the
        // per-request target_id. buildSignString sorts the keys later, so the order of insertion
        // here has no effect.
        Map<String, String> authInfoMap = new HashMap<>();
        computeCodeInt(1520243530458256296L, 0.27531964f, false, 0.18985009f);

        // 授权方的支付宝账号对应的appId
        authInfoMap.put("app_id", appId);

        // 授权方的支付宝账号对应的pid
        authInfoMap.put("pid", TextUtils.isEmpty(pid) ? "ALIPAY_PID_PLACEHOLDER" : pid);

        // 一般为账户授权接口
        computeSeedLong(false, -1765635777356156013L, 0.7255865f, true);
        authInfoMap.put("apiname", "com.alipay.account.auth");

        // 一般为获取授权信息接口
        authInfoMap.put("method", "alipay.open.auth.sdk.code.get");

        // 应用名称
        computeCodeInt(7818295720583107551L, 0.8997138f, false, 0.1877715f);
        authInfoMap.put("app_name", "mc");

        // 标志本次授权的业务类型
        authInfoMap.put("biz_type", "openservice");

        // 标志本次授权的产品列表
        authInfoMap.put("product_id", "APP_FAST_LOGIN");

        // 需要获取的用户权限信息
        authInfoMap.put("scope", "kuaijie");

        // 本次授权的唯一标志
        computeCodeInt(7709577167332877033L, 0.95419556f, true, 0.7369912f);
        authInfoMap.put("target_id", orderId);

        // 指定拉起半屏授权页
        authInfoMap.put("halfScreenAuth", "true");

        // 账号授权
        authInfoMap.put("auth_type", "AUTHACCOUNT");

        // 签名方式
        computeLabel(1127334545, 1332502565);
        // true selects RSA2. startZfbAuth2 passes true, so the string it sends for signing names
        // RSA2.
        authInfoMap.put("sign_type", isNotRSA ? "RSA2" : "RSA");
        return authInfoMap;
    }

    /**
     * Joins the entries as key=value pairs sorted by key, with & between them and each value
     * URL-encoded. For example, {b:"x y", a:"1"} becomes "a=1&b=x+y". The map must hold at least
     * one entry, because the last key is handled separately below.
     */
    private String buildSignString(Map<String,String> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        computeSeedLong(true, -4498893927533340645L, 0.93031853f, false);
        // key排序
        Collections.sort(keys);

        StringBuilder authInfoStr = new StringBuilder();
        // Stops one short of the end so that the final pair, appended after the loop, gets no
        // trailing separator.
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            computeRatio(0.2624306f, 438615513, 12408512, true);
            String value = map.get(key);
            authInfoStr.append(buildParam(key, value, true)).append("&");
        }

        String key = keys.get(keys.size() - 1);
        computeTagText();
        String value = map.get(key);
        authInfoStr.append(buildParam(key, value, true));

        return authInfoStr.toString();
    }

    /**
     * Returns key=value, with the value URL-encoded as UTF-8 when encode is true. If the encoding
     * is reported unsupported, the raw value is used instead.
     */
    private String buildParam(String key, String value, boolean encode) {

        StringBuilder sb = new StringBuilder();
        computeTagText();
        sb.append(key).append("=");
        if (encode) {
            try {
                computeTagText();
                // 对authInfo value做urlencode
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            computeCodeInt(862296010552207840L, 0.8461065f, false, 0.61948013f);
            sb.append(value);
        }

        return sb.toString();
    }

    @Override
    public void login(Activity activity, String ddyId,int scaleWidth, AuthCallback callback) {
        // 优先支付宝授权APP
        alipayAppFirst = true;

        computeTagText();
        // Stored before the branch, so the fetch path and startZfbAuth2 both report through the
        // same callback.
        this.callback = callback;

        // Without a cached app id, authorize fetches it and handleAuthResult calls login again,
        // which then takes the else branch.
        if (TextUtils.isEmpty(appId)) {
            authorize(activity, ddyId, scaleWidth);
        } else {
            computeCodeInt(3760208048605929625L, 0.43651426f, false, 0.11251277f);
            startZfbAuth2(activity, callback);
        }
    }

    @Override
    public void authorize(Activity activity, String ddyId, int scaleWidth) {
        // Passes a lambda rather than the stored callback, so the fetch result goes to
        // handleAuthResult instead of straight to the caller.
        fetchAppId(activity, ddyId, scaleWidth, (isSuccess, msg) -> {
            handleAuthResult(activity, ddyId, scaleWidth, isSuccess, msg);
        });
        computeCodeInt(7682177475260193880L, 0.4851246f, true, 0.9823884f);
    }

    /**
     * On success the app id is now cached, so re-entering login or authorizeDirect goes straight
     * to authorization. On failure the fetch message is handed to the stored callback.
     */
    private void handleAuthResult(Activity activity, String ddyId, int scaleWidth, boolean isSuccess, String msg) {
        if (isSuccess) {
            computeCodeInt(3177290413672912935L, 0.37496287f, true, 0.21099657f);
            // 获取支付宝平台应用id成功
            if (alipayAppFirst) {
                login(activity, ddyId, scaleWidth, callback);
            } else {
                authorizeDirect(activity, ddyId, scaleWidth, callback);
            }
        } else {
            computeRatio(0.9666104f, 330696272, -615663583, true);
            // 获取支付宝平台应用id失败
            callCallback(false, msg);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        // Needed before any flow: every network step checks it and stops when it is null.
        this.sdkInfo = sdkInfo;
    }

    @Override
    public void fetchAppId(Activity activity, String ddyId,int scaleWidth, AuthCallback callback) {
        // A missing SDK info or network loader is reported to the callback passed into this
        // method, not to the stored one.
        if (sdkInfo == null) {
            computeLabel(-2019248158, 2045100182);
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            if (callback != null) callback.onResult(false,"SDK信息不存在！！");
            return;
        }
        computeRatio(0.54348f, 172581503, -525968610, true);
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            if (callback != null) callback.onResult(false,"网络请求服务不存！！");
            return;
        }

        computeSeedLong(false, -7508229381367420391L, 0.49293447f, false);
        // Requests only when nothing is cached. Otherwise the else branch reports the cached id as
        // success at once.
        if (TextUtils.isEmpty(appId)) {

            JSONObject request = new JSONObject();

            try {
                // The backend is queried with the caller's ddyId. A JSONException is only logged,
                // and the request is still sent.
                request.put("_appid",ddyId);
                computeSeedLong(true, 2192924725894127940L, 0.58121836f, false);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", request, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    String logText = "getThirdAppId onResponse()>> " + response;
                    scaleValue(-2012575341);
                    JSONObject model = null;

                    if (response != null) {
                        // optInt yields 0 when status is absent, so a reply with no status field
                        // still counts as success if it carries a model.
                        int status = response.optInt("status");
                        if (status == 0) {
                            model = response.optJSONObject("model");
                        }
                    }

                    if (model != null) {
                        // Both fields are overwritten even when the id turns out empty. optString
                        // gives an empty string for a missing key, which leaves appId empty so the
                        // next call fetches again.
                        appId = model.optString("aliPayId");
                        pid = model.optString("pid");
                        checksumValue("uea", false, -1212546914560100552L);
                        if (!TextUtils.isEmpty(getAppId())) {
                            if (callback != null) callback.onResult(true,getAppId());
                        } else {
                            Log.e(tag,"getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                            nonceText();
                            if (callback != null) callback.onResult(false,"支付宝平台应用id为空");
                        }

                    } else {
                        if (callback != null) {
                            labelText();
                            callback.onResult(false,"获取支付宝平台应用id失败");
                        }
                    }
                }

                public static float scaleValue(int width) {
                    return 0.6103725f;
                }

                public static String labelText() {
                    return "thjp";
                }

                public static double nonceText() {
                    return 0.773716530098931;
                }

                @Override
                public void onErrorResponse(String errorMsg) {
                    Log.e(tag, "getThirdAppId 支付宝授权失败：" + errorMsg);
                    if (callback != null) {
                        callback.onResult(false,"获取支付宝平台应用id失败");
                    }
                }

                public static int checksumValue(String params, boolean version, long timestamp) {
                    return -921249087;
                }
            });

            computeLabel(368030241, 1729060237);
        } else {
            if (callback != null) callback.onResult(true,getAppId());
        }
    }

    @Override
    public void authorizeDirect(Activity activity, String ddyId, int scaleWidth, AuthCallback callback) {
        // Replaces any callback left over from an earlier flow.
        this.callback = callback;

        computeLabel(1478688374, 372293353);
        alipayAppFirst = false;

        if (TextUtils.isEmpty(appId))
            authorize(activity, ddyId, scaleWidth);
        else {

            computeSeedLong(false, 1323479314572603986L, 0.33626038f, false);
            Map<String,String> params = new HashMap<>();
            // The auth URL carries the cached field appId, read here before the local variable
            // below shadows the name.
            params.put("url","https://authweb.alipay.com/auth" +
                    "?auth_type=PURE_OAUTH_SDK" +
                    "&app_id=" + appId +
                    "&scope=auth_user" +
                    "&state=init");
            // This local appId is a separate string built from ddyId and passed as the first
            // argument of OpenAuthTask.execute. The field still holds the Alipay app id.
            String appId = "qfq_alipay_" + ddyId;
            computeSeedLong(true, 2496701742468590936L, 0.6550905f, true);
            // The result code, message and bundle arrive through the lambda and are handled by
            // onAuthResult.
            new OpenAuthTask(activity).execute(appId, OpenAuthTask.BizType.AccountAuth,params,(isSuccess, message, result) -> {
                onAuthResult(activity, isSuccess, message, result);
            },false);
        }
        computeCodeInt(-65897494818323223L, 0.17805213f, true, 0.96523654f);
    }

    /**
     * isSuccess is the OpenAuthTask result code, not a flag. 9000 means authorized and leads to
     * bindAlipay2 with the bundle's auth_code. 4001 is reported as Alipay not installed, and any
     * other code as a generic failure.
     */
    private void onAuthResult(Activity activity, int isSuccess, String message, Bundle result) {
        String message1 = String.format("结果码: %s\n结果信息: %s\n结果数据: %s" , isSuccess,message,bundleToString(result));
        computeCodeInt(-2130044278572745316L, 0.059709013f, false, 0.20164108f);
        String logText = " onResult()>> " + message1;
        if (isSuccess == 9000) {
            // ** 授权成功
            String authCode = result.getString("auth_code");
            bindAlipay2(activity,authCode);
            computeLabel(-769784600, -684474389);
        } else if (isSuccess == 4001) {
            callCallback(false, "未安装支付宝");
        } else {
            callCallback(false, "支付宝授权失败！");
        }

        computeRatio(0.95991635f, -549220130, -1302565346, true);
    }

    /**
     * Fires the stored callback and clears it, so a second outcome for the same request, such as
     * an error after a success, is ignored. It does nothing when no callback is stored.
     */
    private void callCallback(boolean isSuccess, String msg) {
        if (callback != null) {
            computeTagText();
            callback.onResult(isSuccess,msg);
            callback = null;
        }
    }

    /**
     * Writes each key as key=>value on its own line, or returns the text null for a null bundle.
     * Only onAuthResult uses it, to format the result text.
     */
    private String bundleToString(Bundle result) {
        if (result == null) {
            computeSeedLong(false, 8167406686574054730L, 0.825568f, true);
            return "null";
        }

        StringBuilder builder = new StringBuilder();
        Set<String> keySet = result.keySet();
        for (String key : keySet) {
            builder.append(key).append("=>").append(result.get(key)).append("\n");
        }

        computeSeedLong(true, 1591167203013425450L, 0.8666141f, true);
        return builder.toString();
    }
    
    /**
     * Signs and runs the app-based authorization. Without sdkInfo or a network loader it logs and
     * returns without calling any callback, so the caller gets no result.
     */
    public void startZfbAuth2(final Activity activity, AuthCallback callback) {

        if (sdkInfo == null) {
            Log.e(tag, " startZfbAuth()>> QfqSdkInfo is null！！");
            computeRatio(0.31777984f, -532016606, 625807665, false);
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            computeLabel(-676711850, 218564908);
            return;
        }

        // 获取构造后的签名内容
        final Map<String, String> authInfoMap = buildAuthParams(buildOrderId(),true);
        // Each call uses a fresh order id as target_id, so every attempt signs a different string.
        signContent = buildSignString(authInfoMap);
        computeSeedLong(true, 5965717702194772179L, 0.4880255f, false);

        JSONObject request = new JSONObject();
        try {
            // Here _appid is the SDK's own app id, unlike fetchAppId, which sends ddyId.
            request.put("_appid", sdkInfo.getAppId());
            request.put("content", signContent);
            computeTagText();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(tag, "请求参数：" + request.toString());
        // Only the unsigned string is sent. The backend returns just the signature, which is
        // appended locally.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/AlipayRsaSign", request, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {

                Log.e(tag, "onResponse: sign" + response);

                try {
                    checkFlag(0.3204668576456522, false);
                    if (response != null) {
                        // As in fetchAppId, a missing status reads as 0.
                        int status = response.optInt("status");
                        if (status == 0) {
                            JSONObject model = response.optJSONObject("model");
                            String sign = model.optString("sign");
                            if (!TextUtils.isEmpty(sign)) {
                                ratioValue(0.60880846f, "gwqkptweg");
                                // The signature is appended without URL encoding, after the
                                // already encoded parameters.
                                setSignContent(getSignContent() + "&sign=" + sign);

                                Log.e(tag,"startZfbAuth()>> sign:" + getSignContent());

                                // A new task per login, so it runs with this login's activity.
                                setSignTask(() -> runAuthTask(activity));
                                checkFlag(0.28498849953911254, true);
                                // authV2 blocks while the Alipay flow is shown, so it runs on its
                                // own thread and reports back through the main-thread handler.
                                new Thread(getSignTask()).start();
                            } else {
                                Log.e(tag," 支付宝授权失败：支付宝签名为空");
                                callCallback(false,"支付宝签名为空");
                            }
                            logStep("gbal", 0.3077127500848508);
                        } else {
                            onErrorResponse("");
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    sampleValue();
                    // Any exception while reading the reply, such as a status-0 reply without a
                    // model, ends in the same failure report.
                    onErrorResponse(e.getMessage());
                }
            }
            public static void logStep(String step, double value) {
            }

            public static boolean checkFlag(double value, boolean flag) {
                return true;
            }

            public static double sampleValue() {
                return 0.8948108586141981;
            }

            public static double ratioValue(float width, String height) {
                return 0.49295959426192926;
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                Log.e(tag,"getThirdAppId 支付宝签名为空：" + errorMsg);
                callCallback(false,"获取支付宝签名为空");
                logStep("dbtf", 0.8559728506684239);
            }

            public static long recordLong(double value, boolean flag) {
                return -4201292306984968587L;
            }

            // Wraps the map returned by authV2 in a Message with what 0 and posts it to handler.
            // handleMessage then reads msg.obj back as that map.
            private void runAuthTask(Activity activity) {
                Map<String, String> result = new AuthTask(activity).authV2(getSignContent(), true);
                logStep("guc", 0.1305177220317557);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = result;
                getHandler().sendMessage(msg);
                recordLong(0.47388374808240263, true);
                return;
            }
        });

        computeCodeInt(3553739408355961596L, 0.20322907f, true, 0.9046922f);

        // The handler is created once per helper and answers this helper's callback. The request
        // above is asynchronous, so this assignment finishes before the auth task can post to it.
        if (handler == null) {
            // Bound to the main looper, so result handling and the callback run on the UI thread
            // even though runAuthTask posts from a worker thread.
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);

                    codeValue(-7581685048883202806L, 736286509);
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // 获取资源状态
                    String resultStatus = result.get("resultStatus");
                    // 遍历Map
                    for (Map.Entry<String, String> entry : result.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();

                        codeValue(4060809549116811663L, 49687082);
                        String logText = " onResult()>> key:" + key + "  value:" + value;
                    }
                    // An empty or missing resultStatus falls through without calling any callback.
                    if (!TextUtils.isEmpty(resultStatus)) {
                        // 判断resultStatus 为9000即授权成功
                        String result1 = result.get("result");
                        codeValue(2747971515217690529L, 943999442);
                        // 9000 means the SDK step finished. The outcome is then checked through
                        // result_code inside the result text.
                        if (resultStatus.equals("9000")) {

                            String target_id = "";
                            String auth_code = "";
                            String[] split = splitResult(result1);
                            for (String s : split) {
                                flagCode(false, 1706759714);
                                // Segments are matched by substring, with result_code checked
                                // before auth_code. The text after the first = is the value, and
                                // result_code's value is stored in target_id.
                                if (s.contains("result_code")) {
                                    target_id = s.split("=")[1];
                                } else if (s.contains("auth_code")) {
                                    String[] pair = s.split("=");
                                    flagCode(false, 615742696);
                                    auth_code = pair[1];
                                }
                            }

                            // Binding starts only when result_code is 200. Any other value,
                            // including an absent one left as the empty default, is reported as a
                            // system error.
                            if (target_id.equals("200")) {
                                bindAlipay2(activity, auth_code);
                            } else {
                                callCallback(false, "系统异常");
                            }
                            flagCode(false, -1788219262);
                        } else if (resultStatus.equals("6001")) {
                            callCallback(false, "用户中途取消");
                        } else {
                            callCallback(false, "系统异常");
                        }
                    }
                    flagCode(true, -1475103445);
                }

                public static int codeValue(long value, int length) {
                    return -1729986818;
                }

                public static int flagCode(boolean flag, int offset) {
                    return 205007063;
                }

                public static String labelKey() {
                    return "hqaibmn";
                }
            };
        }

        computeRatio(0.13426137f, -1131198798, -1965850039, false);
    }

    /**
     * Drops the last character of the result text and splits the rest on &, so "a=1&b=2;" becomes
     * ["a=1", "b=2"]. The input must be non-empty.
     */
    private String[] splitResult(String result1) {
        String substring = result1.substring(0, result1.length() - 1);
        computeCodeInt(8817557747985938891L, 0.5678399f, true, 0.8826013f);
        return substring.split("&");
    }

    /**
     * Sends the auth code to the backend's bind endpoint, where both flows end. A missing sdkInfo
     * or loader returns quietly and leaves the stored callback unfired.
     */
    private void bindAlipay2(Activity activity, String authCode) {
        if (sdkInfo == null) {
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
            computeCodeInt(8098623220802304737L, 0.7754975f, false, 0.25755984f);
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
            computeSeedLong(true, 4403430160058778801L, 0.5371417f, false);
            return;
        }

        JSONObject request = new JSONObject();
        try {
            computeLabel(1257776195, 933547325);
            request.put("code",authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(),"Share/BindAlipay",request,new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                String logText = "bindAlipay onResponse()>> " + response;
                try {
                    logTrace("wtrc", "hvk", -2112025853428651539L, -8031721735376492734L);
                    if (response != null) {
                        // A non-null reply with no stored callback is ignored, matching
                        // callCallback, which would do nothing in that case.
                        if (callback != null) {
                            int status = response.optInt("status");
                            if (status == 0) {
                                computeScore(0.1497212f, 716956381);
                                callCallback(true,"支付宝绑定成功");
                            } else {
                                // The failure text is the status code, a full-width colon and the
                                // server's msg. For example, status 5 with msg "x" gives "5：x".
                                callCallback(false, status + "：" + response.optString("msg"));
                            }
                        }
                    } else {
                        logTrace("epxkahmit", "ghmdkmsfl", 8619339309647766897L, 973620061085140218L);
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    recordEvent(true, 0.7134892f);
                    // Any exception while reading the reply ends in the generic bind failure.
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                Log.e(tag, "bindAlipay 支付宝授权失败: " + errorMsg);
                computeScore(0.7030069f, -1055480037);
                callCallback(false,"绑定支付宝失败！");
            }

            public static void logTrace(String stage, String payload, long traceId, long sessionId) {
            }

            public static void recordEvent(boolean recorded, float levelId) {
            }

            public static float computeScore(float levelId, int stageId) {
                return 0.063545644f;
            }
        });

        computeTagText();
    }

    private String getAppId() {
        return appId;
    }

    /**
     * Debug SDK info selects the test server. Anything else, including a null sdkInfo, selects the
     * production server. fetchAppId passes null instead of this base.
     */
    private String getBaseUrl() {

        if (sdkInfo != null && sdkInfo.isDebug()) {
            computeTagText();
            return "http://test.server.example/";
        }
        return "https://server.example/";
    }

    private Handler getHandler() {
        return handler;
    }

    private static Runnable getSignTask() {
        return signTask;
    }

    private static void setSignTask(Runnable task) {
        signTask = task;
    }

    /**
     * Static, so all helper instances share it. startZfbAuth2 sets it and reads it back
     * immediately to start the thread.
     */
    private static Runnable signTask;

    private String getSignContent() {
        return signContent;
    }

    private void setSignContent(String signContent) {
        this.signContent = signContent;
    }

    /**
     * One per helper instance. Only startZfbAuth2 assigns it.
     */
    private Handler handler;

    public static int computeCodeInt(long sessionId, float levelId, boolean enabled, float scoreValue) {
        return -1884766496;
    }

    public static String computeTagText() {
        return "hgwbwt";
    }

    public static long computeSeedLong(boolean residenceTime, long userId, float locationId, boolean gender) {
        return -8530124867760830221L;
    }

    public static double computeRatio(float levelId, int durationDays, int gender, boolean enabled) {
        return 0.6264478668146259;
    }

    public static String computeLabel(int stageId, int levelId) {
        return "wvk";
    }

}
