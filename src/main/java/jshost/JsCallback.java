package jshost;

/**
 * Host of app.egret.bridge.WebJsBridge: runs a script ("javascript:..." or plain) in the host's
 * page.
 */
public interface JsCallback {
    /**
     * Implementations must accept the script both with and without the "javascript:" prefix.
     */
    void runJavaScript(String script);
}
