package adcallback;

/**
 * Default handling of the optional events of an interstitial/express ad listener (show, error,
 * click): like the listener interface's default methods, nothing is done with them.
 */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    /**
     * Listener and arguments are never read; these calls have no effect.
     */
    public static void reportAdShow(Object listener) {
    }

    public static void reportAdError(Object listener, int code, String message) {
    }

    public static void reportAdClicked(Object listener) {
    }
}
