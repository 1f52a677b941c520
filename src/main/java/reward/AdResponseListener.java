/*
 * Video callback bound to one ad request. It stores the activity, slot, fragment callback, ids and
 * request number at construction. When the result arrives, it hands all of them, plus the success
 * flag and message, to the owner's handleResponse. A skip is passed to AdSdkUtils.consumeAd with
 * this listener.
 */
package reward;

import android.app.Activity;

import ad.nativeview.AdSdkUtils;
import ad.nativeview.VideoCallback;
import adfragment.AdFragment;

public final class AdResponseListener implements VideoCallback {
    public final AdSlotOwner outer;
    public final Activity activity;
    public final String slot;
    public final AdFragment callback;
    public final String adId;
    public final String userId;
    public final int requestId;

    public AdResponseListener(AdSlotOwner outer, Activity activity, String slot, AdFragment callback, String adId, String userId, int requestId) {
        this.outer = outer;
        this.activity = activity;
        this.slot = slot;
        this.callback = callback;
        this.adId = adId;
        this.userId = userId;
        this.requestId = requestId;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        outer.handleResponse(activity, slot, callback, adId, userId, requestId, success, message);
    }

    @Override
    public void onVideoSkip() {
        AdSdkUtils.consumeAd(this);
    }
}
