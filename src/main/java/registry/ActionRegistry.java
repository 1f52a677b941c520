package registry;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One AdCloseListener per activity: the "waiting for the ad" indicator shown over the activity while an
 * ad is requested. Adapters start it when they request an ad and end it when the ad shows, closes or
 * fails (AdBase also ends it after 10 s).
 */
public final class ActionRegistry {

    private static final ActionRegistry INSTANCE = new ActionRegistry();

    /**
     * Weak keys let the entry go once the activity is collected. The listener itself holds the
     * activity only weakly, since a strong link from the value would keep the key alive forever.
     */
    private final Map<Activity, AdCloseListener> listeners = new WeakHashMap<>();

    private ActionRegistry() {
    }

    public static ActionRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * The activity's listener (made on first use); null for a null activity.
     */
    public synchronized AdCloseListener register(Activity activity) {
        if (activity == null) {
            return null;
        }
        AdCloseListener listener = listeners.get(activity);
        if (listener == null) {
            listener = new AdCloseListener(activity);
            listeners.put(activity, listener);
        }
        return listener;
    }

    /**
     * Waiting indicator of one activity. start shows it; finish, stop, cancel, onClose and onAdClose
     * (the names the adapters use) hide it. Starts and ends are counted, so it stays while any request
     * of the activity is waiting.
     */
    public static final class AdCloseListener {
        private final WeakReference<Activity> activityRef;
        private View indicator;
        private int waiting;

        AdCloseListener(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public boolean isWaiting() {
            return waiting > 0;
        }

        public void start() {
            // Counted even when the activity is gone or finishing, so every start still needs one
            // end to bring waiting back to 0.
            waiting++;
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The view is touched only on the UI thread, so showing is queued.
            activity.runOnUiThread(this::showIndicator);
        }

        public void finish() {
            end();
        }

        public void stop() {
            end();
        }

        public void cancel() {
            end();
        }

        public void onClose() {
            end();
        }

        public void onAdClose() {
            end();
        }

        private void end() {
            // Extra ends never push the count below 0. Example: start, end, end leaves 0.
            if (waiting > 0) {
                waiting--;
            }
            if (waiting == 0) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.runOnUiThread(this::hideIndicator);
                }
            }
        }

        private void showIndicator() {
            Activity activity = activityRef.get();
            // waiting is checked again because an end may run between start and this queued task.
            // The indicator != null check keeps overlapping requests to one view.
            if (activity == null || indicator != null || waiting == 0) {
                return;
            }
            View content = activity.findViewById(android.R.id.content);
            if (!(content instanceof ViewGroup)) {
                return;
            }
            ProgressBar progress = new ProgressBar(activity);
            // Centered over the activity's content view.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            ((ViewGroup) content).addView(progress, params);
            indicator = progress;
        }

        private void hideIndicator() {
            // waiting is checked again because a new start may come between end and this queued
            // task.
            if (indicator != null && waiting == 0) {
                ViewGroup parent = (ViewGroup) indicator.getParent();
                if (parent != null) {
                    parent.removeView(indicator);
                }
                indicator = null;
            }
        }
    }
}
