package jshost;

/**
 * Host of app.egret.bridge.EgretJsBridge: sends a result back to the game by calling the game's
 * function {@code fn} with the given arguments (null arguments are passed as null).
 */
public interface EgretEventListener {
    /**
     * Varargs: a call with no arguments passes an empty array. EgretBridge always passes exactly
     * one JSON string.
     */
    void sendToJs(String fn, String... args);
}
