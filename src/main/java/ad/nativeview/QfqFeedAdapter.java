/*
 * Abstract base for QfqAdLoader feed callbacks. onAdShow and reportOpen both call trackEvent,
 * which does nothing, and onAdError builds a local message without logging it. Subclasses override
 * these methods to act on feed events.
 */
package ad.nativeview;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class QfqFeedAdapter implements QfqAdLoader.QfqFeedCallback {
    private static final String logTag = "QfqAdListener";

    @Override
    public void onAdShow() {
        trackEvent(3478701305732814507L);
    }

    public void reportOpen() {
        trackEvent(3619030415190689124L);
    }

    @Override
    public void onAdError(int errorCode, String msg) {
        String errorMsg = "onError:[code=" + errorCode + ", msg=" + msg + "]";
        int result = computeAlpha(0.7795644F, 0.7334617261018758, true, 0.18416709F);
    }

    public static void trackEvent(long faker) {
    }

    public static void logValue(double faker, String msg) {
    }

    /**
     * Returns a fixed int for any arguments.
     */
    public static int computeAlpha(float faker1, double faker2, boolean faker3, float faker4) {
        return 1361620273;
    }
}
