/*
 * Declares an ad shown inside a ViewGroup with a mandatory listener for clicks, show, dismissal
 * and errors. Besides the code and message, onAdError carries an event string and an extra id.
 * destroy ends the ad's use.
 */
package ads.sdk2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialAd {

    void showIn(ViewGroup container, @NonNull InterstitialAdListener listener);

    void destroy();

    interface InterstitialAdListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onDismiss();

        @MainThread
        void onAdError(int code, String event, String msg, String exId);
    }
}
