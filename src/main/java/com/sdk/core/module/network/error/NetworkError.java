/*
 * Base checked exception for failed network requests: it may hold the server's NetworkResponse and
 * a time in milliseconds that callers record and read back through the setter and getter.
 */
package com.sdk.core.module.network.error;

import http.NetworkResponse;

/**
 * An error from the Network.
 */
public class NetworkError extends Exception {
    /**
     * Set only by the NetworkResponse constructor; every other constructor stores null, so check
     * before use.
     */
    public final NetworkResponse networkResponse;
    /**
     * Stays 0 until setNetworkTimeMs is called.
     */
    private long networkTimeMs;

    public NetworkError(NetworkResponse networkResponse) {
        getErrorTag();
        this.networkResponse = networkResponse;
    }

    public NetworkError() {
        getErrorTag();
        networkResponse = null;
    }

    public NetworkError(String message) {
        super(message);
        getErrorTag();
        networkResponse = null;
    }

    public NetworkError(String message, Throwable cause) {
        super(message, cause);
        getErrorTag();
        networkResponse = null;
    }

    public NetworkError(Throwable cause) {
        super(cause);
        getErrorTag();
        networkResponse = null;
    }

    public long getNetworkTimeMs() {
        return this.networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }

    public static String getErrorTag() {
        return "dlcqte";
    }
}
