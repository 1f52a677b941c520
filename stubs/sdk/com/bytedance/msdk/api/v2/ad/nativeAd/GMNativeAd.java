// Stand-in for the GroMore ad SDK (com.bytedance.msdk): one native ad, titled "Ad". render() makes it an express ad (onRenderSuccess; getExpressView() is a view saying "Ad"); registerView binds it self-rendered. onAdShow once its view is on screen, onAdClick on a click of its view / click views.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import standin.StandInAds;

import java.util.ArrayList;
import java.util.List;

public class GMNativeAd {
    private final Activity activity;
    private final String adUnitId;
    private final GMAdEcpmInfo ecpmInfo;
    private GMNativeAdListener listener;
    private GMDislikeCallback dislikeCallback;
    private View expressView;
    private boolean express;
    private boolean shown;

    GMNativeAd(Activity activity, String adUnitId, GMAdEcpmInfo ecpmInfo) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.ecpmInfo = ecpmInfo != null ? ecpmInfo
                : new GMAdEcpmInfo(StandInAds.nextRequestId(), "standin", adUnitId, StandInAds.ECPM);
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return shown ? ecpmInfo : null;
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public boolean isExpressAd() {
        return express;
    }

    public void render() {
        express = true;
        StandInAds.post(() -> {
            if (listener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(-1, -2);
            }
        });
    }

    public View getExpressView() {
        if (expressView == null) {
            expressView = StandInAds.adView(activity, adUnitId, this::clicked);
            StandInAds.onFirstAttach(expressView, this::shown);
        }
        return expressView;
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             GMViewBinder binder) {
        List<View> views = new ArrayList<>();
        if (clickViews != null) {
            views.addAll(clickViews);
        }
        if (creativeViews != null) {
            views.addAll(creativeViews);
        }
        for (View v : views) {
            if (v != null) {
                v.setOnClickListener(x -> clicked());
            }
        }
        if (container != null) {
            StandInAds.onFirstAttach(container, this::shown);
        }
    }

    private void shown() {
        if (shown) {
            return;
        }
        shown = true;
        if (listener != null) {
            listener.onAdShow();
        }
    }

    private void clicked() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    public boolean hasDislike() {
        return true;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        this.dislikeCallback = callback;
    }

    /** A dialog with one "Not interested" choice; its answers go to the callback given to it. */
    public GMAdDislike getDislikeDialog(final Activity activity) {
        return new GMAdDislike() {
            private GMDislikeCallback callback = dislikeCallback;

            @Override
            public void showDislikeDialog() {
                StandInAds.dislikeDialog(activity, () -> {
                    if (callback != null) {
                        callback.onShow();
                    }
                }, () -> {
                    if (callback != null) {
                        callback.onSelected(0, "Not interested");
                    }
                }, () -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                });
            }

            @Override
            public void setDislikeCallback(GMDislikeCallback cb) {
                callback = cb;
            }
        };
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "Stand-in ad for " + adUnitId;
    }

    public String getSource() {
        return "stand-in";
    }

    /** No art is fetched: no icon/image URLs. */
    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return new ArrayList<>();
    }

    public String getActionText() {
        return "View";
    }

    /** 3: opens a page. */
    public int getInteractionType() {
        return 3;
    }

    /** 3: one large image. */
    public int getAdImageMode() {
        return 3;
    }
}
