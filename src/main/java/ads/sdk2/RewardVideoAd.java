/*
 * Declares a reward video requested with a listener, optionally with a boolean flag; the listener
 * gets errors, close type, bar clicks, show type and skips.
 */
package ads.sdk2;

public interface RewardVideoAd {
    void requestAd(RewardVideoAdListener rewardVideoAdListener);
    void requestAdWithFlag(RewardVideoAdListener rewardVideoAdListener, boolean z);

    interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onAdClose(String type);

        void onAdVideoBarClick();

        void onAdShow(String adShowType);

        void onSkippedVideo();
    }
}
