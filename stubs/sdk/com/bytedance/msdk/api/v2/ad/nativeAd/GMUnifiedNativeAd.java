// Stand-in for the GroMore ad SDK (com.bytedance.msdk): native ad loader. Load: onAdLoaded with the slot's ad count (default 1) of GMNativeAd (unknown code: onAdLoadedFail).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd extends GMBaseAd {

    public GMUnifiedNativeAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotNative slot, final GMNativeAdLoadCallback callback) {
        Object count = slot != null ? slot.getSetting("adCount") : null;
        final int n = count instanceof Integer && (Integer) count > 0 ? (Integer) count : 1;
        startLoad(() -> {
            List<GMNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                ads.add(new GMNativeAd(activity, adUnitId, i == 0 ? getBestEcpm() : null));
            }
            callback.onAdLoaded(ads);
        }, callback::onAdLoadedFail);
    }
}
