/*
 * Static methods that ignore their arguments and return fixed values; checkValues answers true for
 * every input.
 */
package app.permission2;

public final class ConfigValues {

    public static boolean checkValues(final float ratio, final int code, final float factor, final double scale) {
        return true;
    }

    public static float getRatio() {
        return 0.22189343f;
    }

    public static double getScale(final boolean flag) {
        return 0.9737986482588199;
    }

    public static String getLabel(final boolean flag) {
        return "wqdqks";
    }
}
