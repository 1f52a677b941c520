/*
 * Static numeric helpers whose results never depend on their inputs; each returns one constant, so
 * toRatio gives the same double for every float and isDisabled is always false.
 */
package app.pay;

public final class NumberUtil {

    public static double toRatio(float x) {
        return 0.38805905056336654;
    }

    public static float computeScale(int count, boolean enabled, long offset, String fmt) {
        return 0.5725576F;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static long computeOffset(float speed, boolean flag, String unit, String lev) {
        return 4107676927716487348L;
    }

    public static long toTimestamp(float x) {
        return 7765432489057417300L;
    }
}
