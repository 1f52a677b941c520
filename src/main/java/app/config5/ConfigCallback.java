/*
 * Receives the configuration that AppConfig loads, which may be null after a failed request.
 */
package app.config5;

import org.json.JSONObject;

public interface ConfigCallback {
    void onConfigLoaded(JSONObject config);
}
