// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a loaded splash (not an SDK class): a view saying "Ad" with a "Skip"; onAdShow once it is on screen, onAdClicked on a click, onAdSkip on Skip, onAdTimeOver after 5 s.
package com.bytedance.sdk.openadsdk.standin;

import standin.StandInAds;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

public class StandInSplashAd implements TTSplashAd {
    /** How long a shown splash stays before onAdTimeOver. */
    public static final long SHOW_MS = 5000;
    /** Interaction type: opens a page. */
    private static final int TYPE = 3;

    private final Context context;
    private final String code;
    private AdInteractionListener listener;
    private View view;
    private boolean closed;

    StandInSplashAd(Context context, String code) {
        this.context = context;
        this.code = code;
    }

    @Override
    public View getSplashView() {
        if (view == null) {
            view = StandInAds.splashView(context, code, () -> {
                if (listener != null && !closed) {
                    listener.onAdClicked(view, TYPE);
                }
            }, () -> close(true));
            StandInAds.onFirstAttach(view, () -> {
                if (listener != null) {
                    listener.onAdShow(view, TYPE);
                }
                StandInAds.postDelayed(() -> close(false), SHOW_MS);
            });
        }
        return view;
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
                listener.onAdTimeOver();
            }
        }
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
