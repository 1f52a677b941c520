/*
 * Contract for an ad module that AdManager2.getAdService returns from its registry. Callers
 * initialise with an ad id and listener, then preload or load an ad per format (splash, banner,
 * full screen, native, reward, video, custom, feed, draw, express) from an AdDialogConfig, and
 * show splash or interstitial ads or bind a view.
 */
package app.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ad.reward.AdDialogConfig;
import app.ad.reward.RewardInfo;

import callback.AdListeners;
import callback.PopCallback;

public interface AdService extends SdkModule {
   void initAd(Context context, String adId, AdListeners.InitListener listener);

   void preloadAd(AdDialogConfig config, AdListeners.PreloadListener listener);

   void loadSplashAd(AdDialogConfig config, AdListeners.LoadListener listener);

   void loadBannerAd(AdDialogConfig config, AdListeners.LoadListener listener);

   void loadFullScreenAd(AdDialogConfig config, AdListeners.LoadListener listener);

   void loadNativeAd(AdDialogConfig config, AdListeners.ShowListener listener);

   /**
    * The only load method taking no listener, so the caller gets no result callback through this
    * interface.
    */
   void loadRewardAd(AdDialogConfig config);

   void loadVideoAd(AdDialogConfig config, AdListeners.ClickListener listener);

   void loadCustomAd(AdDialogConfig config, AdListeners.ErrorListener listener);

   void loadFeedAd(AdDialogConfig config, AdListeners.LoadListener listener);

   void loadDrawAd(AdDialogConfig config, AdListeners.LoadListener listener);

   void loadExpressAd(AdDialogConfig config, AdListeners.ErrorListener listener);

   /**
    * Showing a splash needs a live Activity plus a RewardInfo and PopCallback rather than an
    * AdDialogConfig.
    */
   void showSplashAd(Activity act, String controllerTag1, RewardInfo rewardInfo, PopCallback callback);

   void showInterstitialAd(AdDialogConfig config, AdListeners.ClickListener listener);

   void bindAdView(View view);

   @Override
   String getName();
}
