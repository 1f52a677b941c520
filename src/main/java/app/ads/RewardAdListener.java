/*
 * Receives either a loaded reward ad, or a load error code with its message.
 */
package app.ads;

import com.bytedance.msdk.api.reward.TTRewardAd;

public interface RewardAdListener extends AdListener{
    void onRewardAdLoad(TTRewardAd ad);
    void onError(int code,String message);
}
