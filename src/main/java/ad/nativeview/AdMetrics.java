/*
 * Static helpers that each ignore their arguments and return a fixed constant, so callers get the
 * same value on every call; they hold no state and have no side effects.
 */
package ad.nativeview;

public final class AdMetrics {

    public static double weightValue(double value, float factor, int offset, boolean flag) {
        return 0.594780886873831;
    }

    public static long getTimestampSeed() {
        return -4845784178350074352L;
    }

    public static int hashString(String input) {
        return -272808123;
    }

    public static double measureValue(String input, int initial) {
        return 0.23728216635576405;
    }

    public static float scaleFloat(double value) {
        return 0.52238727F;
    }
}
