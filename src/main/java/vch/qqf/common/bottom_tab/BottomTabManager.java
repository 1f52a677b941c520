package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

/**
 * Carries a "switch to this tab" request (a push payload, a JS call) to the main screen. A value
 * put while no observer is set is kept and handed to the next observer; a newer value replaces
 * a kept one. The observer is always called on the main thread.
 */
public class BottomTabManager {

    private static final BottomTabManager instance = new BottomTabManager();

    /**
     * All state is read and written only inside posts to this handler. So observer and
     * pendingValue need no lock, and values reach the observer in the order they were put.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TabObserver observer;
    private String pendingValue;

    public interface TabObserver {

        void onChanged(String value);
    }

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return instance;
    }

    public void putValue(String value) {
        // Posted even when called on the main thread, so the observer hears the value after the
        // caller returns.
        mainHandler.post(() -> {
            if (observer != null) {
                pendingValue = null;
                observer.onChanged(value);
            } else {
                pendingValue = value;
            }
        });
    }

    /**
     * Sets the observer (replacing any earlier one) and hands it the kept value, if any.
     */
    public void observer(TabObserver tabObserver) {
        mainHandler.post(() -> {
            observer = tabObserver;
            if (observer != null && pendingValue != null) {
                String value = pendingValue;
                pendingValue = null;
                observer.onChanged(value);
            }
        });
    }

    public void removeObserver() {
        // A value put after this is kept for the next observer, not dropped.
        mainHandler.post(() -> observer = null);
    }
}
