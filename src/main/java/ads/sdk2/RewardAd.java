/*
 * Declares a reward ad loaded and shown with a non-null VideoAdListener, where load takes an extra
 * boolean. The listener hears show, reward verification, skips, clicks, two error forms, close,
 * and download and install events. Only onAdError and onAdClose are marked @MainThread.
 */
package ads.sdk2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAd {
    void show(@NonNull VideoAdListener videoAdListener);

    void load(@NonNull VideoAdListener videoAdListener, boolean value);

    interface VideoAdListener {
        void onAdShow(String adShowType);

        void onRewardVerify();

        void onSkippedVideo();

        void onError(int code, String msg);

        void onAdVideoBarClick();

        @MainThread
        void onAdError(int i, String event, String msg, String extra);

        @MainThread
        void onAdClose(String msgExtra);

        void onDownloadFinished();

        void onInstalled();
    }
}
