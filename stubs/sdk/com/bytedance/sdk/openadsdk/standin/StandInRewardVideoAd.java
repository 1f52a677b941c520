// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a loaded reward video (not an SDK class): shown as a dialog saying "Ad"; onAdShow, then onVideoComplete + onRewardVerify/onRewardArrived; onAdVideoBarClick on a click; onAdClose when dismissed.
package com.bytedance.sdk.openadsdk.standin;

import standin.StandInAds;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class StandInRewardVideoAd implements TTRewardVideoAd {
    private final String code;
    private RewardAdInteractionListener listener;
    private boolean shown;

    StandInRewardVideoAd(String code) {
        this.code = code;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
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
                        listener.onRewardVerify(true, 0, "", 0, null);
                        listener.onRewardArrived(true, 0, new Bundle());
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
