// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): the ad loader (not an SDK class). Every load answers on the main Looper: the load callback with one ad per requested count, or onError(NO_AD_CODE, ...) for an unknown code (see StandInAds).
package com.bytedance.sdk.openadsdk.standin;

import standin.StandInAds;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

public class StandInAdNative implements TTAdNative {
    private final Context context;

    public StandInAdNative(Context context) {
        this.context = context;
    }

    private interface Answer {
        void run(String code, int count);
    }

    private interface Failure {
        void run(int code, String message);
    }

    private static void answer(final AdSlot slot, final Answer ok, final Failure failed) {
        StandInAds.post(() -> {
            String code = slot != null ? slot.getCodeId() : null;
            if (StandInAds.isRefused(code)) {
                failed.run(StandInAds.NO_AD_CODE, StandInAds.refusal(code));
            } else {
                ok.run(code, Math.max(1, slot.getAdCount()));
            }
        });
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
        answer(adSlot, (code, n) -> listener.onSplashAdLoad(new StandInSplashAd(context, code)), listener::onError);
    }

    private void loadExpress(AdSlot adSlot, final NativeExpressAdListener listener) {
        answer(adSlot, (code, n) -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                ads.add(new StandInExpressAd(context, code));
            }
            listener.onNativeExpressAdLoad(ads);
        }, listener::onError);
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, listener);
    }

    @Override
    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, listener);
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, listener);
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, final FeedAdListener listener) {
        answer(adSlot, (code, n) -> {
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                ads.add(new StandInFeedAd(context, code));
            }
            listener.onFeedAdLoad(ads);
        }, listener::onError);
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        answer(adSlot, (code, n) -> {
            StandInRewardVideoAd ad = new StandInRewardVideoAd(code);
            listener.onRewardVideoAdLoad(ad);
            // Cached fires at once here, while the SDK sends it only once the video has
            // downloaded.
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        }, listener::onError);
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
        answer(adSlot, (code, n) -> {
            StandInFullScreenVideoAd ad = new StandInFullScreenVideoAd(code);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        }, listener::onError);
    }
}
