package adcallback;

import java.lang.ref.WeakReference;

import app.config4.LogSink;
import plib.core.common_main.ui.main.BaseMainActivity;

/**
 * The main screen's SDK-init/login callback (AppLifecycleManager.addCallback). The first success
 * makes the main screen visible for the first time; "visible" is true only when privacy was not yet
 * accepted when the screen was created, so the "splash shown" report is made once either way.
 */
public class AdRequest implements LogSink {
    /**
     * Weak so the registered callback does not keep a destroyed main screen alive.
     */
    private final WeakReference<BaseMainActivity> activityRef;
    private final boolean privacyAccepted;
    private boolean notified;

    public AdRequest(BaseMainActivity activity, boolean privacyAccepted) {
        this.activityRef = new WeakReference<>(activity);
        this.privacyAccepted = privacyAccepted;
    }

    @Override
    public void setDebugMode(boolean ok) {
        BaseMainActivity activity = activityRef.get();
        // Failures and a gone screen leave notified unchanged, so the next success still counts as
        // the first.
        if (!ok || activity == null || activity.isActivityFinished()) {
            return;
        }
        boolean first = !notified;
        notified = true;
        // Visible only when privacy was not accepted at creation; first is true for the first
        // success only.
        activity.onMainVisible(!privacyAccepted, first);
    }

    /**
     * The message that comes with the result is not needed here.
     */
    @Override
    public void setTag(String tag) {
    }
}
