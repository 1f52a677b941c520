// Stand-in for the GroMore ad SDK (com.bytedance.msdk): splash. Load: onSplashAdLoadSuccess (unknown code: onSplashAdLoadFail). showAd(container): adds a view saying "Ad" with a "Skip"; onAdShow once it is on screen, onAdClicked on a click, onAdSkip on Skip, onAdDismiss after 5 s.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import standin.StandInAds;

public class GMSplashAd extends GMBaseAd {
    /** How long a shown splash stays before onAdDismiss. */
    public static final long SHOW_MS = 5000;

    private GMSplashAdListener listener;
    private View splashView;
    private boolean closed;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo fallback, final GMSplashAdLoadCallback callback) {
        // The slot and fallback are both ignored in this stub, while the SDK uses them to make its
        // request.
        startLoad(callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        if (!isReady() || container == null) {
            if (listener != null) {
                listener.onAdShowFail(new AdError(StandInAds.NO_AD_CODE, "no loaded ad to show (stand-in)"));
            }
            return;
        }
        markShown();
        closed = false;
        splashView = StandInAds.splashView(container.getContext(), adUnitId, () -> {
            if (listener != null && !closed) {
                listener.onAdClicked();
            }
        }, () -> close(true));
        StandInAds.onFirstAttach(splashView, () -> {
            if (listener != null) {
                listener.onAdShow();
            }
            StandInAds.postDelayed(() -> close(false), SHOW_MS);
        });
        container.removeAllViews();
        container.addView(splashView);
    }

    private void close(boolean skipped) {
        if (closed) {
            return;
        }
        closed = true;
        if (listener != null) {
            if (skipped) {
                listener.onAdSkip();
            } else {
                listener.onAdDismiss();
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        closed = true;
        if (splashView != null && splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        splashView = null;
    }
}
