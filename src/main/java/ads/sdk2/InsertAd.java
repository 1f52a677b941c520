/*
 * Declares an ad rendered into a caller's ViewGroup. Both show methods require a non-null listener
 * that gets show, error and click callbacks marked @MainThread, and showInContainerWithFlag adds a
 * boolean option. release ends the ad's use.
 */
package ads.sdk2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InsertAd {
    void showInContainer(ViewGroup container, @NonNull InsertAdListener listener);

    void showInContainerWithFlag(ViewGroup container, @NonNull InsertAdListener listener, boolean z);

    void release();

    interface InsertAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdClicked();
    }
}
