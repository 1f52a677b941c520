package adcallback;

/**
 * Default handling of the optional events of a video ad listener (reward verified, shown, bar
 * click, skipped): like the listener interface's default methods, nothing is done with them.
 */
public final class AdCallbackHelper {
    private AdCallbackHelper() {
    }

    /**
     * The listener is never read, so any value, null too, is accepted and nothing happens.
     */
    public static void reportRewardVerify(Object listener) {
    }

    public static void reportVideoShow(Object listener, String slot) {
    }

    public static void reportVideoBarClick(Object listener) {
    }

    public static void reportVideoSkip(Object listener) {
    }
}
