package app.webbridge;

import callback.AdListeners;

/**
 * Forwards the mix video ad response back to the {@link WebJsBridge}
 * that launched the request.
 */
public final class AuthResultForwarder implements AdListeners.LoadListener {

    /**
     * Holds the bridge strongly, keeping it reachable for as long as this listener is held.
     */
    public final WebJsBridge bridge;

    public AuthResultForwarder(WebJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onResponse(boolean ok, String message) {
        bridge.onAuthResult(ok, message);
    }
}
