// Stand-in for the GroMore ad SDK (com.bytedance.msdk): interstitial-full ad. Load: onInterstitialFullAdLoad + onInterstitialFullCached (unknown code: onInterstitialFullLoadFail). Show: a dialog saying "Ad"; onInterstitialFullShow, then onVideoComplete; onInterstitialFullClick on a click; onInterstitialFullClosed when dismissed.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import standin.StandInAds;

public class GMInterstitialFullAd extends GMBaseAd {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, final GMInterstitialFullAdLoadCallback callback) {
        // The slot is ignored in this stub, while the SDK builds its request from it.
        startLoad(() -> {
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        }, callback::onInterstitialFullLoadFail);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        boolean shown = showDialog(activity, () -> {
            if (listener != null) {
                listener.onInterstitialFullShow();
                StandInAds.post(() -> {
                    if (listener != null) {
                        listener.onVideoComplete();
                    }
                });
            }
        }, () -> {
            if (listener != null) {
                listener.onInterstitialFullClick();
            }
        }, () -> {
            if (listener != null) {
                listener.onInterstitialFullClosed();
            }
        });
        if (!shown && listener != null) {
            listener.onInterstitialFullShowFail(new AdError(StandInAds.NO_AD_CODE, "no loaded ad to show (stand-in)"));
        }
    }
}
