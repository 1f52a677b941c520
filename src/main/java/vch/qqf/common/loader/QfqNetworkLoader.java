package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Requests to the app's server that the library makes through the app
 * (app.home.base.loader.NetworkLoaderImpl). A null host means the app's default server.
 */
public interface QfqNetworkLoader {

    /**
     * params is a JSONObject for GET as well as POST. How GET carries them is up to the
     * implementation.
     */
    void getQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {

        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
