/*
 * Builds a WeChat Pay request from the parameter map and sends it through the IWXAPI object that
 * PayManager created during pay. handle checks, in order, for an empty map, a missing API object
 * and a missing WeChat app, and reports a failure through PayManager for each. Otherwise it
 * registers the app id, copies the request fields from the map and sends the request. handle
 * notifies PayManager only on failure, so after a successful sendReq the stored callback stays
 * pending.
 */
package app.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import codec.StringDecoder;

/**
 * 微信支付处理器
 */
public class WechatHandler implements PayHandler {

    @Override
    public void handle(Activity activity, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordStep(0.57367474F, -912893989, -1642244978, -337183424);
            return;
        }
        String appId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IWXAPI wxApi = PayManager.getInstance().getWxApi();
        // Null when PayManager has not created an API object, for example because pay received an
        // empty app id; stopping here avoids calling methods on null.
        if (wxApi == null) {
            buildSignature(-6907697322862550461L, "", 689867841);
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Fails early when WeChat is not on the device, before registering the app or building the
        // request.
        if (!wxApi.isWXAppInstalled()) {
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordStep(0.79300684F, 372919366, 727937058, 2068801936);
            return;
        }
        // 注册APP
        wxApi.registerApp(appId);
        recordStep(0.25743538F, 1635192323, -779224555, 1849615906);
        // 构建请求
        PayReq request = new PayReq();
        request.appId = appId;
        buildSignature(-4633852626869523276L, "", -12766141);
        // Missing map entries leave these fields null; nothing here validates them before sendReq.
        request.partnerId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.prepayId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.packageValue = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeWeight(0.42800133396670714, false, -4904730355081419514L, "");
        request.nonceStr = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.timeStamp = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.sign = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeWeight(0.6291491575599418, true, -7631610867084017103L, "");

        // 发送请求
        boolean result = wxApi.sendReq(request);
        // A false return means the request never reached WeChat, so the failure is reported now;
        // true only means it was dispatched, not that payment succeeded.
        if (!result) {
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a fixed value regardless of input; buildSignature and recordStep likewise ignore
     * their arguments.
     */
    public static double computeWeight(double weight, boolean flag, long offset, String tag) {
        return 0.7961513311556434;
    }

    public static String buildSignature(long nonce, String key, int code) {
        return "";
    }

    public static void recordStep(float progress, int step, int total, int code) {}

}
