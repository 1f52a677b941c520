// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a loaded feed ad (not an SDK class), titled "Ad", one large image without art (mode 3). registerViewForInteraction: onAdShow once the container is on screen; onAdClicked / onAdCreativeClick on a click of a click / creative view.
package com.bytedance.sdk.openadsdk.standin;

import standin.StandInAds;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;

import java.util.ArrayList;
import java.util.List;

public class StandInFeedAd implements TTFeedAd {
    private final Context context;
    private final String code;
    private boolean shown;

    StandInFeedAd(Context context, String code) {
        this.context = context;
        this.code = code;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) {
                if (v != null) {
                    v.setOnClickListener(x -> {
                        if (listener != null) {
                            listener.onAdClicked(x, this);
                        }
                    });
                }
            }
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                if (v != null) {
                    v.setOnClickListener(x -> {
                        if (listener != null) {
                            listener.onAdCreativeClick(x, this);
                        }
                    });
                }
            }
        }
        if (container != null) {
            StandInAds.onFirstAttach(container, () -> {
                if (!shown && listener != null) {
                    shown = true;
                    listener.onAdShow(this);
                }
            });
        }
    }

    /** 3: opens a page. */
    @Override
    public int getInteractionType() {
        return 3;
    }

    @Override
    public void setActivityForDownloadApp(Activity activity) {
    }

    /** 3: one large image. */
    @Override
    public int getImageMode() {
        return 3;
    }

    @Override
    public String getTitle() {
        return "Ad";
    }

    @Override
    public String getDescription() {
        return "Stand-in ad for " + code;
    }

    @Override
    public Bitmap getAdLogo() {
        return null;
    }

    /** No art is fetched. */
    @Override
    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    @Override
    public void setVideoAdListener(VideoAdListener listener) {
    }

    @Override
    public View getAdView() {
        return StandInAds.adView(context, code, null);
    }
}
