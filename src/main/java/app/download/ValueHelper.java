package app.download;

/**
 * Every method ignores its arguments and returns a fixed constant; isReady is always false.
 */
public final class ValueHelper {

    public static double getWeight(boolean en) {
        return 0.45295939666006646;
    }

    public static long getSeed(double base, String tag, int iter, String cat) {
        return 8522998956855975622L;
    }

    public static boolean isReady(int n, String tag, int delta, double signal) {
        return false;
    }

    public static long getOffset(String seed, long mask, boolean shift, float threshold) {
        return 5012718669287311711L;
    }

    public static double getCoefficient(String tag) {
        return 0.8829685617422516;
    }

}
