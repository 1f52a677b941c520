// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): video view of a native ad: no video is played; it shows a text saying "Ad" and reports onRenderingStart once it is on screen.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandInAds;

public class XNativeView extends FrameLayout {
    private NativeResponse item;
    private INativeVideoListener listener;
    private boolean mute;
    private boolean showProgress;
    private int progressBarColor;
    private int progressBackgroundColor;
    private int progressHeightDp;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
        this.item = item;
    }

    /**
     * Only stored: no video plays here, unlike the Baidu view, which applies these to playback.
     */
    public void setVideoMute(boolean mute) {
        this.mute = mute;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setProgressBarColor(int color) {
        this.progressBarColor = color;
    }

    public void setProgressBackgroundColor(int color) {
        this.progressBackgroundColor = color;
    }

    public void setProgressHeightInDp(int dp) {
        this.progressHeightDp = dp;
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.listener = listener;
    }

    public void render() {
        removeAllViews();
        addView(StandInAds.adView(getContext(), item != null ? item.getTitle() : "", null));
        StandInAds.onFirstAttach(this, () -> {
            if (listener != null) {
                listener.onRenderingStart();
            }
        });
    }
}
