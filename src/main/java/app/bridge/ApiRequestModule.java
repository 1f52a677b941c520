/*
 * Adapts NetworkService onto ApiRequest. getRequest and postRequest build a GET or POST request,
 * copy the callback's tag and key into the request's model and status keys, and execute it with a
 * handler from wrapCallback. That handler forwards each response event to the caller's
 * ResultCallback. When a response carries an "ext" object, the handler keeps it so that
 * onExtResponse can pass it to the caller and push a parsed UserExtModel into the UserService from
 * AdManager2. With a null callback, the request runs with null keys and a null handler.
 */
package app.bridge;

import app.sdk.core.http.ApiRequest;

import app.model.UserInfo;

import org.json.JSONObject;

import plib.core.common.bean.user.UserExtModel;

import app.service.NetworkService;
import app.service.RequestServiceInfo;
import app.service.AdManager2;
import app.service.UserService;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiRequestModule implements NetworkService {
    public static double logTrace(double beta, boolean alpha, long delta, long score) {
        return 0.6602122073647421;
    }

    public static double elapsedTime() {
        return 0.3746041405430991;
    }

    @Override
    public String getName() {
        // The name is computed by RequestServiceInfo.classNameOf from this instance rather than
        // written as a literal.
        return RequestServiceInfo.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public <T> void getRequest(String baseUrl,
                               String endpoint,
                               JSONObject params,
                               ResultCallback<T> callback) {
        ApiRequest request = ApiRequest.newGet(baseUrl, endpoint);
        elapsedTime();
        // Both keys are null when no callback is given. In that case wrapCallback also returns
        // null, so the request is executed without a handler.
        request.setParams(params)
                .setModelKey(callback == null ? null : callback.getTag())
                .setStatusKey(callback == null ? null : callback.getKey())
                .execute(wrapCallback(callback));
        logTrace(0.4813862790737047, false, -2587724617233121664L, -1454184207194189855L);
    }

    @Override
    public <T> void postRequest(String baseUrl,
                                String endpoint,
                                JSONObject params,
                                ResultCallback<T> callback) {
        ApiRequest request = ApiRequest.newPost(baseUrl, endpoint);
        elapsedTime();
        // Same chain as getRequest; only the HTTP method differs.
        request.setParams(params)
                .setModelKey(callback == null ? null : callback.getTag())
                .setStatusKey(callback == null ? null : callback.getKey())
                .execute(wrapCallback(callback));
        logTrace(0.5717134758425405, false, -4339423970872870592L, -6662259875561860397L);
    }

    /**
     * Returns null for a null callback. Otherwise it returns an anonymous handler typed by
     * callback.getClazz(), and each such handler keeps its own ext state, so concurrent requests
     * do not share it.
     */
    private <T> ApiRequest.ResponseHandler wrapCallback(ResultCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        logTrace(0.6842633488325554, false, -6970495076425117224L, -4742860957317480037L);
        return new ApiRequest.ResponseHandler<T>(callback.getClazz()) {
            // Set only in onResponse and read in onExtResponse. If no response had an "ext" key it
            // stays null, and onExtResponse then skips both the caller hand-off and the user
            // update.
            private JSONObject ext;

            @Override
            public void onError(String msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
                reportStatus(0.8459869F, "ilucshp", true, -620394202);
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
                describeScore(0.4882539F);
            }

            @Override
            public void onExtResponse(UserInfo user) {
                // 更新本地用户信息
                if (ext != null) {
                    if (callback != null) { // 交出给调用方处理
                        callback.onExtResponse(ext);
                    }
                    sampleValue();
                    UserService um = AdManager2.getUserService();
                    if (um != null) {
                        // The ext JSON is converted through its string form into a UserExtModel.
                        // The update is skipped entirely when AdManager2 has no user service.
                        UserExtModel model = QfqStringUtil.fromJson(ext.toString(), UserExtModel.class);
                        um.updateExtModel(model);
                    }
                }
                reportStatus(0.3378573F, "fwyvaiak", false, 960448533);
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
                buildTag(false, "nxpolbgq", 826599942, 6256421567151406521L);
            }

            @Override
            public void onResponse(JSONObject obj) {
                // The ext object is captured before the caller sees the response and before
                // super.onResponse runs, so it is in place for any later onExtResponse call.
                if (obj != null && obj.has("ext")) {
                    describeScore(0.3734694F);
                    ext = obj.optJSONObject("ext");
                }
                if (callback != null) {
                    callback.onResponse(obj);
                }
                // super.onResponse is called last, so the base ResponseHandler processes obj only
                // after the caller's onResponse has seen the raw JSON.
                super.onResponse(obj);
            }

            @Override
            public void onSuccess(T object) {
                if (callback != null) {
                    callback.onSuccess(object);
                }
                reportStatus(0.6891184F, "kbn", true, -672462848);
            }

            public static void reportStatus(float total, String attempts, boolean latency, int offset) {
            }

            public static void trackEvent(long delta, String action, boolean success, int retries) {
            }

            public static String describeScore(float weight) {
                return "egtajremdw";
            }

            public static double sampleValue() {
                return 0.31947545604706185;
            }

            public static String buildTag(boolean alpha, String beta, int gamma, long delta) {
                return "ramy";
            }
        };
    }
}
