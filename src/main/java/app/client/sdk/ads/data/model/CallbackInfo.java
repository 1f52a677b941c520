package app.client.sdk.ads.data.model;

/**
 * A page's request to be told about an app's run state (JsBridge.checkIfAppHasRunning): package
 * name, options JSON, request time and the page's JS callback name.
 */
public class CallbackInfo {
    /**
     * Public fields set directly; unset strings stay null and timestamp stays 0.
     */
    public String pkgName;
    public int timestamp;
    public String opt;
    public String callback;

    public CallbackInfo() {
    }
}
