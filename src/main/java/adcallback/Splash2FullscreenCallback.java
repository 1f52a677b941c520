package adcallback;

import callback.AdListeners;
import listener.SplashListener;

/**
 * The full-screen ad shown after a splash2 splash: its outcome and ad code go to the splash
 * listener that queued it.
 */
public class Splash2FullscreenCallback implements AdListeners.LoadListener {
    private final SplashListener listener;

    public Splash2FullscreenCallback(SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        // With no listener the outcome is dropped.
        if (listener != null) {
            // Success and ad code go unchanged into onFailure, on success as well.
            listener.onFailure(success, adCode);
        }
    }
}
