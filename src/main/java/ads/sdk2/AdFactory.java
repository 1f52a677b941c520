package ads.sdk2;

import android.app.Activity;

import app.sdk.core.ad.bean.AdSlot;

public interface AdFactory {

    AdCallbacks createDrawAd(AdSlot adSlot, Activity activity);

    RewardAd createRewardAd(AdSlot adSlot, Activity activity);

    SplashAdContract createInterstitialAd(AdSlot adSlot, String placementId, Activity activity);

    InterstitialAd createFeedAd(AdSlot adSlot, Activity activity);

    AdCallbacks createCustomAd(AdSlot adSlot, Activity activity);

    RewardVideoAd createDrawFeedAd(AdSlot adSlot, Activity activity);

    SplashAdContract createSplashAd(AdSlot adSlot, Activity activity);

    FullScreenAd createBannerAd(AdSlot adSlot, Activity activity);

    InsertAd createNotifyAd(AdSlot adSlot, Activity activity);

    InsertAd createSplashFeedAd(AdSlot adSlot, Activity activity);

    void loadRewardAd(Activity activity, String placementId, DatabaseHelper helper);

    BannerAd createBannerAdView(AdSlot adSlot, Activity activity);

    RewardAd createAdWithChannel(AdSlot adSlot, String channel, String placementId, Activity activity);

    RewardAdLoader createAdapterWithIds(Activity activity, String appId, String placementId);

    RewardVideoAd createFullScreenAd(AdSlot adSlot, Activity activity);

    AdStorage createConfigAd(Activity activity);
}
