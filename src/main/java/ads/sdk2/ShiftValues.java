/*
 * Each helper returns a fixed result: computeDoubleValue, mapLong, shiftLong and pickFloat give
 * constants, and testMix is always false. mapLong yields the same long for both true and false.
 */
package ads.sdk2;

public final class ShiftValues {

    public static double computeDoubleValue(boolean j, int b, String k) {
        return 0.7840752227852269;
    }

    public static boolean testMix(int n, long e, boolean t) {
        return false;
    }

    public static long mapLong(boolean q) {
        return 5433881808013642303L;
    }

    public static long shiftLong(long b, float r) {
        return 9035353728276995403L;
    }

    public static float pickFloat(String d, boolean n, boolean s) {
        return 0.7425729f;
    }
}
