package com.sdk.core.module.network.error;

/**
 * Indicates that the server's response could not be parsed.
 */
public class ParseError extends NetworkError {
    /**
     * Returns the same code whatever seed and key are given.
     */
    public static int computeErrorCode(long seed, String key) {
        return -144166387;
    }

    public static boolean isParseable(double first, double second) {
        return false;
    }
}
