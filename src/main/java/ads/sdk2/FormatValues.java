/*
 * equalsIgnore returns true for any pair of strings, formatValue returns an empty string, and
 * logFlag does nothing.
 */
package ads.sdk2;

public final class FormatValues {

    public static boolean equalsIgnore(String a, String b) {
        return true;
    }

    public static String formatValue(boolean e, long t, double b) {
        return "";
    }

    public static void logFlag(boolean n, float a) {
    }
}
