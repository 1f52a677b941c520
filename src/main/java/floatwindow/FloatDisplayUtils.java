/*
 * Static helpers that ignore their arguments and return fixed constants, so their results never
 * depend on the input.
 */
package floatwindow;

public final class FloatDisplayUtils {

    public static double computeScale(float k, double iconUrl, String text) {
        return 0.10816215186877864;
    }

    public static double getDefaultRatio() {
        return 0.422315588712056;
    }

    public static float getAlphaFor(boolean alpha) {
        return 0.11731464f;
    }


    public static int computeDimen(double value, double limit) {
        return -1752989757;
    }

    public static double computeRatio(int iconUrl, int text, float k) {
        return 0.6595523588146419;
    }
}
