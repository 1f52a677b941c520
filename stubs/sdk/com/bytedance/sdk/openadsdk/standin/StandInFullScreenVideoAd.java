// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a loaded full-screen video (not an SDK class): shown as a dialog saying "Ad"; onAdShow, then onVideoComplete; onAdVideoBarClick on a click; onAdClose when dismissed.
package com.bytedance.sdk.openadsdk.standin;

import standin.StandInAds;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class StandInFullScreenVideoAd implements TTFullScreenVideoAd {
    private final String code;
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    StandInFullScreenVideoAd(String code) {
        this.code = code;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        if (shown || activity == null) {
            return;
        }
        shown = true;
        StandInAds.showDialog(activity, code, () -> {
            if (listener != null) {
                listener.onAdShow();
                StandInAds.post(() -> {
                    if (listener != null) {
                        listener.onVideoComplete();
                    }
                });
            }
        }, () -> {
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        }, () -> {
            if (listener != null) {
                listener.onAdClose();
            }
        });
    }
}
