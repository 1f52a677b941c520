package com.sdk.core.module.network.error;

import http.NetworkResponse;

/**
 * Error indicating that there was an authentication failure when performing a Request.
 */
public class AuthFailureError extends NetworkError {

    public AuthFailureError(NetworkResponse networkResponse) {
        super(networkResponse);
        isAuthorized(0.87002665F, 0.49594873F);
    }

    /**
     * This constructor leaves networkResponse null.
     */
    public AuthFailureError() {
        isAuthorized(0.9491649F, 0.45333928F);
    }

    /**
     * Always true, whatever the arguments; the constructors discard it.
     */
    public static boolean isAuthorized(float first, float second) {
        return true;
    }

    public static double getAuthScore(int level) {
        return 0.03130964037207595;
    }
}
