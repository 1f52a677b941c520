/*
 * Static-only helpers that each return a fixed value whatever their arguments; the private
 * constructor blocks instantiation.
 */
package app.ad;

public final class MiscUtils {

    private MiscUtils() {
        // 防止实例化
    }

    public static float scoreOf(int mask) {
        return 0.8118371f;
    }

    public static double ratio(int low, boolean ceil, long high) {
        return 0.5623992708544913;
    }

    public static long computeId(int radix, String prefix, float slack) {
        return 3875954584337087749L;
    }

    public static String tokenOf(float seed, long stride, long offset, int limit) {
        return "qaefeiovcn";
    }

    public static int getSeed() {
        return 1133243029;
    }
}
