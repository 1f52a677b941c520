// Stand-in for the TopOn ad SDK (com.anythink): interstitial. load(): onInterstitialAdLoaded (unknown code: onInterstitialAdLoadFail). show(): a dialog saying "Ad"; onInterstitialAdShow + video start/end; onInterstitialAdClicked on a click; onInterstitialAdClose when dismissed. Callbacks go to the listener set last.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import standin.StandInAds;

public class ATInterstitial {
    private final Context context;
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAds.post(() -> {
            if (StandInAds.isRefused(placementId)) {
                ready = false;
                if (listener != null) {
                    listener.onInterstitialAdLoadFail(new AdError(String.valueOf(StandInAds.NO_AD_CODE),
                            StandInAds.refusal(placementId)));
                }
                return;
            }
            ready = true;
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready || activity == null) {
            return;
        }
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        StandInAds.showDialog(activity, placementId, () -> {
            if (listener != null) {
                listener.onInterstitialAdShow(info);
                listener.onInterstitialAdVideoStart(info);
                StandInAds.post(() -> {
                    if (listener != null) {
                        listener.onInterstitialAdVideoEnd(info);
                    }
                });
            }
        }, () -> {
            if (listener != null) {
                listener.onInterstitialAdClicked(info);
            }
        }, () -> {
            if (listener != null) {
                listener.onInterstitialAdClose(info);
            }
        });
    }
}
