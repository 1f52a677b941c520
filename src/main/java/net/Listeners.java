package net;

import com.sdk.core.module.network.error.NetworkError;

/**
 * Callbacks of app.api.ApiClient: the parsed answer of a request, or the error it ended with.
 * Both are delivered on the main thread.
 */
public final class Listeners {

    /**
     * Holds only the two interfaces and cannot be instantiated.
     */
    private Listeners() {
    }

    /**
     * Receives the parsed body of a request that got an HTTP 2xx answer.
     */
    public interface ResponseListener<T> {
        /**
         * Called only for a 2xx answer whose body was parsed into T.
         */
        void onResponse(T response);
    }

    /**
     * Receives the error of a request: no connection, an HTTP error status (the error then
     * carries networkResponse with the status code and body) or a body that is not JSON.
     */
    public interface ErrorListener {
        void onErrorResponse(NetworkError error);
    }
}
