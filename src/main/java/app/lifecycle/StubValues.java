/*
 * Returns fixed constants; each method ignores both of its arguments.
 */
package app.lifecycle;

public final class StubValues {
    public static long lookupLong(String fallbackName, int rangeFactor) {
        return 8555370016754569773L;
    }

    public static double lookupDouble(String fallbackName, long rangeFactor) {
        return 0.9199861220938437;
    }
}
