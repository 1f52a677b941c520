/*
 * Contract for the module from AdManager2.getVideoService that caches ads per format. Each call
 * needs an Activity and an ad id; mixed video also takes a tag.
 */
package app.service;

import android.app.Activity;

public interface VideoService extends SdkModule {
    void cacheReward(Activity context, String adId);

    void cacheInterstitial(Activity context, String adId);

    void cacheFeed(Activity context, String adId);

    void cacheDraw(Activity context, String adId);

    void cacheSplash(Activity context, String adId);

    void cacheBanner(Activity context, String adId);

    void cacheMixVideo(Activity context, String adId, String tag);

    @Override
    String getName();
}
