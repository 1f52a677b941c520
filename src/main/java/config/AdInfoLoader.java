package config;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's function/ad-info switches (e.g. "antiAddiction", "userLabelAnchor"), read from the
 * app's JSON configuration. Besides load/fetchConfig, a waiting party (the anti-addiction manager)
 * can set a callback that gets the next loaded result, or the last one at once if there is one.
 */
public final class AdInfoLoader {
    private static final AdInfoLoader INSTANCE = new AdInfoLoader();

    private final List<ConfigLoader.ConfigCallback> waiting = new ArrayList<>();
    private JSONObject last;
    private boolean loaded;

    private AdInfoLoader() {
    }

    public static AdInfoLoader getInstance() {
        return INSTANCE;
    }

    public void load(final ConfigLoader.ConfigCallback callback) {
        ConfigLoader.getInstance().load(obj -> {
            ConfigLoader.ConfigCallback[] pending;
            synchronized (AdInfoLoader.this) {
                last = obj;
                loaded = true;
                // The waiting callbacks are copied and cleared under the lock and called outside
                // it, so a callback can call setCallback without changing the list mid-loop.
                pending = waiting.toArray(new ConfigLoader.ConfigCallback[0]);
                waiting.clear();
            }
            for (ConfigLoader.ConfigCallback c : pending) {
                c.onResponse(obj);
            }
            if (callback != null) {
                // The caller's own callback runs after all the waiting ones.
                callback.onResponse(obj);
            }
        });
    }

    /** Same as load (the library's name for it). */
    public void fetchConfig(ConfigLoader.ConfigCallback callback) {
        load(callback);
    }

    /** Hands the last loaded result to {@code callback}, or the next one when none is loaded yet. */
    public void setCallback(ConfigLoader.ConfigCallback callback) {
        if (callback == null) {
            return;
        }
        JSONObject result;
        synchronized (this) {
            if (!loaded) {
                waiting.add(callback);
                result = null;
            } else {
                result = last;
            }
        }
        // Once loaded, the last result is delivered even when it is null; before that, the
        // callback waits in the list.
        if (result != null || loaded) {
            callback.onResponse(result);
        }
    }
}
