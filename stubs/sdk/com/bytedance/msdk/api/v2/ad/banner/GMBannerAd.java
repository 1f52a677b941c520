// Stand-in for the GroMore ad SDK (com.bytedance.msdk): banner. Load: onAdLoaded (unknown code: onAdFailedToLoad). getBannerView(): a view saying "Ad"; onAdShow once it is on screen, onAdClicked on a click.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import standin.StandInAds;

public class GMBannerAd extends GMBaseAd {
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, final GMBannerAdLoadCallback callback) {
        // The slot is ignored in this stub, while the SDK builds its request from it.
        startLoad(callback::onAdLoaded, callback::onAdFailedToLoad);
    }

    /** The loaded banner's view, or null when nothing is loaded. */
    public View getBannerView() {
        if (bannerView == null && isReady()) {
            bannerView = StandInAds.adView(activity, adUnitId, () -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            StandInAds.onFirstAttach(bannerView, () -> {
                markShown();
                if (listener != null) {
                    listener.onAdShow();
                }
            });
        }
        return bannerView;
    }

    @Override
    public void destroy() {
        super.destroy();
        bannerView = null;
    }
}
