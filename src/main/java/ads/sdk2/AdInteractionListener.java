package ads.sdk2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Interaction (interstitial dialog) ad handle, type 3.
 */
public interface AdInteractionListener {
    /**
     * The callback must not be null; its events are marked to run on the main thread.
     */
    void show(ViewGroup container, @NonNull ShowCallback callback);

    void destroy();

    interface ShowCallback {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        @MainThread
        void onError(int code, String msg);
    }
}
