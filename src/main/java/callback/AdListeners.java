package callback;

/**
 * The listener types of the ad service (app.service.AdService). A listener has at most one
 * abstract method (onResponse), so callers may pass a lambda or override only the callbacks they
 * need.
 */
public final class AdListeners {

    /**
     * This class only holds the listener types and is never instantiated.
     */
    private AdListeners() {
    }

    /**
     * Splash start-up (AdService.initAd).
     */
    public interface InitListener {
        default void onState(int state) {
        }

        default void onResult(String plugin, String extra, String message) {
        }
    }

    /**
     * Video-style loads (reward, full-screen, mixed, dialog video). onResponse carries the
     * outcome and the ad code that was shown.
     */
    public interface LoadListener {
        /**
         * This is the one abstract method, so a lambda implements LoadListener.
         */
        void onResponse(boolean success, String adCode);

        default void onVideoShow(String ecpm) {
        }

        default void onVideoSkip() {
        }

        default void onRewardVerify() {
        }

        default void onAdVideoBarClick() {
        }
    }

    /**
     * Interstitial and express loads. onResponse(true) on dismissal, false on any failure.
     */
    public interface ErrorListener {
        /**
         * This is the one abstract method, so a lambda implements ErrorListener; it is true on
         * dismissal and false on any failure.
         */
        void onResponse(boolean success);

        default void onError(int code, String message) {
        }

        default void onAdShow() {
        }

        default void onAdClicked() {
        }
    }

    /**
     * Banner loads.
     */
    public interface ShowListener {
        default void onError(int code, String message) {
        }

        default void onAdShow() {
        }

        default void onAdClose() {
        }

        default void onAdClicked() {
        }

        default void onAdLoaded() {
        }
    }

    /**
     * Feed and content (CPU) ads shown in a container.
     */
    public interface ClickListener {
        default void onError(int code, String message) {
        }

        default void onAdShow() {
        }

        default void onAdClicked() {
        }
    }

    /**
     * Self-rendered native feed ads.
     */
    public interface PreloadListener {
        default void onError(int code, String message) {
        }

        /**
         * T is chosen at the call site, and no type check is made here.
         */
        default <T> void onAdShow(T nativeAd) {
        }

        /**
         * This overload carries the ad's interaction type and button text instead of the ad
         * object.
         */
        default void onAdShow(int interactionType, String actionText) {
        }

        default void onDislike() {
        }
    }
}
