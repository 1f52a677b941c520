// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): content (CPU) feed view. requestData(): for an unknown code loadDataError(reason); else it shows a text saying "Ad", reports onAdImpression("1") once it is on screen and onAdClick on a click. No content pages (no network).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandInAds;

import java.util.Map;

public class CpuAdView extends FrameLayout {
    private final String appSid;
    private final int channelId;
    private final CPUWebAdRequestParam param;
    private final CpuAdViewInternalStatusListener listener;
    private boolean impressed;

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appSid = appSid;
        this.channelId = channelId;
        this.param = param;
        this.listener = listener;
    }

    public void requestData() {
        StandInAds.post(() -> {
            if (StandInAds.isRefused(appSid)) {
                if (listener != null) {
                    listener.loadDataError(StandInAds.refusal(appSid));
                }
                return;
            }
            removeAllViews();
            addView(StandInAds.adView(getContext(), appSid, () -> {
                if (listener != null) {
                    listener.onAdClick();
                }
            }));
            StandInAds.onFirstAttach(this, () -> {
                if (!impressed && listener != null) {
                    impressed = true;
                    listener.onAdImpression("1");
                }
            });
        });
    }

    public interface CpuAdViewInternalStatusListener {
        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onAdClick();

        void loadDataError(String reason);

        void onAdImpression(String impressionAdNums);

        void onLpContentStatus(Map<String, Object> data);

        void onExitLp();
    }
}
