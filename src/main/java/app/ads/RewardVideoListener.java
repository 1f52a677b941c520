/*
 * Receives either a loaded reward video ad, or a load error code with its message.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoListener extends AdListener {
    void onRewardVideoAdLoad(TTRewardVideoAd ad);
    void onError(int code, String message);
}
