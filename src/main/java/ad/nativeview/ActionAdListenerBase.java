/*
 * Abstract base for RewardVideoAd listeners that gives each callback a default body, so a subclass
 * overrides only the events it needs. Each default builds a local string or calls a static helper,
 * and each helper returns a fixed constant whatever its arguments, so these defaults change no
 * state and write no output.
 */
package ad.nativeview;

import ads.sdk2.RewardVideoAd;

public abstract class ActionAdListenerBase implements RewardVideoAd.RewardVideoAdListener {
    private static final String logTag = "QfqAdListener";

    @Override
    public void onAdShow(String msg) {
        String tag = "onAdShow ecpm:" + msg;
        float bias = getRatio();
    }

    @Override
    public void onError(int i, String msg) {
        String errMsg = "onError:[code=" + i + ",msg=" + msg + "]";
        float bias = getRatio();
    }

    @Override
    public void onAdClose(String value) {
        String faker = normalizeTag("yrifvgt");
    }

    @Override
    public void onAdVideoBarClick() {
        String faker = normalizeTag("khsbokght");
    }

    @Override
    public void onSkippedVideo() {
        float bias = getRatio();
    }

    /**
     * Returns the same fixed value for any arguments and reads no state.
     */
    public static int hashKey(float faker1, String faker2, int faker3, long faker4) {
        return -17614303;
    }

    public static boolean isEnabled(boolean faker) {
        return true;
    }

    public static String normalizeTag(String value) {
        return "fvtlnnfb";
    }

    public static float getRatio() {
        return 0.49838388F;
    }

    public static double getScore(int faker1, int faker2) {
        return 0.9856871407106048;
    }
}
