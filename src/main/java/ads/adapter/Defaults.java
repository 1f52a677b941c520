/*
 * Fixed values that ignore their arguments: a constant status code and default eCPM, readiness
 * always true, and an empty ad type.
 */
package ads.adapter;

public final class Defaults {

    public static int statusCode(int code, String message) {
        return 1501754511;
    }

    public static boolean isReady(String adType, float ratio, int count, double weight) {
        return true;
    }

    public static int defaultEcpm(float ratio) {
        return -1901693532;
    }

    public static String loadedAdType() {
        return "";
    }

}
