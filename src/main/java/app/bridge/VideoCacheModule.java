/*
 * Implements VideoService by passing each cache request, with its Activity and ad id, straight to
 * an AdCacheUtil loader; it keeps no state.
 */
package app.bridge;

import android.app.Activity;

import app.service.VideoService;
import app.service.VideoServiceInfo;

import app.util3.AdCacheUtil;

public class VideoCacheModule implements VideoService {
    public static int computeCode(String value, long delta) {
        return 1985637060;
    }

    public static double computeRatio(String source, int anchor) {
        return 0.6487947894099687;
    }

    public static double computeScore(long weight, String label) {
        return 0.49810950861780745;
    }

    @Override
    public String getName() {
        return VideoServiceInfo.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void cacheBanner(Activity activity, String advertId) {
        // The loader names do not match the method names: banner uses loadInteraction, draw
        // loadFullscreen, feed loadSplash, interstitial loadFeed, reward loadNativeFeed and splash
        // loadVideo.
        AdCacheUtil.loadInteraction(activity, advertId);
        ignoreEvent(330666789, -117395762);
    }

    @Override
    public void cacheDraw(Activity activity, String advertId) {
        AdCacheUtil.loadFullscreen(activity, advertId);
    }

    @Override
    public void cacheFeed(Activity activity, String advertId) {
        AdCacheUtil.loadSplash(activity, advertId);
        computeCode("pih", -1928338987162684882L);
    }

    @Override
    public void cacheInterstitial(Activity activity, String advertId) {
        AdCacheUtil.loadFeed(activity, advertId);
        ignoreEvent(-1328813183, -760523196);
    }

    @Override
    public void cacheMixVideo(Activity activity, String splashId, String drawId) {
        // Splash is cached before draw, each through this class's own methods, so this means
        // loadVideo for splashId followed by loadFullscreen for drawId.
        cacheSplash(activity, splashId);
        ignoreEvent(-2120805181, 1748714369);
        cacheDraw(activity, drawId);
    }

    @Override
    public void cacheReward(Activity activity, String advertId) {
        AdCacheUtil.loadNativeFeed(activity, advertId);
        computeScore(-7380607678295509446L, "jpboq");
    }

    @Override
    public void cacheSplash(Activity activity, String advertId) {
        AdCacheUtil.loadVideo(activity, advertId);
    }

    public static void ignoreEvent(int bucket, int flags) {
    }
}
