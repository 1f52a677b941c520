// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a loaded express ad (not an SDK class). render(): onRenderSuccess with a view saying "Ad"; onAdShow once that view is on screen (banner/feed) or when showInteractionExpressAd puts it up in a dialog; onAdClicked on a click; onAdDismiss when the dialog is closed.
package com.bytedance.sdk.openadsdk.standin;

import standin.StandInAds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class StandInExpressAd implements TTNativeExpressAd {
    /** Interaction type: opens a page. */
    private static final int TYPE = 3;

    private final Context context;
    private final String code;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private View view;
    private Dialog dialog;
    private boolean shown;
    private boolean destroyed;

    StandInExpressAd(Context context, String code) {
        this.context = context;
        this.code = code;
    }

    @Override
    public void render() {
        StandInAds.post(() -> {
            if (!destroyed && listener != null) {
                // Reports -1 and -2 as the size, not the rendered size in dp that the SDK passes.
                listener.onRenderSuccess(getExpressAdView(), -1, -2);
            }
        });
    }

    /** The ad's view (a text saying "Ad"). */
    public View getExpressAdView() {
        if (view == null) {
            view = StandInAds.adView(context, code, () -> {
                if (listener != null) {
                    listener.onAdClicked(view, TYPE);
                }
            });
            StandInAds.onFirstAttach(view, this::shown);
        }
        return view;
    }

    private void shown() {
        if (shown) {
            return;
        }
        shown = true;
        if (listener != null) {
            listener.onAdShow(view, TYPE);
        }
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getInteractionType() {
        return TYPE;
    }

    /**
     * Ignored here, while the SDK reports download progress to this listener for download ads.
     */
    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislike = callback;
    }

    @Override
    public void showInteractionExpressAd(Activity activity) {
        if (destroyed || activity == null) {
            return;
        }
        View v = getExpressAdView();
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        dialog = new Dialog(activity);
        dialog.setContentView(v);
        dialog.setOnDismissListener(d -> {
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void destroy() {
        destroyed = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        dialog = null;
    }
}
