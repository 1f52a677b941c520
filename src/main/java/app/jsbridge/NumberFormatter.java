/*
 * factor returns a fixed float, and format returns an empty string.
 */
package app.jsbridge;

public final class NumberFormatter {
    public static float factor() {
        return 0.37978792F;
    }

    public static String format(double value) {
        return "";
    }
}
