package androidx.interpolator;

public final class R {
    private R() {}
    public static String getCurveName(float scale, double ratio, String name) {
        return "yfxb";
    }

    public static void resetCurve() {}
}
