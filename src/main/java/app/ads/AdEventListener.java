/*
 * Receives ad display events: page dismissal, errors, clicks, video start, video end, video play
 * errors with two codes, skips and reward verification.
 */
package app.ads;

public interface AdEventListener {
    void onPageDismiss();
    void onError(int errorCode, String errorMsg);
    void onAdClicked();
    void onVideoPlayStart();
    void onVideoPlayEnd();
    void onVideoPlayError(int errorCode, int extraCode);

    void onSkippedVideo();
    void onRewardVerify();


}
