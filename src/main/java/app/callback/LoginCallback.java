package app.callback;

import com.sdk.core.ad.splash.SplashActivity;

import java.lang.ref.WeakReference;

import app.config4.LogDispatcher;
import app.config4.LogSink;

/**
 * SDK init/login result for the splash screen: setDebugMode carries the result flag, which goes on
 * to SplashActivity.onSplashCallback while the activity is alive.
 */
public class LoginCallback implements LogSink {
    /**
     * Weak, so a pending SDK result does not keep a closed splash screen in memory.
     */
    private final WeakReference<SplashActivity> activityRef;

    public LoginCallback(SplashActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void setDebugMode(boolean ok) {
        SplashActivity activity = activityRef.get();
        // A result that arrives after the splash is finishing or gone is dropped.
        if (activity != null && !activity.isFinishing()) {
            activity.onSplashCallback(ok);
        }
    }

    @Override
    public void setTag(String tag) {
        LogDispatcher.dispatchConfig(this, tag);
    }
}
