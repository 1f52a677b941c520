/*
 * Creates every kind of ad object for the AdFactory contract by handing the request and activity
 * to a matching static AdLoader method, so this class holds no state of its own.
 * createInterstitialAd and createAdWithChannel change the caller's request before delegating.
 * loadRewardAd works differently: it builds its own request, obtains a reward ad from the factory
 * held by ads.sdk2.AdManager2, shows it at once, and passes only error, show and close events on
 * to the supplied listener.
 */
package ads.adapter;

import ads.sdk2.AdInteractionListener;

import android.app.Activity;

import app.sdk.core.ad.bean.AdInteractionInfo;

import ads.sdk2.AdFactory;
import ads.sdk2.AdStorage;
import ads.sdk2.BannerAd;
import ads.sdk2.DatabaseHelper;
import ads.sdk2.FullScreenAd;
import ads.sdk2.InsertAd;
import ads.sdk2.InterstitialAd;
import ads.sdk2.RewardAdLoader;
import ads.sdk2.RewardVideoAd;
import ads.sdk2.SplashAdContract;
import ads.sdk2.RewardAd;
import loader.AdLoader;
import ads.sdk.AdManager2;

import app.util4.AppUtils;

import codec.StringDecoder;

/**
 * 广告适配器工厂
 */
public class AdAdapterFactory implements AdFactory {

    @Override public AdStorage createConfigAd(Activity activity) {
        return AdLoader.createAdapter(activity);
    }

    @Override public InsertAd createNotifyAd(AdInteractionInfo adRequest, Activity activity) {
        return AdLoader.loadAdForCode(adRequest, activity);
    }

    @Override public SplashAdContract createSplashAd(AdInteractionInfo adRequest, Activity activity) {
        return AdLoader.loadFromSlotOneDefault(adRequest, activity);
    }

    /**
     * Builds and shows a reward ad in one call, so no ad object is returned to the caller. The
     * listener hears about an error, a show, and a close or skip, but never about reward
     * verification.
     */
    @Override public void loadRewardAd(Activity activity, String rewardCode, DatabaseHelper listener) {
        // A blank reward code becomes null, so the request carries no code at all rather than an
        // empty one.
        if(AppUtils.isBlank(rewardCode)) rewardCode = null;
        final String appId = StringDecoder.decode(new byte[]{}, new byte[]{-53, -66});
        // A blank device id is replaced by the decoded value above, so the request always carries
        // some user id.
        final String userId = AdManager2.getInstance().getDeviceId();
        // The accepted view size is fixed at 1080 by 1920 whatever the activity's real screen
        // size.
        final AdInteractionInfo adRequest = new AdInteractionInfo.Builder()
                .adCode(rewardCode).adViewAcceptedSize(1080, 1920)
                .userId(AppUtils.isBlank(userId) ? appId : userId).build();
        // The reward ad comes from the factory registered with ads.sdk2.AdManager2, not from a
        // direct call on this instance.
        RewardAd rewardVideoAd = ads.sdk2.AdManager2.getAdFactory().createRewardAd(adRequest, activity);
        rewardVideoAd.show(new RewardAd.VideoAdListener(){
            @Override public void onAdError(int code, String msg, String extra, String loadId) {
                listener.onVideoError();
            }
            @Override public void onAdVideoBarClick() {}
            @Override public void onError(int type, String data) {}
            @Override public void onAdClose(String adPlatform) { listener.onVideoClose(); }
            // A skip is reported to the listener the same way as a close.
            @Override public void onSkippedVideo() { listener.onVideoClose(); }
            @Override public void onAdShow(String adPlatform) {
                listener.onVideoShow();
            }
            @Override public void onRewardVerify() {}
            @Override public void onDownloadFinished() {}
            @Override public void onInstalled() {}
        });

    }

    @Override public SplashAdContract createInterstitialAd(AdInteractionInfo adRequest, String errMsg, Activity activity) {
        // This changes the caller's request object, so any later use of that request by the caller
        // also sees param 1.
        adRequest.setParam(1);
        return AdLoader.loadFromSlotOne(adRequest, errMsg, activity);
    }

    @Override public BannerAd createBannerAd(AdInteractionInfo adRequest, Activity activity) {
        return AdLoader.loadFromSlotTwo(adRequest, activity);
    }

    @Override public AdInteractionListener createDrawAd(AdInteractionInfo adRequest, Activity activity) {
        return AdLoader.loadFromSlotThreeAlt(adRequest, activity);
    }

    @Override public RewardVideoAd createRewardVideoAd(AdInteractionInfo adRequest, Activity activity) {
        return AdLoader.loadFromSlotFiveAlt(adRequest, activity);
    }

    @Override public RewardAd createAdWithChannel(AdInteractionInfo adRequest, String errMsg, String channel, Activity activity) {
        adRequest.setParam(1);
        // The error message is stored as the request's error channel, while the separate channel
        // argument goes straight to AdLoader.
        adRequest.setErrChannel(errMsg);
        return AdLoader.loadFromSlotFour(adRequest, channel, activity);
    }

    @Override public RewardAd createRewardAd(AdInteractionInfo adRequest, Activity activity) {
        return AdLoader.loadFromSlotFourDefault(adRequest, activity);
    }

    @Override public RewardVideoAd createDrawFeedAd(AdInteractionInfo adRequest, Activity activity) {
        return AdLoader.loadFromSlotFive(adRequest, activity);
    }

    @Override public InterstitialAd createFeedAd(AdInteractionInfo adRequest, Activity activity) {
        return AdLoader.loadFromSlotSeven(adRequest, activity);
    }

    @Override public AdInteractionListener createCustomAd(AdInteractionInfo adRequest, Activity activity) {
        return AdLoader.loadFromSlotThree(adRequest, activity);
    }

    @Override public InsertAd createSplashFeedAd(AdInteractionInfo adRequest, Activity activity) {
        return AdLoader.loadFromSlotZero(adRequest, activity);
    }

    @Override public FullScreenAd createFullScreenAd(AdInteractionInfo adRequest, Activity activity) {
        return AdLoader.loadFromSlotZeroAlt(adRequest, activity);
    }

    @Override
    public RewardAdLoader createAdapterWithIds(Activity activity, String str1, String str2) {
        return AdLoader.createPopup(activity, str1, str2);
    }

}
