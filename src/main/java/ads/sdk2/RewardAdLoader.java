/*
 * Declares a reward loader whose listener is passed to loadAd together with a boolean or set
 * separately; onAdClose hands back an AdCacheState.
 */
package ads.sdk2;

import app.sdk.core.ad.bean.AdCacheState;

public interface RewardAdLoader {
    void loadAd(RewardAdListener listener, boolean z);

    void setListener(RewardAdListener listener);

    interface RewardAdListener {
        void onAdShow(String str);

        void onClick();

        void onAdClose(AdCacheState adCacheState);

        void onError(int i, String msg);

        void onSkippedVideo();
    }
}
