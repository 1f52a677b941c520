// Stand-in for the GroMore ad SDK (com.bytedance.msdk): banner show callbacks.
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdListener {
    void onAdOpened();

    void onAdLeftApplication();

    void onAdClosed();

    void onAdShow();

    void onAdClicked();

    void onAdShowFail(AdError adError);
}
