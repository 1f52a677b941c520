package popwindow;

import java.util.HashMap;
import java.util.Map;

import callback.PopCallback;

/**
 * Pop-up result callbacks by pop-up id: a screen registers its callback under the id it passes to
 * the pop-up ("ext_popwindow_from"), and the pop-up reports its close data under the same id.
 * Each callback is told once, then forgotten.
 */
public final class PopWindowManager {

    private static final Map<String, PopCallback> callbacks = new HashMap<>();

    private PopWindowManager() {
    }

    /**
     * A null id is ignored. A null callback unregisters the id.
     */
    public static synchronized void register(String id, PopCallback callback) {
        if (id == null) {
            return;
        }
        if (callback == null) {
            callbacks.remove(id);
        } else {
            callbacks.put(id, callback);
        }
    }

    public static void onResult(String id, String data) {
        PopCallback callback;
        synchronized (PopWindowManager.class) {
            // Removed before the call, so a callback is told at most once and may register again.
            // An unknown id does nothing.
            callback = callbacks.remove(id);
        }
        if (callback != null) {
            callback.onResult(data);
        }
    }
}
