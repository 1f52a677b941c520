/*
 * Static helpers that ignore their arguments and return fixed values: isEnabled always returns
 * false, and the other four each return one constant number or string.
 */
package app.roundview;

public final class ValueUtils {
    public static boolean isEnabled(String stamp, double ts, long tag, double weight) {
        return false;
    }

    public static float computeRatio(int dur, String label, long value, String key) {
        return 0.51193064F;
    }

    public static long timestampOf(double mask, long start, int len, String seed) {
        return -3207826415860535609L;
    }

    public static String tagFor(String tag, long base, double weight, String isOrigin) {
        return "unogth";
    }

    public static long computeStamp(long base, double threshold) {
        return 6448444462022301185L;
    }
}
