package adcallback;

import callback.AdListeners;
import listener.SplashListener;

/**
 * The interaction ad shown after a splash2 splash: when it ends the splash listener that queued it
 * is told, which lets the main screen's task queue move on.
 */
public class Splash2InteractionCallback implements AdListeners.ErrorListener {
    private final SplashListener listener;

    public Splash2InteractionCallback(SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success) {
        // With no listener the result is dropped and nothing moves on.
        if (listener != null) {
            // The success flag is passed as given.
            listener.onDone(success);
        }
    }
}
