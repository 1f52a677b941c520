// Stand-in for the GroMore ad SDK (com.bytedance.msdk): reward video. Load: onRewardVideoAdLoad + onRewardVideoCached (unknown code: onRewardVideoLoadFail). Show: a dialog saying "Ad"; onRewardedAdShow, then onVideoComplete + onRewardVerify; onRewardClick on a click; onRewardedAdClosed when dismissed.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import standin.StandInAds;

public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, final GMRewardedAdLoadCallback callback) {
        // The slot is ignored in this stub, while the SDK builds its request from it.
        startLoad(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        boolean shown = showDialog(activity, () -> {
            if (listener != null) {
                listener.onRewardedAdShow();
                StandInAds.post(() -> {
                    if (listener != null) {
                        listener.onVideoComplete();
                        listener.onRewardVerify(new RewardItem() {
                        });
                    }
                });
            }
        }, () -> {
            if (listener != null) {
                listener.onRewardClick();
            }
        }, () -> {
            if (listener != null) {
                listener.onRewardedAdClosed();
            }
        });
        if (!shown && listener != null) {
            listener.onRewardedAdShowFail(new AdError(StandInAds.NO_AD_CODE, "no loaded ad to show (stand-in)"));
        }
    }
}
