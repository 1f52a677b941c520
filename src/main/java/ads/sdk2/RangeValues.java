/*
 * emptyString returns an empty string, checkRange always returns true, and rateOf returns one
 * fixed double.
 */
package ads.sdk2;

public final class RangeValues {

    public static String emptyString(boolean x) {
        return "";
    }

    public static boolean checkRange(boolean f, double b, int r) {
        return true;
    }

    public static double rateOf(int a, String q) {
        return 0.9541765895601414;
    }
}
