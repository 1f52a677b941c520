package ad.loader;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs delayed tasks on the main thread (count-downs of the dialog screens, the web pages'
 * loading timeout).
 */
public class Scheduler extends Handler {

    public Scheduler() {
        // Bound to the main looper, so tasks run on the UI thread whichever thread made the
        // Scheduler.
        super(Looper.getMainLooper());
    }

    /**
     * Runs the task once after delayMillis.
     */
    public void schedule(Runnable task, long delayMillis) {
        // Each call posts its own run; scheduling one task twice runs it twice.
        postDelayed(task, delayMillis);
    }

    /**
     * Drops the pending tasks posted with this token; a null token drops every pending task.
     */
    public void cancel(Object token) {
        removeCallbacksAndMessages(token);
    }
}
