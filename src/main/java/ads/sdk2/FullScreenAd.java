/*
 * Declares a full-screen ad: waitForConfig reports readiness through onLoaded, and showWithConfig
 * reports the show with a generic value whose type the listener chooses, plus errors and clicks,
 * all marked @MainThread.
 */
package ads.sdk2;

import androidx.annotation.MainThread;

public interface FullScreenAd {
    void waitForConfig(FullScreenAdLoadListener listener);
    void showWithConfig(FullScreenAdShowListener listener);

    interface FullScreenAdLoadListener {
        void onLoaded();
    }

    interface FullScreenAdShowListener {
        @MainThread
        <T> void onAdShow(T type);

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdClicked();
    }
}
