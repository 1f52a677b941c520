package pub.core.egret.storage;

import java.util.Map;

/**
 * A request the game asks the app to send for it (EgretJsBridge.httpRequest, read from the
 * game's JSON): server path (or full url), method, parameters, and an optional base url.
 */
public class EgretRequest {
    /** Path on the app's server, or a full http(s) url. */
    public String url;
    /** "GET" or "POST" (default POST). */
    public String method;
    /** Base url; empty means the app's api base url. */
    public String baseUrl;
    public Map<String, Object> params;

    public boolean isGet() {
        // Case-insensitive. Null or any other method counts as not GET, which gives the POST
        // default.
        return "GET".equalsIgnoreCase(method);
    }
}
