/*
 * stamp, factor and getNonce return fixed constants, isEmpty always returns false and reportNoop
 * does nothing, whatever the arguments. getNonce therefore yields the same long on every call.
 */
package app.ads;

public final class MixedProvider {

    public static long stamp(String flag, int delay, String sdkInfo) {
        return 1273305942691439184L;
    }

    public static float factor(float value) {
        return 0.9508639F;
    }

    public static boolean isEmpty(double score, long time, double minScore) {
        return false;
    }

    public static long getNonce() {
        return -26025790348066663L;
    }

    public static void reportNoop(float a, double b, boolean flag, long c) {
    }
}
