/*
 * Declares a banner that renders into a caller-supplied ViewGroup and reports load, show, click,
 * close and error events through a listener whose callbacks are marked @MainThread.
 */
package ads.sdk2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface BannerAd {
    void show(ViewGroup container, BannerAdListener listener);

    void destroy();

    interface BannerAdListener {

        @MainThread
        void onAdLoaded();

        @MainThread
        void onAdClose();

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();
    }
}
