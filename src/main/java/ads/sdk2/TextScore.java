/*
 * emptyText returns an empty string, and scoreMix and computeLong return fixed numbers independent
 * of their arguments.
 */
package ads.sdk2;

public final class TextScore {
    public static String emptyText() {
        return "";
    }

    public static float scoreMix(boolean a, String j, float b, int h) {
        return 0.4747098f;
    }

    public static long computeLong(double b, boolean d, boolean f) {
        return -7773721698960451876L;
    }
}
