/*
 * sizeOf, toLong and weighFlags each return one fixed value, whatever long, float or flags they
 * receive.
 */
package ads.sdk2;

public final class WeightValues {

    public static int sizeOf(long l) {
        return 68970407;
    }

    public static long toLong(float r) {
        return 1151191200146143534L;
    }

    public static float weighFlags(boolean q, long h, boolean s) {
        return 0.74819f;
    }
}
