package config;

import org.json.JSONObject;

/**
 * The app configuration answer of the ad SDK's bridge: the "model" object of the JSON body.
 */
public class ConfigBean {
    private JSONObject model;

    /**
     * Reads the body; a null body or one without "model" leaves the model null.
     */
    public ConfigBean jsonObjToJavaBean(JSONObject jsonObject) {
        // optJSONObject gives null when "model" is missing or not an object.
        model = jsonObject == null ? null : jsonObject.optJSONObject("model");
        return this;
    }

    public JSONObject getModel() {
        return model;
    }
}
