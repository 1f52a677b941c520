package pub.core.egret.ui.main;

/**
 * Ad results that the game screen passes on to the game (full-screen video and reward video).
 */
public interface EgretGameActivityCallback {
    /**
     * success reaches the game as "1" or "0".
     */
    void onFullscreenResponse(boolean success);

    void onRewardResponse(boolean success, String codeId);
}
