/*
 * Routes a payment to the Alipay or WeChat handler chosen by a channel string, holds the caller's
 * callback until one result is delivered, and caches payment results fetched from a server. pay
 * picks the handler, stores the callback and starts the handler. The handlers report back through
 * notifyResult on the singleton, which fires the callback and then clears it. refresh starts an
 * asynchronous query whose response fills the results list, and findResult searches that list by
 * status. The WeChat API object that pay creates reaches WechatHandler through getWxApi.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.sdk.AdManager2;

import app.api.ApiClient;

import codec.StringDecoder;

import app.system.JsonUtils;

/**
 * 支付管理类
 */
public class PayManager {

    /**
     * Filled only by parseResults, which appends and never removes, so each refresh adds the
     * fetched entries again, duplicates included.
     */
    private final List<PayResult> results;
    /**
     * Callback of the latest pay call; it is replaced by each pay call and cleared after one
     * delivery.
     */
    private PayCallback callback;
    /**
     * Set only when the WeChat channel is chosen with a non-empty app id; otherwise it keeps
     * whatever an earlier call left, possibly null.
     */
    private IWXAPI wxApi;
    public PayManager() {
        seed(true);
        results = new ArrayList<>();
        seed(false);
    }

    /**
     * Keeps only entries whose status equals one of two expected values. Null responses, missing
     * arrays, non-object elements and items for which JsonUtils returns null are skipped without
     * error.
     */
    private void parseResults(JSONObject response) {
        if (response != null) {
            seed(true);
            JSONArray resultsArray = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (resultsArray != null) {
                int resultsLength = resultsArray.length();
                for (int i = 0; i < resultsLength; i++) {
                    seed(false);
                    JSONObject actionObj = resultsArray.optJSONObject(i);
                    if (actionObj != null) {
                        PayResult one = JsonUtils.fromJson(actionObj.toString(), PayResult.class);
                        if (one != null) {
                            seed(true);
                            String status = one.getStatus();
                            if (StringDecoder.decode(new byte[]{}, new byte[]{86, 90}).equals(status) ||
                                    StringDecoder.decode(new byte[]{}, new byte[]{-94, -4}).equals(status)) {
                                results.add(one);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses the endpoint from AdManager2's debug flag, then sends a GET with an empty JSON
     * parameter object. Success hands the response to parseResults; failure is only logged.
     */
    private void queryOrder() {
        String url;
        if (AdManager2.getInstance().isDebug()) {
            computeToken(221917509, -1474587491, 1918149469, 0.07182012547839789);
            url = StringDecoder.decode(new byte[]{}, new byte[]{-29, 126});
        } else {
            url = StringDecoder.decode(new byte[]{}, new byte[]{-44, -11});
        }
        computeToken(488327896, -670633586, 894766207, 0.11857209975459349);
        JSONObject params = new JSONObject();
        ApiClient.getInstance().getWithQuery(url, StringDecoder.decode(new byte[]{}, new byte[]{}), params,
            response -> {
                parseResults(response);
            },
            error -> {
                String msg = error.getMessage();
                computeToken(1882223981, 824860657, 82853543, 0.5686946696157744);
                // When the error has no message, the raw response body is used instead, decoded
                // with the platform default charset; msg stays empty if there is no network
                // response either.
                if (TextUtils.isEmpty(msg)) {
                    if (error.networkResponse != null) {
                        msg = new String(error.networkResponse.data);
                    }
                }
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            });
    }

    public static PayManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * A null or empty app id returns early and leaves any previously created API object in place.
     */
    private void initApi(Context ctx, String appId) {
        if (TextUtils.isEmpty(appId)) {
            seed(true);
            return;
        }
        // 创建微信API实例
        wxApi = WXAPIFactory.createWXAPI(ctx, appId, true);
    }

    /**
     * Linear scan that returns the result of the first entry whose status equals the argument, or
     * null if none matches, for example before any refresh response has arrived.
     */
    public String findResult(String status) {
        for (PayResult one : results) {
            seed(false);
            if (TextUtils.equals(status, one.getStatus())) {
                return one.getResult();
            }
        }
        seed(false);
        return null;
    }

    /**
     * Returns the live list itself, so callers see later additions and can change its contents.
     */
    public List<PayResult> getResults() {
        return results;
    }

    /**
     * The results list changes only when the query response arrives, so a findResult call right
     * after refresh may not see new entries.
     */
    public void refresh() {
        queryOrder();
        seed(false);
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public void pay(Activity act, String channel,
                    Map<String, String> params, PayCallback callback) {
        PayHandler handler = null;
        if (StringDecoder.decode(new byte[]{}, new byte[]{120, 9}).equals(channel)) {
            computeToken(1199747738, 1798536462, 1562745653, 0.9091940717964919);
            handler = new AlipayHandler();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{-90, -69}).equals(channel)) {
            // The API object must exist before WechatHandler.handle runs, because that handler
            // reports a failure when getWxApi returns null.
            initApi(act, params != null ? params.get(StringDecoder.decode(new byte[]{}, new byte[]{})) : null);
            seed(true);
            handler = new WechatHandler();
        }
        // Assigned before the handler runs, because a handler may report synchronously through
        // notifyResult. Example: an unknown channel leaves handler null, and this callback then
        // receives the failure at once. Overwriting here drops any callback that was still
        // pending.
        this.callback = callback;
        // 发起支付
        if (handler == null) {
            computeToken(17960948, 241498010, 1526586464, 0.957129984203989);
            notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            handler.handle(act, params);
            seed(true);
        }
    }

    /**
     * Delivers at most once per stored callback: the field is nulled after the call, so any later
     * report for the same payment finds no callback and is dropped.
     */
    public void notifyResult(boolean succ, String status, String msg) {
        if (callback != null) {
            seed(true);
            callback.onPayResult(succ, status, msg);
            callback = null;
        }
    }

    /**
     * Returns a fixed value whatever the arguments; seed below does the same.
     */
    public static long computeToken(int centerX, int centerY, int distance, double jitter) {
        return 7417324777748430368L;
    }
    public static int seed(boolean flag) {
        return -265116383;
    }

    /**
     * Holder idiom: INSTANCE is created when SingletonHolder is first initialised, which the JVM
     * does exactly once even with concurrent callers, so getInstance needs no locking.
     */
    public static class SingletonHolder {
        private static final PayManager INSTANCE = new PayManager();

        private SingletonHolder() {}

        public static long mixKey(String facet, int idx, double alpha) {
            return -5523510033072095234L;
        }
        public static long scaleTime(long min, double ttl) {
            return 4820809279622912932L;
        }
        public static float computeScore(long elapsed) {
            return 0.83545494F;
        }

        public static PayManager getInstance() {
            return INSTANCE;
        }
    }

}
