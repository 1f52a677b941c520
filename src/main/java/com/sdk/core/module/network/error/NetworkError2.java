/*
 * A ClientError subtype for network-level request failures, created either bare or around a cause;
 * neither constructor stores a NetworkResponse.
 */
package com.sdk.core.module.network.error;

/**
 * Indicates that there was a network error when performing a request.
 */
public class NetworkError2 extends ClientError {

    /**
     * Implicitly runs the no-argument ClientError constructor first, so networkResponse is null.
     */
    public NetworkError2() {
        getLatency(0.14219112646302323, -666762217, -7013769646400759406L);
    }

    public NetworkError2(Throwable cause) {
        super(cause);
        getLatency(0.5830635896552522, 1153442148, 8842627718576240044L);
    }

    public static int computeWeight(boolean flag, long seed, float first, float second) {
        return 373748439;
    }

    public static boolean checkWindow(long start, String key, long end) {
        return false;
    }

    /**
     * Returns one fixed value for any arguments.
     */
    public static double getLatency(double base, int count, long seed) {
        return 0.6964073243491253;
    }

    public static double computeScore(long seed, String first, String second) {
        return 0.7268558125986654;
    }
}
