package ad.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.talrolor.promotion.R;

import app.ads.loader.impl.AdLoaderHelper;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Fallback splash-ad loader of the splash screen: shows the splash ad of a code in the screen's
 * ad container ("splash_container", else the content view) and tells its Listener how it ended:
 * closed (onDismissed), failed or timed out (onErrorDetail). One result per startAd.
 */
public class AdController {
    public interface Listener {
        /** The ad was shown and closed; {@code fromFullscreen} is true for a full-screen ad. */
        void onDismissed(boolean fromFullscreen);

        void onErrorDetail(String message);

        /** The user skipped the ad before it was shown. */
        void onSkip();
    }

    /**
     * The Scheduler posts on the main looper, so the timeout runs on the main thread.
     */
    private final Scheduler scheduler = new Scheduler();
    private Listener listener;
    private boolean finished;
    private Runnable timeoutTask;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void startAd(Activity activity, String code, long timeoutMs) {
        // Reset on every start so a reused controller can report one result per startAd.
        finished = false;
        if (activity == null || activity.isFinishing()) {
            fail("activity is gone");
            return;
        }
        View found = activity.findViewById(R.id.splash_container);
        // Falls back to the content view when there is no splash_container or it is not a
        // ViewGroup.
        ViewGroup container = found instanceof ViewGroup ? (ViewGroup) found
                : (ViewGroup) activity.findViewById(android.R.id.content);
        // A timeout of 0 or less means no timeout: the result waits for the ad SDK.
        if (timeoutMs > 0) {
            // After a timeout, a late onClose or onError finds the result taken and is ignored.
            timeoutTask = () -> fail("splash ad timeout");
            scheduler.schedule(timeoutTask, timeoutMs);
        }
        AdLoaderHelper.loadSplashAd(activity, container, code, new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onClick() {
                // A click opens the ad; the splash stays until the ad closes.
                cancelTimeout();
            }

            @Override
            public void onClose() {
                if (finish()) {
                    // This path always reports false: the splash loader is never counted as full
                    // screen here.
                    listener.onDismissed(false);
                }
            }

            @Override
            public void onError() {
                fail("splash ad error");
            }
        });
    }

    private void fail(String message) {
        if (finish()) {
            listener.onErrorDetail(message);
        }
    }

    /** Marks the single result; true when it is the first one and a listener waits for it. */
    private boolean finish() {
        // Cancelled before the check so the timeout cannot fire after any result.
        cancelTimeout();
        if (finished) {
            return false;
        }
        finished = true;
        // Without a listener the result is still taken, so nothing is reported twice once one is
        // set.
        return listener != null;
    }

    private void cancelTimeout() {
        if (timeoutTask != null) {
            scheduler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
    }
}
