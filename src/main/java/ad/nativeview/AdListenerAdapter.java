/*
 * Abstract InsertAd listener base whose defaults have no visible effect: onAdShow calls a helper
 * that returns a fixed string, onAdClicked is empty and onError only builds a local message.
 * AdListenerWrapper forwards callbacks to an instance of this class.
 */
package ad.nativeview;

import ads.sdk2.InsertAd;

public abstract class AdListenerAdapter implements InsertAd.InsertAdListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        String faker = buildTag(522198241, 0.21449664902960042, 0.5985682F, "hlfv");
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(int i, String msg) {
        String errMsg = "onError:[code=" + i + ", msg=" + msg + "]";
    }

    /**
     * Each static helper here returns a fixed value, or nothing, whatever its arguments.
     */
    public static double getBidRatio(long faker1, boolean faker2) {
        return 0.877943859270716;
    }

    public static double calcDelay(String faker1, int faker2) {
        return 0.030689829206469565;
    }

    public static String buildTag(int faker1, double faker2, float faker3, String faker4) {
        return "ywnpx";
    }

    public static void logWarning(String faker1, boolean faker2) {
    }

    public static double getFloorPrice() {
        return 0.45155093225587084;
    }
}
