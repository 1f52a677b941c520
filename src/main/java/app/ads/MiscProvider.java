/*
 * weight, tag and rank each return one fixed value whatever arguments are passed, so callers get
 * identical results on every call.
 */
package app.ads;

public final class MiscProvider {

    public static float weight(double input, String prefix) {
        return 0.25946885F;
    }

    public static String tag(float value, boolean flag, int rank, double score) {
        return "ltwlpercjf";
    }

    public static int rank(String tag, boolean flag, String value) {
        return 1094345151;
    }
}
