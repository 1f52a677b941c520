// Stand-in for the TopOn ad SDK (com.anythink): native loader. makeAdRequest(): onNativeAdLoaded, then getNativeAd() hands out the ad once (unknown code: onNativeAdLoadFail).
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;
import standin.StandInAds;

import java.util.HashMap;
import java.util.Map;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra = new HashMap<>();
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra != null ? new HashMap<>(localExtra) : new HashMap<>();
    }

    public void makeAdRequest() {
        StandInAds.post(() -> {
            if (StandInAds.isRefused(placementId)) {
                if (listener != null) {
                    listener.onNativeAdLoadFail(new AdError(String.valueOf(StandInAds.NO_AD_CODE),
                            StandInAds.refusal(placementId)));
                }
                return;
            }
            loaded = new NativeAd(placementId);
            if (listener != null) {
                listener.onNativeAdLoaded();
            }
        });
    }

    /** The loaded ad (each ad is handed out once), or null. */
    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
