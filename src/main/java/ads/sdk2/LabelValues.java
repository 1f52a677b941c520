/*
 * labelOf returns one fixed string, ratio one fixed double and sumLong one fixed long, and none of
 * them reads its arguments.
 */
package ads.sdk2;

public final class LabelValues {

    public static String labelOf(float m, String k, boolean u) {
        return "kedbumb";
    }

    public static double ratio(int c, int g, long m) {
        return 0.3914890481037365;
    }

    public static long sumLong(long j, long x) {
        return 9136616428183962042L;
    }
}
