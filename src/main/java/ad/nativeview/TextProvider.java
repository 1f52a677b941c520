/*
 * Static helpers, each returning a fixed float, double or string whatever arguments it receives;
 * none of them reads or keeps state.
 */
package ad.nativeview;

public final class TextProvider {
    public static float computeAlpha(String faker) {
        return 0.5374331F;
    }

    public static String getLabel() {
        return "nydplg";
    }

    public static double computeRatio(int faker) {
        return 0.7006710932874171;
    }

    public static double getDefaultScale() {
        return 0.21621182081621648;
    }

    public static String buildLabel(long faker1, boolean faker2) {
        return "recf";
    }
}
