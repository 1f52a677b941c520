// Stand-in for the TopOn ad SDK (com.anythink): reward video. load(): onRewardedVideoAdLoaded (unknown code: onRewardedVideoAdFailed). show(): a dialog saying "Ad"; onRewardedVideoAdPlayStart, then onRewardedVideoAdPlayEnd + onReward; onRewardedVideoAdPlayClicked on a click; onRewardedVideoAdClosed when dismissed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import standin.StandInAds;

import java.util.HashMap;
import java.util.Map;

public class ATRewardVideoAd {
    private final Context context;
    private final String placementId;
    private ATRewardVideoExListener listener;
    private Map<String, Object> localExtra = new HashMap<>();
    private boolean loading;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra != null ? new HashMap<>(localExtra) : new HashMap<>();
    }

    public void load() {
        loading = true;
        StandInAds.post(() -> {
            loading = false;
            if (StandInAds.isRefused(placementId)) {
                ready = false;
                if (listener != null) {
                    listener.onRewardedVideoAdFailed(new AdError(String.valueOf(StandInAds.NO_AD_CODE),
                            StandInAds.refusal(placementId)));
                }
                return;
            }
            ready = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, ready);
    }

    public void show(Activity activity) {
        if (!ready || activity == null) {
            return;
        }
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        StandInAds.showDialog(activity, placementId, () -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayStart(info);
                StandInAds.post(() -> {
                    if (listener != null) {
                        listener.onRewardedVideoAdPlayEnd(info);
                        listener.onReward(info);
                    }
                });
            }
        }, () -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayClicked(info);
            }
        }, () -> {
            if (listener != null) {
                listener.onRewardedVideoAdClosed(info);
            }
        });
    }
}
