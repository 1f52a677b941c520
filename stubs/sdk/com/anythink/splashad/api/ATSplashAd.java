// Stand-in for the TopOn ad SDK (com.anythink): splash. loadAd(): onAdLoaded(false) (unknown code: onNoAdError). show(activity, container): adds a view saying "Ad" with a "Skip"; onAdShow once it is on screen, onAdClick on a click, onAdDismiss on Skip or after 5 s. Every callback goes through the one declared listener field, mListener, so code that swaps the listener by reflection on a field of type ATSplashExListener swaps them all (the app's SplashAdapter names the field by a hidden string, which the stand-in cannot match; its reflection then fails and the callbacks stay with the listener given at construction).
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import standin.StandInAds;

import java.util.HashMap;
import java.util.Map;

public class ATSplashAd {
    /** How long a shown splash stays before onAdDismiss. */
    public static final long SHOW_MS = 5000;

    private final Context context;
    private final String placementId;
    private final int fetchTimeoutMs;
    private ATSplashExListener mListener;
    private Map<String, Object> localExtra = new HashMap<>();
    private boolean ready;
    private boolean closed;
    private View splashView;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchTimeoutMs,
                      String defaultAdSourceConfig) {
        this.context = context;
        this.placementId = placementId;
        this.mListener = listener;
        this.fetchTimeoutMs = fetchTimeoutMs;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra != null ? new HashMap<>(localExtra) : new HashMap<>();
    }

    /**
     * The fetch timeout is stored but never applied: onAdLoadTimeout never fires and onAdLoaded
     * always gets false, whereas the TopOn SDK reports a load that outruns it.
     */
    public void loadAd() {
        StandInAds.post(() -> {
            if (StandInAds.isRefused(placementId)) {
                ready = false;
                if (mListener != null) {
                    mListener.onNoAdError(new AdError(String.valueOf(StandInAds.NO_AD_CODE),
                            StandInAds.refusal(placementId)));
                }
                return;
            }
            ready = true;
            if (mListener != null) {
                mListener.onAdLoaded(false);
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready || container == null) {
            return;
        }
        ready = false;
        closed = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        splashView = StandInAds.splashView(container.getContext(), placementId, () -> {
            if (mListener != null && !closed) {
                mListener.onAdClick(info);
            }
        }, () -> dismiss(info));
        StandInAds.onFirstAttach(splashView, () -> {
            if (mListener != null) {
                mListener.onAdShow(info);
            }
            StandInAds.postDelayed(() -> dismiss(info), SHOW_MS);
        });
        container.removeAllViews();
        container.addView(splashView);
    }

    private void dismiss(ATAdInfo info) {
        if (closed) {
            return;
        }
        closed = true;
        if (mListener != null) {
            mListener.onAdDismiss(info, new ATSplashAdExtraInfo());
        }
    }
}
