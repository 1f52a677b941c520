package ads.sdk2;

/**
 * Listener of AdFactory.loadRewardAd: the reward video by ad code.
 */
public interface DatabaseHelper {
    /**
     * Only error, close and show are reported; there is no separate reward event.
     */
    void onVideoError();

    void onVideoClose();

    void onVideoShow();
}
