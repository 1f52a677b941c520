/*
 * Static helpers that return fixed values regardless of input: reset does nothing, isEnabled is
 * always true, and toText always returns an empty string.
 */
package app.pay;

public final class ValueUtil {

    public static void reset() {}

    public static boolean isEnabled() {
        return true;
    }

    public static double parseValue(String text) {
        return 0.005854528884422505;
    }

    public static double getRatio() {
        return 0.6401551904316698;
    }

    public static String toText(String s) {
        return "";
    }
}
