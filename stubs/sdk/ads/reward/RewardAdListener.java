// Stand-in for the vivo ad SDK's reward video listener (its public UnifiedVivoRewardVideoAdListener, here
// under the app's name).
package ads.reward;

import app.ad.request.AdError2;

public interface RewardAdListener {
    void onAdClick();

    void onAdClose();

    void onAdReady();

    void onAdShow();

    void onRewardVerify();

    void onAdError(AdError2 error);
}
