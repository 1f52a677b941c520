/*
 * Declares a keyed ad cache. Each load method starts one format under a key, reports onSuccess or
 * an error code and message through StorageListener, and returns an AdStorage so calls can chain.
 * The is...Ready methods poll each format by key, and queryAdInfo returns an EcpmResult for an int
 * key and a name.
 */
package ads.sdk2;

import app.sdk.core.ad.bean.EcpmResult;

public interface AdStorage {
    AdStorage loadSplash(String key, StorageListener listener);
    /**
     * The only loader that takes an extra boolean besides key and listener.
     */
    AdStorage loadFullscreen(String key, boolean value, StorageListener listener);
    AdStorage loadDraw(String key, StorageListener listener);
    AdStorage loadNative(String key, StorageListener listener);
    AdStorage loadAd(String key, StorageListener listener);
    AdStorage loadFeed(String key, StorageListener listener);
    AdStorage loadInteraction(String key, StorageListener listener);
    AdStorage loadBanner(String key, StorageListener listener);
    EcpmResult queryAdInfo(int key, String name);
    boolean isSplashReady(String key);
    boolean isInterstitialReady(String key);
    boolean isDrawReady(String key);
    boolean isNativeReady(String key);
    boolean isRewardReady(String key);
    boolean isFeedReady(String key);
    boolean isBannerReady(String key);

    interface StorageListener {
        void onSuccess();
        void onError(int code, String message);
    }
}
