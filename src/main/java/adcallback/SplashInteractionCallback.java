package adcallback;

import java.lang.ref.WeakReference;

import callback.AdListeners;
import plib.core.common_main.ui.main.BaseMainActivity;

/**
 * The interaction ad shown after the splash: when it ends (closed or failed) the main screen's
 * task queue moves on.
 */
public class SplashInteractionCallback implements AdListeners.ErrorListener {
    /**
     * Weak so a pending ad does not keep a closed main screen alive.
     */
    private final WeakReference<BaseMainActivity> activityRef;

    public SplashInteractionCallback(BaseMainActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResponse(boolean success) {
        BaseMainActivity activity = activityRef.get();
        // When the screen is gone or finishing the result is dropped; closed and failed ads go
        // through alike.
        if (activity != null && !activity.isActivityFinished()) {
            activity.onAdFinished(success);
        }
    }
}
