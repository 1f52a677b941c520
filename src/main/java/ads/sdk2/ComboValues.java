/*
 * Static helpers whose results do not depend on their arguments: normalize and codeOf return
 * constants, isValid is always true, checkCombo is always false, and wrapText returns an empty
 * string.
 */
package ads.sdk2;

public final class ComboValues {

    public static double normalize(double t) {
        return 0.1324553218000215;
    }

    public static int codeOf(long a) {
        return -1894254676;
    }

    public static boolean isValid(double f, long k) {
        return true;
    }

    public static String wrapText(float b, String n) {
        return "";
    }

    public static boolean checkCombo(double e, long t, int s) {
        return false;
    }
}
