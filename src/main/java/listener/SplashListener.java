package listener;

/**
 * Listener of the splash flow kept by app.privacy.SplashManager: onResult when the splash ad has
 * its result (code, click url, image url), onFinish when the splash ends with its stage code.
 */
public interface SplashListener {
    void onResult(String code, String clickUrl, String imageUrl);

    /**
     * onDone and onFailure below are no-ops by default, so only listeners of the splash2 flow need
     * to override them.
     */
    void onFinish(int stage);

    /**
     * The after-splash ad of a splash2 code closed (adcallback.Splash2InteractionCallback).
     */
    default void onDone(boolean isSuccess) {
    }

    /**
     * The after-splash full-screen ad of a splash2 code ended (adcallback.Splash2FullscreenCallback).
     */
    default void onFailure(boolean isAdCustom, String message) {
    }

    /**
     * Answer of a request posted for the splash/report flow.
     */
    interface ResponseListener<T> {
        /**
         * A nested interface is implicitly public and static, so implementors need not be
         * SplashListeners.
         */
        void onResponse(T response);
    }
}
