package config;

import org.json.JSONObject;

import app.config5.AppConfig;

/**
 * The app's JSON configuration (feature switches, withdraw settings) as the config service and
 * the library's config loader ask for it: loaded and cached by app.config5.AppConfig, answered
 * with the config object (null when it could not be loaded).
 */
public final class ConfigLoader {
    /** Receives the loaded configuration. */
    public interface ConfigCallback {
        void onResponse(JSONObject obj);
    }

    private static final ConfigLoader INSTANCE = new ConfigLoader();

    private ConfigLoader() {
    }

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    public void load(final ConfigCallback callback) {
        AppConfig.getInstance().loadConfig(config -> {
            // A null callback still triggers the load; the result is then dropped.
            if (callback != null) {
                callback.onResponse(config);
            }
        });
    }

    /** Same as load (the library's name for it). */
    public void fetchConfig(ConfigCallback callback) {
        load(callback);
    }
}
