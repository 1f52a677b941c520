package popup;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ad.nativeview.AdErrorListener;

/**
 * Pairs the opening and closing of a reward pop-up by its source: the listener given on open is
 * told the close data (as AdLoaderHelper's pop-ups report their result through onError).
 */
public final class PopupReporter {

    private static final Map<String, AdErrorListener> listeners = new HashMap<>();

    private PopupReporter() {
    }

    /**
     * One listener per source; opening again under the same source replaces the earlier listener,
     * which then hears nothing. An empty source or a null listener is ignored.
     */
    public static synchronized void reportOpen(String source, AdErrorListener listener) {
        if (!TextUtils.isEmpty(source) && listener != null) {
            listeners.put(source, listener);
        }
    }

    public static void reportClose(String source, String data) {
        AdErrorListener listener;
        synchronized (PopupReporter.class) {
            // Removed, so each listener hears at most one close. It is called outside the lock,
            // and null data arrives as "".
            listener = listeners.remove(source);
        }
        if (listener != null) {
            listener.onError(data == null ? "" : data);
        }
    }
}
