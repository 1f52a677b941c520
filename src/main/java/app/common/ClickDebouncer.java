package app.common;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 点击 Debounce 工具。
 */
public class ClickDebouncer {

    private static final Map<Object, Runnable> pendingTasks = new HashMap<>();

    // Gets a handler that can be used to post to the main thread
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * The first call for a key runs r at once; repeats are ignored until the key is removed
     * windowMillis later on the main thread. The HashMap is unsynchronized, so call only from the
     * main thread.
     */
    public static void postOnce(Object ctx, Runnable r, long windowMillis) {
        if (ctx == null || r == null) return;
        if (pendingTasks.containsKey(ctx)) {
            return;
        }
        pendingTasks.put(ctx, r);
        r.run();
        MAIN_HANDLER.postDelayed(() -> pendingTasks.remove(ctx), windowMillis);
    }

    /**
     * 为 View 添加防抖点击
     */
    public static void setDebouncedClick(View v, Runnable r) {
        if (v == null || r == null) return;
        // The clicked view is the key, with an 800 ms window.
        v.setOnClickListener(vv -> postOnce(vv, r, 800L));
    }
}
