package app.activity;

import org.json.JSONObject;

/**
 * Told the configuration model ConfigFetcher loaded (null when the answer had none).
 */
public interface ResultListener {
    /**
     * The model is null when the answer carried none.
     */
    void onResult(JSONObject model);
}
