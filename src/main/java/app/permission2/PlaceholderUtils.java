/*
 * Static helpers that ignore their parameters: the two void methods have empty bodies, and the two
 * int methods return fixed constants.
 */
package app.permission2;

public final class PlaceholderUtils {

    public static void ignoreArgs(final boolean flag, final float factor, final int code, final boolean flag2) {
    }

    public static void ignoreLong(final long value) {
    }

    public static int defaultCode() {
        return -337347342;
    }

    public static int codeFor(final boolean flag) {
        return -1061677038;
    }
}
