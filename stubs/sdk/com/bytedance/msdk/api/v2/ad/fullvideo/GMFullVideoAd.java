// Stand-in for the GroMore ad SDK (com.bytedance.msdk): full-screen video. Load: onFullVideoAdLoad + onFullVideoCached (unknown code: onFullVideoLoadFail). Show: a dialog saying "Ad"; onFullVideoAdShow, then onVideoComplete; onFullVideoAdClick on a click; onFullVideoAdClosed when dismissed.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import standin.StandInAds;

public class GMFullVideoAd extends GMBaseAd {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo slot, final GMFullVideoAdLoadCallback callback) {
        // The slot is ignored in this stub, while the SDK builds its request from it.
        startLoad(() -> {
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        }, callback::onFullVideoLoadFail);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        boolean shown = showDialog(activity, () -> {
            if (listener != null) {
                listener.onFullVideoAdShow();
                StandInAds.post(() -> {
                    if (listener != null) {
                        listener.onVideoComplete();
                    }
                });
            }
        }, () -> {
            if (listener != null) {
                listener.onFullVideoAdClick();
            }
        }, () -> {
            if (listener != null) {
                listener.onFullVideoAdClosed();
            }
        });
        if (!shown && listener != null) {
            listener.onFullVideoAdShowFail(new AdError(StandInAds.NO_AD_CODE, "no loaded ad to show (stand-in)"));
        }
    }
}
