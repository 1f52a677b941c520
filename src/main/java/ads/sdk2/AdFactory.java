/*
 * Declares one factory that turns an AdInteractionInfo slot and a host Activity into a per-format
 * ad object, which the caller then drives through the returned interface. The declared return
 * types are the contract: for example, createFeedAd yields an InterstitialAd and
 * createInterstitialAd yields a SplashAdContract.
 */
package ads.sdk2;

import android.app.Activity;

import app.sdk.core.ad.bean.AdInteractionInfo;

public interface AdFactory {

    AdInteractionListener createDrawAd(AdInteractionInfo adSlot, Activity activity);

    RewardAd createRewardAd(AdInteractionInfo adSlot, Activity activity);

    /**
     * Takes an explicit placement id alongside the slot, unlike most create methods.
     */
    SplashAdContract createInterstitialAd(AdInteractionInfo adSlot, String placementId, Activity activity);

    InterstitialAd createFeedAd(AdInteractionInfo adSlot, Activity activity);

    AdInteractionListener createCustomAd(AdInteractionInfo adSlot, Activity activity);

    RewardVideoAd createDrawFeedAd(AdInteractionInfo adSlot, Activity activity);

    SplashAdContract createSplashAd(AdInteractionInfo adSlot, Activity activity);

    BannerAd createBannerAd(AdInteractionInfo adSlot, Activity activity);

    InsertAd createNotifyAd(AdInteractionInfo adSlot, Activity activity);

    InsertAd createSplashFeedAd(AdInteractionInfo adSlot, Activity activity);

    /**
     * Unlike the create methods it returns nothing, and it takes a placement id and a
     * DatabaseHelper instead of a slot.
     */
    void loadRewardAd(Activity activity, String placementId, DatabaseHelper helper);

    RewardVideoAd createRewardVideoAd(AdInteractionInfo adSlot, Activity activity);

    RewardAd createAdWithChannel(AdInteractionInfo adSlot, String placementId, String channel, Activity activity);

    /**
     * Builds a loader from raw app and placement ids, with no AdInteractionInfo slot.
     */
    RewardAdLoader createAdapterWithIds(Activity activity, String appId, String placementId);

    FullScreenAd createFullScreenAd(AdInteractionInfo adSlot, Activity activity);

    /**
     * Returns the AdStorage through which callers preload formats by key and poll readiness.
     */
    AdStorage createConfigAd(Activity activity);
}
