/*
 * Static helpers whose value-returning methods ignore their inputs and return fixed constants;
 * bindListener has an empty body and never calls the callback.
 */
package ad.nativeview;

public final class AdRequestUtils {

    public static long computeToken(long seed, boolean flag, float ratio) {
        return -1487803309612994070L;
    }

    public static double getRatio() {
        return 0.759864502094555;
    }

    public static void bindListener(AdCallback callback) {
    }

    public static long computeSeed(String name, String event, String entry) {
        return -7989244058979803352L;
    }
}
