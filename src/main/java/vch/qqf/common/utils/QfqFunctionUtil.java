package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Click and call throttling. A repeated click or call inside the window is dropped, so a
 * double tap runs the action once.
 */
public class QfqFunctionUtil {

    /** Window for {@link #setClickEvent}. */
    private static final long CLICK_INTERVAL = 500L;

    private static final Map<String, Long> lastRunByKey = new HashMap<>();

    /**
     * Sets a click listener on the view that runs the action at most once per 500 ms. A null
     * view is skipped.
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        // A one-element array lets the lambda update it. Each setClickEvent call starts its own
        // window at 0.
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            // elapsedRealtime does not move when the wall clock is changed, so a clock change
            // cannot block or let through a click.
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] < CLICK_INTERVAL) {
                return;
            }
            last[0] = now;
            if (action != null) {
                action.run();
            }
        });
    }

    /**
     * Runs the action now unless an action under the same key ran less than interval ms ago.
     */
    public static void throttle(String key, Runnable action, long interval) {
        long now = SystemClock.elapsedRealtime();
        synchronized (lastRunByKey) {
            Long last = lastRunByKey.get(key);
            if (last != null && now - last < interval) {
                return;
            }
            // Recorded before the action runs, so a second call made during the action is dropped
            // too.
            lastRunByKey.put(key, now);
        }
        // Runs outside the lock, so a slow action does not hold up calls under other keys.
        if (action != null) {
            action.run();
        }
    }

    /**
     * Same as the keyed form, with the view as the key: the same view is throttled, other views
     * are not. A null view falls back to one shared key.
     */
    public static void throttle(View view, Runnable action, long interval) {
        throttle(view == null ? "view:null" : "view:" + System.identityHashCode(view), action, interval);
    }
}
