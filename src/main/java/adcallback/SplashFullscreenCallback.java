package adcallback;

import java.lang.ref.WeakReference;

import callback.AdListeners;
import plib.core.common_main.ui.main.BaseMainActivity;

/**
 * The full-screen ad shown after the splash: its outcome and ad code go to the main screen, whose
 * task queue then moves on.
 */
public class SplashFullscreenCallback implements AdListeners.LoadListener {
    /**
     * Weak so a pending ad does not keep a closed main screen alive.
     */
    private final WeakReference<BaseMainActivity> activityRef;

    public SplashFullscreenCallback(BaseMainActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        BaseMainActivity activity = activityRef.get();
        // When the screen is gone or finishing the outcome is dropped and its task queue does not
        // move on.
        if (activity != null && !activity.isActivityFinished()) {
            activity.onSplashError(success, adCode);
        }
    }
}
