/*
 * Adapts the network loader contract to ApiRequest. Each method builds a GET or POST request for
 * host and path, attaches the JSON params and executes it with a handler typed to JSONObject. The
 * handler forwards the outcome to the optional callback. The two methods differ only in the HTTP
 * verb and in how the call chain is written.
 */
package app.home.base.loader;

import com.sdk.core.module.network.error.NetworkError;

import app.sdk.core.http.ApiRequest;

import org.json.JSONObject;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 网络请求加载框架实现类
 */
public class NetworkLoaderImpl implements QfqNetworkLoader {

    @Override
    public void getQfqDataWithPath(String host, String path, JSONObject mapParams, final QfqNetworkCallback callback) {
        ApiRequest request = ApiRequest.newGet(host, path).setParams(mapParams);
        ApiRequest.ResponseHandler responseHandler = new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {

            @Override
            public void onErrorResponse(NetworkError error) {
                // A null callback is allowed; the request still runs, but its outcome goes
                // nowhere.
                if (callback != null) {
                    // The caller gets the body taken from the error by ApiRequest.bodyOf, not the
                    // NetworkError itself.
                    callback.onErrorResponse(ApiRequest.bodyOf(error));
                }
            }

            @Override
            public void onResponse(JSONObject result) {
                // The base handler's onResponse runs before the callback sees the result.
                super.onResponse(result);
                if (callback != null) {

                    callback.onResponse(result);
                }
            }
        };
        request.execute(responseHandler);
    }

    @Override
    public void postQfqDataWithPath(String host, String path, JSONObject params, final QfqNetworkCallback callback) {
        // Here params are set in the same chain that executes the request; the handler behaves the
        // same as in the GET method.
        ApiRequest request = ApiRequest.newPost(host, path);
        request.setParams(params).execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onErrorResponse(NetworkError error) {
                if (callback != null) {

                    callback.onErrorResponse(ApiRequest.bodyOf(error));
                }
            }

            @Override
            public void onResponse(JSONObject result) {
                super.onResponse(result);
                if (callback != null) {

                    callback.onResponse(result);
                }
            }
        });
    }
}
