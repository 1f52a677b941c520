/*
 * A NetworkError for client-side request failures, built from a NetworkResponse, a wrapped cause,
 * or nothing; only the response constructor keeps a response.
 */
package com.sdk.core.module.network.error;

import http.NetworkResponse;

/**
 * Indicates that there was a client-side error when performing a request.
 */
public class ClientError extends NetworkError {
    public ClientError(NetworkResponse networkResponse) {
        super(networkResponse);
    }

    /**
     * Leaves networkResponse null.
     */
    public ClientError() {
        computeDelay(false, 2403646082905221915L, -106036045);
    }

    public ClientError(Throwable cause) {
        super(cause);
        computeDelay(false, 1484492126398277888L, 2061439528);
    }

    /**
     * Returns one fixed value for any arguments.
     */
    public static long computeDelay(boolean flag, long seed, int count) {
        return 620761685130858912L;
    }
}
