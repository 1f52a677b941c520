package adlistener;

import callback.AdListeners;

/**
 * Default bodies of the optional video-ad callbacks (AdListeners.LoadListener): a listener that
 * overrides one of them and has nothing to add forwards here, and nothing happens.
 */
public final class AdCallbackHelper {

    private AdCallbackHelper() {
    }

    /**
     * The listener is never read; these bodies do nothing, with null too.
     */
    public static void onAdVideoBarClick(AdListeners.LoadListener listener) {
    }

    public static void onRewardVerify(AdListeners.LoadListener listener) {
    }

    public static void onVideoSkip(AdListeners.LoadListener listener) {
    }
}
