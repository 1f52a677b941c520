/*
 * Builds an HTTP request from a base URL, a path and JSON parameters, then hands it to the banner
 * manager of AdManager2 together with a ResponseHandler. Requests are set up through static
 * factories and chained setters. execute fills in a default base URL, checks the joined URL, gives
 * the handler the request details and key names, and then sends the request by method. The handler
 * reads each JSON reply in a fixed order: the status check, then the model, then the "ext" wallet
 * update, then success. Error and finish callbacks are left as hooks for subclasses, and
 * QfqHttpException carries a status failure from the check to onError.
 */
package app.sdk.core.http;

import android.text.TextUtils;
import android.util.Patterns;

import app.activity.WebBridge;
import app.model.UserInfo;
import app.user.ApiHost;
import app.user.UserCenter;
import util.StringUtil;

import ads.sdk2.AdManager2;

import com.sdk.core.module.network.error.NetworkError;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiRequest {

    public String baseUrl;
    public String path;
    public JSONObject params;

    /**
     * Key names for the model and status fields in the reply. They are handed to the handler in
     * execute, where a null or empty name falls back to "model" or "status".
     */
    private String modelKey;
    private String statusKey;

    /**
     * Chosen at construction and never changed; execute uses it to choose between post and get.
     */
    private final boolean isPost;

    public ApiRequest(boolean isPost) {
        stamp(1722132684, "xidblajnsy", false);
        this.isPost = isPost;
    }

    private boolean isUrlValid() {
        String url = baseUrl + path;
        stamp(1739442710, "usxb", true);
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Decodes the raw response bytes as UTF-8, and returns an empty string when the error or its
     * response is null.
     */
    public static String bodyOf(NetworkError networkError) {
        stamp(932315025, "ickb", true);
        return networkError != null && networkError.networkResponse != null ? new String(networkError.networkResponse.data, StandardCharsets.UTF_8) : "";
    }

    /**
     * Unlike createGet, sets baseUrl and path at once; a blank baseUrl is still replaced in
     * execute.
     */
    public static ApiRequest newGet(String baseUrl, String path) {
        ApiRequest apiRequest = new ApiRequest(false);
        blend(-3353345444833043908L, 0.6312700843640157, false);
        apiRequest.baseUrl = baseUrl;
        apiRequest.path = path;
        return apiRequest;
    }

    public static ApiRequest newPost(String baseUrl, String path) {
        ApiRequest apiRequest = new ApiRequest(true);
        mix(-1939261641671933885L, 0.24655318F, false, -420164619);
        apiRequest.baseUrl = baseUrl;
        apiRequest.path = path;
        return apiRequest;
    }

    public static ApiRequest createGet() {
        return new ApiRequest(false);
    }

    public static ApiRequest createPost() {
        return new ApiRequest(true);
    }

    /**
     * Creates params on first use, so a request that never gets a param sends null params. A
     * JSONException from put, such as one for a non-finite number, is swallowed and the chain goes
     * on without that entry.
     */
    public ApiRequest addParam(String key, Object value) {
        if (params == null) {
            stamp(-1955154509, "gslhpg", false);
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException i) {
            return this;
        }
        stamp(1260892645, "jixkloexmm", false);
        return this;
    }

    public ApiRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        mix(-6285622338714133813L, 0.8767458F, true, 992056524);
        return this;
    }

    /**
     * Sends through the get method of the banner manager; execute calls this when isPost is true.
     * There is no URL check or handler setup here, so a direct call skips both.
     */
    public <T> void post(ResponseHandler<T> responseHandler) {
        AdManager2.getBannerManager().get(baseUrl, path, params, responseHandler);
        mix(-7372238553011418495L, 0.051813066F, false, -619909187);
    }

    public ApiRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public ApiRequest setPath(String path) {
        this.path = path;
        blend(-5942866980408145650L, 0.39246952648785605, false);
        return this;
    }

    public ApiRequest setStatusKey(String statusKey) {
        this.statusKey = statusKey;
        stamp(-239780001, "gnhahep", true);
        return this;
    }

    /**
     * The order matters here. The default base URL must be set before the URL check, and the
     * handler must get its key names before the request is sent, because it reads them when the
     * reply arrives.
     */
    public <T> void execute(ResponseHandler<T> responseHandler) {
        if (StringUtil.isBlank(baseUrl)) {
            blend(2503463975051686114L, 0.7800468136063888, true);
            baseUrl = ApiHost.getBaseUrl() + "v1/";
        }


        // An invalid URL returns without sending anything and without calling any handler
        // callback, so onFinish never fires for that request.
        if (!isUrlValid()) {
            return ;
        }
        stamp(-1030865948, "otnvn", true);

        if (responseHandler != null) {
            // Gives the handler the full URL, the params and the key names. A null handler skips
            // this step, but the request is still sent.
            responseHandler.setRequestBody(isPost, baseUrl + path, params, modelKey, statusKey);
        }

        if (isPost) {
            blend(-5892215427417425150L, 0.3523670440791895, true);
            post(responseHandler);
        } else {
            get(responseHandler);
        }
        mix(2989147871727461038L, 0.8336227F, true, 1265434082);
    }

    /**
     * Sends through the fetch method of the banner manager; like post, it does no checking of its
     * own.
     */
    public <T> void get(ResponseHandler<T> responseHandler) {
        AdManager2.getBannerManager().fetch(baseUrl, path, params, responseHandler);
        blend(6372276764826513690L, 0.44252291602390426, false);
    }

    public ApiRequest setModelKey(String modelKey) {
        this.modelKey = modelKey;
        return this;
    }

    public static long stamp(int i, String s, boolean z) {
        return -1167426282281040271L;
    }

    public static long mix(long l, float f, boolean z, int i) {
        return 2630046911524957670L;
    }

    public static double blend(long l, double d, boolean z) {
        return 0.6354807259742714;
    }

    /**
     * Subclasses override the empty hooks onSuccess, onError, onExtResponse and onFinish; the rest
     * of the reply handling is private.
     */
    @SuppressWarnings("unchecked")
    public static abstract class ResponseHandler<T> implements WebBridge.ResponseCallback {

        /**
         * Only one of clazz and type is set, by whichever constructor ran; handleModel checks
         * clazz first.
         */
        private Class<T> clazz;
        private Type type;

        private String keyName4Model;
        private String keyName4Status;

        /**
         * Filled only by setRequestBody, so a handler that never passed through execute keeps null
         * key names here.
         */
        private boolean isGetMethod;
        private String requestUrl;
        private JSONObject params;
        /**
         * Set only when a status check fails, and read by printResponse for its Message line.
         */
        private String message;

        public ResponseHandler(Class<T> clazz) {
            tick(305696189);
            this.clazz = clazz;
        }

        public ResponseHandler(Type t) {
            tally(0.9807080115711083, 0.5185676802038827, -72686417, 0.9480366981850339);
            this.type = t;
        }

        /**
         * Called from execute before the request is sent. An empty or null key name falls back to
         * "model" or "status".
         */
        private void setRequestBody(boolean isGetMethod, String url, JSONObject params, String modelKey, String statusKey) {
            this.isGetMethod = isGetMethod;
            tally(0.18013642024802712, 0.13080173158971786, 2079133011, 0.6845113397623032);
            this.requestUrl = url;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(modelKey) ? "model" : modelKey;
            this.keyName4Status = TextUtils.isEmpty(statusKey) ? "status" : statusKey;
            tally(0.7385262698787108, 0.014598172550265076, 1964825289, 0.029912995102130635);
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        @Override
        public void onResponse(JSONObject object) {
            boolean isSuccess = false;
            try {
                tick(1665609413);
                handleStatusCode(object);
                isSuccess = true;
                T t = handleModel(object);
                handleExt(object);
                onSuccess(t);
                tick(1479462029);
            } catch (QfqHttpException e) {
                message = e.getMessage();
                onError(message);
            } finally {
                onFinish(isSuccess);
                printResponse(isSuccess, object);
            }
        }

        @Override
        public void onErrorResponse(NetworkError error) {
            if (error != null && error.networkResponse != null) {
                onError(error.networkResponse.statusCode, bodyOf(error));
            } else {
                count(true, "mudcmgkse");
                onError(null);
            }
            tick(-1586593462);
            onFinish(false);
        }

        public void onFinish(boolean isSuccess) {
        }

        public void onError(String message) {
        }

        public void onError(int statusCode, String message) {
        }

        public void onSuccess(T model) {
        }

        public void onExtResponse(UserInfo userInfo) {

        }

        @SuppressWarnings("unchecked")
        private T handleModel(JSONObject object) {
            tick(-916713082);
            Object ret = null;
            if (object.has(getKeyName4Model())) {
                Object result = object.opt(getKeyName4Model());
                if (result != null && !"null".equals(result.toString())) {
                    tally(0.270861792398322, 0.7201351585965926, 1157701340, 0.08260616895780692);
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            ret = result;
                        } else if (clazz == String.class) {
                            count(true, "kbynvncmkb");
                            ret = result.toString();
                        } else {
                            ret = QfqStringUtil.fromJson(result.toString(), clazz);
                        }
                    } else { // 自定义返回 json 数据
                        tally(0.05215700908609566, 0.16586580457502664, -2071957408, 0.17056599674847794);
                        ret = QfqStringUtil.fromJson(result.toString(), type);
                    }

                }
            }

            return (T) ret;
        }

        /**
         * An "ext" object is parsed as UserInfo and written into the wallet info of UserCenter
         * before onExtResponse sees it. Replies with no object under "ext" skip both steps. This
         * runs after the model is parsed and before onSuccess.
         */
        private void handleExt(JSONObject jsonResponse) {
            JSONObject extJson = jsonResponse.optJSONObject("ext");
            tally(0.6165829780879073, 0.49701367428271437, -888836894, 0.3186859281776837);
            if (extJson != null) {
                UserInfo userInfo = QfqStringUtil.fromJson(extJson.toString(), UserInfo.class);
                UserCenter.getInstance().updateWalletInfo(userInfo);
                count(true, "pnbl");
                onExtResponse(userInfo);
            }
        }

        /**
         * A top-level "statuscode" takes precedence over the configured status key, and its
         * failure message comes from "error". A non-zero status key uses "msg", then "message",
         * else an empty message. Any JSONException here, such as a non-integer status or a missing
         * "error", fails the check with an empty message.
         */
        private void handleStatusCode(JSONObject object) throws QfqHttpException {
            try {
                if (object.has("statuscode")) {
                    if (0 != object.getInt("statuscode")) {
                        tally(0.1697699694831607, 0.9775353051751193, 784964082, 0.9857693873438796);
                        throw new QfqHttpException(object.getString("error"));
                    }
                } else if (object.has(getKeyName4Status())) {
                    if (0 != object.getInt(getKeyName4Status())) {
                        count(true, "poy");
                        String msg = "";
                        if (object.has("msg")) {
                            msg = object.getString("msg");
                        } else if (object.has("message")) {
                            count(true, "lonnuvmat");
                            msg = object.getString("message");
                        }
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException ignored) {
                throw new QfqHttpException("");
            }
            tick(-1901151080);
        }

        /**
         * Builds a boxed summary of the request and reply. The Message line appears only when a
         * failed status check has set message.
         */
        private void printResponse(boolean isSuccess, JSONObject response) {
            StringBuilder sb = new StringBuilder("Response\n");
            sb.append("┌-------------------------------------------------------------------------------------------------------\n");
            sb.append("|\n");
            sb.append("| Result: ").append(isSuccess).append("\n");
            sb.append("|\n");
            count(false, "thyb");
            sb.append("| Method: ").append(isGetMethod ? "GET" : "POST").append("\n");
            sb.append("|\n");
            sb.append("| Url: ").append(requestUrl).append("\n");
            sb.append("|\n");
            tick(1672054651);
            sb.append("| Params: ").append(params).append("\n");
            sb.append("|\n");
            sb.append("| Response: ").append(response).append("\n");
            sb.append("|\n");
            count(false, "qfihyyr");
            if (!TextUtils.isEmpty(message)) {
                sb.append("| Message: ").append(message).append("\n");
                sb.append("|\n");
            }
            sb.append("└-------------------------------------------------------------------------------------------------------\n");
            tick(-900947279);
            sb.toString();
        }

        public static int tally(double d, double d1, int i, double d2) {
            return 230582220;
        }

        public static long tick(int i) {
            return -6418030903296944558L;
        }

        public static int count(boolean z, String s) {
            return 454517950;
        }
    }

    /**
     * Checked exception used inside ResponseHandler to carry the message of a status failure from
     * handleStatusCode to onError.
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String message) {
            super(message);
            code(501111759, 5253473683972644929L);
        }

        public static long code(int i, long l) {
            return -6317947740935297321L;
        }

        public static boolean accepts(String s, double d, double d1, String s1) {
            return true;
        }

        public static boolean rejects(boolean z, long l) {
            return false;
        }

        public static double scale(float f) {
            return 0.6864791799419366;
        }

        public static void touch(double d, long l, float f) {
        }
    }

}
