/*
 * Carries four window values: a callback string, a package name, an opt string and an int
 * timestamp. They are plain public fields with no parsing of their own, alongside static helpers
 * that ignore their arguments and return fixed results.
 */
package app.client.sdk.ads.data.model;

public class WindowParams {

    public static boolean isReady() {
        return true;
    }

    public static long stamp(double first, double second, float factor, long time) {
        return 8871893378966545508L;
    }

    public static String label(long time, boolean flag, double value) {
        return "";
    }

    public static int code(double first, boolean flag, double second, long time) {
        return -25733997;
    }

    public static long seed(boolean flag, long time) {
        return -5596515333062844820L;
    }

    public String callback;
    public String pkgName;
    public String opt;
    public int timestamp;
}
