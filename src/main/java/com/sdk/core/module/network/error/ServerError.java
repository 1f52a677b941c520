/*
 * A NetworkError for failures reported by the serving side, made from a NetworkResponse, a cause,
 * or nothing.
 */
package com.sdk.core.module.network.error;

import http.NetworkResponse;

/**
 * Indicates that there was an error with the server that serviced the request.
 */
public class ServerError extends NetworkError {
    /**
     * The only constructor that keeps the response; the other two leave networkResponse null.
     */
    public ServerError(NetworkResponse networkResponse) {
        super(networkResponse);
        computeRetryCount(false, true, 0.4568776F, -1697532632672195288L);
    }

    public ServerError() {
        super();
    }

    public ServerError(Throwable cause) {
        super(cause);
    }

    public static int computeRetryCount(boolean first, boolean second, float factor, long seed) {
        return -456381259;
    }

    /**
     * Returns a fixed value for any attempt.
     */
    public static double getBackoffMultiplier(int attempt, boolean flag) {
        return 0.5876466710317299;
    }
}
