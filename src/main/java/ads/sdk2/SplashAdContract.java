package ads.sdk2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Splash ad handle (type 1) returned by AdFactory.createSplashAd / createInterstitialAd.
 */
public interface SplashAdContract {
    void show(ViewGroup container, @NonNull SplashAdCallback callback, boolean cache);

    /**
     * The callback must not be null.
     */
    void show(ViewGroup container, @NonNull SplashAdCallback callback);

    void destroy();

    /**
     * Every event is marked to run on the main thread.
     */
    interface SplashAdCallback {
        @MainThread
        void onAdShow(String platform, String ecpm);

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClosed();

        @MainThread
        void onTimeout();

        /**
         * backupChannel: the channel to request once more, empty when there is none.
         */
        @MainThread
        void onError(int code, String msg, String backupChannel);
    }
}
