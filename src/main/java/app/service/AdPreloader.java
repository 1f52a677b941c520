package app.service;

import android.app.Activity;

import app.util3.AdCacheUtil;

/**
 * Ad preloading for the newcomer gift and check-in screens: each call caches the ad of one kind
 * under the given ad code, so the next screen can show it at once. The newcomer screens reach it
 * through AdManager2's getAdController/getAdHelper/getFeedService/getNewfeedService/
 * getStatsService/getFullscreenAdService, which all answer this one module.
 */
public final class AdPreloader {

    /**
     * The single shared instance; the private constructor keeps it the only one.
     */
    static final AdPreloader INSTANCE = new AdPreloader();

    private AdPreloader() {
    }

    /** Feed (express) ad. */
    public void showFeedAd(Activity activity, String adCode) {
        // Despite the show name, nothing is displayed here; the ad is only loaded into the cache.
        AdCacheUtil.loadFeed(activity, adCode);
    }

    /**
     * Same as showFeedAd, under the name its callers use.
     */
    public void showNewFeed(Activity activity, String adCode) {
        showFeedAd(activity, adCode);
    }

    /**
     * Same as showFeedAd.
     */
    public void trackFeed(Activity activity, String adCode) {
        showFeedAd(activity, adCode);
    }

    /** Self-rendered native feed ad. */
    public void showNativeFeed(Activity activity, String adCode) {
        AdCacheUtil.loadNativeFeed(activity, adCode);
    }

    /** Full-screen video ad. */
    public void showFullscreenAd(Activity activity, String adCode) {
        AdCacheUtil.loadFullscreen(activity, adCode);
    }

    /**
     * Same as showFullscreenAd; so are preloadFullscreen and trackRewardFullscreen.
     */
    public void showFullScreen(Activity activity, String adCode) {
        showFullscreenAd(activity, adCode);
    }

    public void preloadFullscreen(Activity activity, String adCode) {
        showFullscreenAd(activity, adCode);
    }

    public void trackRewardFullscreen(Activity activity, String adCode) {
        showFullscreenAd(activity, adCode);
    }

    /** Reward video ad. */
    public void showRewardAd(Activity activity, String adCode) {
        AdCacheUtil.loadVideo(activity, adCode);
    }

    /**
     * Same as showRewardAd.
     */
    public void trackReward(Activity activity, String adCode) {
        showRewardAd(activity, adCode);
    }
}
