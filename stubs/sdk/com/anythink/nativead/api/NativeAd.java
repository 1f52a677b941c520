// Stand-in for the TopOn ad SDK (com.anythink): one native ad. renderAdContainer(view, null) renders it into the view: an "Ad" text (click: onAdClicked) and a "Close" text (click: onAdCloseButtonClick); onAdImpressed once the prepared view is on screen.
package com.anythink.nativead.api;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import standin.StandInAds;

public class NativeAd {
    private final String placementId;
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean impressed;

    NativeAd(String placementId) {
        this.placementId = placementId;
        this.info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    /** Renders the ad into the view; a self-render view, when given, is put in as it is. */
    public void renderAdContainer(final ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        if (selfRenderView != null) {
            view.addView(selfRenderView);
            return;
        }
        LinearLayout layout = new LinearLayout(view.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(StandInAds.adView(view.getContext(), placementId, () -> {
            if (eventListener != null) {
                eventListener.onAdClicked(view, info);
            }
        }));
        TextView close = new TextView(view.getContext());
        close.setText("Close");
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> {
            if (dislikeListener != null) {
                dislikeListener.onAdCloseButtonClick(view, info);
            }
        });
        layout.addView(close);
        view.addView(layout);
    }

    /** Makes the rendered view live: onAdImpressed once it is on screen. */
    public void prepare(final ATNativeAdView view, View clickView) {
        StandInAds.onFirstAttach(view, () -> {
            if (!impressed && eventListener != null) {
                impressed = true;
                eventListener.onAdImpressed(view, info);
            }
        });
        if (clickView != null) {
            clickView.setOnClickListener(v -> {
                if (eventListener != null) {
                    eventListener.onAdClicked(view, info);
                }
            });
        }
    }
}
