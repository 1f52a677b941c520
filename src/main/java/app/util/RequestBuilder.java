/*
 * Collects the method flag, base address, path and JSON parameters through chained calls. request
 * then checks the joined address and hands everything to the NetworkService obtained from
 * AdManager2, calling postRequest or getRequest according to the flag fixed at construction.
 */
package app.util;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.service.NetworkService;
import app.service.AdManager2;

public class RequestBuilder {
    // 是否为POST请求（区分GET/POST的标识）
    private final boolean post;
    // 请求参数
    private JSONObject params;
    // 接口地址后缀
    private String path;
    // 接口基础地址
    private String baseUrl;

    /**
     * 构造函数，标识请求类型
     * @param post 是否为POST请求（true：POST，false：GET）
     */
    public RequestBuilder(boolean post) {
        this.post = post;
    }

    /**
     * 校验url
     */
    private boolean isValidUrl() {
        // Base and path are joined without adding a separator, so one of them must carry the "/".
        // An unset field is concatenated as the text "null" and then fails or passes by
        // Patterns.WEB_URL alone.
        String fullUrl = baseUrl + path;
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    /**
     * 创建POST请求
     *
     * @return RequestBuilder
     */
    public static RequestBuilder newPost() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder ofPost(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }


    /**
     * 创建GET请求
     *
     * @return RequestBuilder
     */
    public static RequestBuilder newGet() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder ofGet(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    public RequestBuilder setBaseUrl(String url) {
        this.baseUrl = url;
        return this;
    }
    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * 添加请求参数（支持任意类型）
     *
     * @param key   参数名
     * @param value 参数值
     * @return RequestBuilder
     */
    public RequestBuilder addParam(String key, Object value) {
        // The JSON object is created on the first added parameter, so a builder with no parameters
        // passes null params to the service. A repeated key replaces the earlier value, and a
        // value rejected with JSONException is silently dropped.
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {

        }
        return this;
    }

    /**
     * 发起请求
     *
     * @param callback 请求回调
     * @param <T>      返回结果类型
     */
    public <T> void request(NetworkService.ResultCallback<T> callback) {
        // An address that fails the pattern returns without calling the callback or showing any
        // message.
        if (!isValidUrl()) {
            return;
        }

        NetworkService networkService = AdManager2.getInstance().getService(NetworkService.class);
        // When no service is registered, a toast is shown and the callback is never invoked.
        if (networkService == null) {
            ToastUtil.show("尚未配置网络服务,请联系开发人员");
            return;
        }
        if (post) {
            networkService.postRequest(baseUrl, path, params, callback);
        } else {
            networkService.getRequest(baseUrl, path, params, callback);
        }
    }

}
