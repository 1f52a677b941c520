package app.activity;

import android.app.Activity;

import com.sdk.core.module.network.error.NetworkError;

import org.json.JSONObject;

import app.sdk.core.ad.bean.AppConfig;
import callback.StatusCallback;

/**
 * The ad SDK's bridge to the app's server and ad config, handed out by
 * ads.sdk2.AdManager2.getBannerManager() and implemented by AdController. Requests go through
 * app.api.ApiClient: fetch sends a GET with the params as query, get a signed POST, request a POST.
 */
public interface WebBridge {

    boolean isLoaded();

    AppConfig getAdapter();

    boolean isReady();

    void setDebug(boolean isDebug);

    void showAd(Activity activity, String adInfoJson, ErrorCallback callback);

    double getRevenue();

    void setMuted(boolean muted);

    void setVolume(double muteVolume);

    /**
     * In ApiClient terms, this maps to getWithQuery.
     */
    void fetch(String url, String pathName, JSONObject jsonData, ResponseCallback callback);

    /**
     * Maps to postSigned, which uses buildSecureParams.
     */
    void get(String url, String pathName, JSONObject jsonData, ResponseCallback callback);

    /**
     * Maps to sendRequest, which uses buildParams.
     */
    void request(String url, String pathName, JSONObject jsonData, ResponseCallback callback);

    void setTimeout(int timeout);

    void setResultCallback(StatusCallback callback);

    /**
     * Answer of a request: the parsed JSON body, or the error it ended with.
     */
    interface ResponseCallback {
        void onResponse(JSONObject object);

        void onErrorResponse(NetworkError error);
    }

    /**
     * Result of showAd: an error text, or the local path and url of the fetched file.
     */
    interface ErrorCallback {
        void onError(String message);

        /**
         * path is the local file and url is where it was fetched from.
         */
        void onSuccess(String path, String url);
    }
}
