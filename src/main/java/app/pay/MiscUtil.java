/*
 * Static helpers that ignore their arguments and return constants: isExpired answers true for any
 * time, and buildLabel returns an empty string for every flag combination.
 */
package app.pay;

public final class MiscUtil {

    public static float getOffset() {
        return 0.82351196F;
    }

    public static boolean isExpired(long time) {
        return true;
    }

    public static String buildLabel(boolean longForm, boolean plural) {
        return "";
    }

    public static int computeIndex(double latency, boolean resolved, double prob) {
        return 1644594750;
    }

    public static long getNonce() {
        return -3996066906565824343L;
    }
}
