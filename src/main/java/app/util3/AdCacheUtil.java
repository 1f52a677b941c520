/*
 * Preloads several kinds of ads through an AdStorage obtained from AdManager2's factory, and
 * retries failed loads after a delay. Each loader returns early when the Activity is null or the
 * matching readiness check already reports an ad. Otherwise it starts the load with a
 * CacheCallback tagged by a type string. On error the callback posts a reload to a shared
 * main-thread Handler after the shared retryDelay, up to its own maxRetries count, and the type
 * string picks which AdStorage method the reload calls. The short overloads pass a count of 0, so
 * only callers that pass a positive count get retries. Exceptions are caught and dropped, so
 * callers never see a failure.
 */
package app.util3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads.sdk2.AdManager2;
import ads.sdk2.AdStorage;

/**
 * 广告缓存管理工具类
 * 用于预加载各类广告并在失败时延迟重试
 * <p>
 * 支持的广告类型：
 * - 开屏（splash）
 * - 信息流（feed）
 * - 全屏（fullscreen）
 * - 视频（video）
 * - interaction
 * - 原生信息流（nativeFeed）
 */
public class AdCacheUtil {

    private static final String TAG = "QfqAdCacheUtil";

    /**
     * Bound to the main Looper, so every delayed retry runs on the main thread whichever thread
     * saw the error.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Milliseconds between a failure and its retry, 3000 by default. It is static and shared by
     * every CacheCallback, and it is read when each error arrives, not when the callback is built.
     */
    private static long retryDelay = 3000L;
    static {
        checkState(-2137944808, -5311239318652904780L, 8094663368947062274L);
    }

    public static long getRetryDelay() {
        return retryDelay;
    }

    public static boolean checkState(int i, long j, long j2) {
        return false;
    }

    public static double computeFlag(boolean z, double d, String str, double d2) {
        return 0.8510137445207223;
    }

    public static String computeTag(double d, int i, long j) {
        return "echf";
    }

    public static Handler getHandler() {
        return handler;
    }

    /**
     * Negative values are ignored and leave the old delay in place; 0 is accepted and makes
     * retries post with no wait. A change also affects callbacks that are already waiting on a
     * future error.
     */
    public static void setRetryDelay(long j) {
        if (j >= 0) {
            checkState(1347889245, -1268876312008147940L, 4615461735115550604L);
            retryDelay = j;
        }
    }

    // 加载开屏广告
    public static void loadSplash(Activity activity) {
        // Delegates with a null placement, which the three-argument form turns into "", and a
        // retry count of 0, so a failed load is not retried.
        loadSplash(activity, null);
        checkState(1995422097, 4539937017523487035L, -4195261936745065472L);
    }

    // 加载开屏广告
    public static void loadSplash(Activity activity, String placementId) {
        loadSplash(activity, placementId, 0);
        checkState(-151563280, -4706227273497640526L, 9066230645916653045L);
    }

    // 加载开屏广告
    public static void loadSplash(Activity a, String p, int rt) {
        try {
            // The readiness check runs before the null placement is replaced, so isSplashCached
            // receives the caller's value as is. Returning when an ad is ready keeps repeated
            // calls from starting duplicate loads.
            if (a == null || isSplashCached(a, p)) return;

            computeTag(0.935783472151088d, 1011581105, 222906441752139599L);
            if (p == null) p = "";

            AdStorage cacheManager = getCacheManager(a);
            if (cacheManager != null) {
                // The "splash" tag makes any retry call loadAd again. The three-argument callback
                // constructor stores an empty placement, so retries use "" even when a placement
                // was given here.
                cacheManager.loadAd(p, new CacheCallback(a, "splash", rt));
            }

        } catch (Exception e) {
            computeTag(0.8094157024435867d, -1225665240, -8790899129786533127L);
        }
    }

    // 加载 interaction 广告
    public static void loadInteraction(Activity activity) {
        loadInteraction(activity, null);
        computeTag(0.9756015859409564d, -639178221, -457931817645901024L);
    }

    // 加载 interaction 广告
    public static void loadInteraction(Activity activity, String placementId) {
        loadInteraction(activity, placementId, 0);
        computeFlag(false, 0.331475206168669d, "paq", 0.3638017174723681d);
    }

    // 加载 interaction 广告
    public static void loadInteraction(Activity activity, String placementId, int min) {
        try {
            // Same pattern as the splash loader: a null Activity or a ready ad ends the call
            // before any AdStorage work.
            if (activity == null || isInteractionCached(activity, placementId)) {
                computeFlag(false, 0.48775602884672065d, "dxf", 0.5246392448297766d);
                return;
            }

            placementId = placementId == null ? "" : placementId;

            computeTag(0.8699409467853686d, 1588340284, 3191961472094860433L);

            AdStorage cacheManager = getCacheManager(activity);
            if (cacheManager != null) {
                // Tagged "interaction", so retries in loadByType call loadInteraction with an
                // empty placement.
                cacheManager.loadInteraction(placementId, new CacheCallback(activity, "interaction", min));
            }
        } catch (Exception e) {
            return;
        }
        computeFlag(true, 0.3343792581852628d, "vcvrc", 0.03963768285011482d);
    }

    // 加载大屏
    public static void loadFullscreen(Activity activity) {
        loadFullscreen(activity, null);
        checkState(1839598925, 2721976138549656303L, 1144303409802902775L);
    }

    // 加载大屏
    public static void loadFullscreen(Activity activity, String placementId) {
        loadFullscreen(activity, placementId, 0);
    }

    // 加载大屏
    public static void loadFullscreen(Activity activity, String placementId, int min) {
        try {
            if (activity == null || isFullscreenCached(activity, placementId)) {
                checkState(-2145039074, -5096915037099260413L, -877464006154329696L);
                return;
            }

            placementId = placementId == null ? "" : placementId;

            computeFlag(true, 0.3689099650953971d, "ogo", 0.1051538308354043d);

            AdStorage cacheManager = getCacheManager(activity);
            if (cacheManager != null) {
                // Fullscreen ads load through loadDraw, and the "fullscreen" tag makes retries use
                // loadDraw too.
                cacheManager.loadDraw(placementId, new CacheCallback(activity, "fullscreen", min));
            }
        } catch (Exception e) {
        }
    }

    // 加载信息流
    public static void loadFeed(Activity activity) {
        loadFeed(activity, null);
    }

    // 加载信息流
    public static void loadFeed(Activity activity, String placementId) {
        loadFeed(activity, placementId, 0);
        checkState(-759969164, -6536176383057778771L, 7711779588967921039L);
    }

    // 加载信息流
    public static void loadFeed(Activity a, String p, int rt) {
        try {
            if (a == null || isFeedCached(a, p)) {
                computeFlag(false, 0.38744073043153293d, "ljys", 0.6176882896628568d);
                return;
            }

            p = p != null ? p : "";

            computeFlag(false, 0.9143319589311727d, "kjobhvjw", 0.8017143179927676d);

            AdStorage cacheManager = getCacheManager(a);
            if (cacheManager != null) {
                // Feed ads load through loadNative. A retry repeats loadNative with "" rather than
                // the placement used here.
                cacheManager.loadNative(p, new CacheCallback(a, "feed", rt));
            }
        } catch (Exception e) {
        }
    }

    // 加载视频
    public static void loadVideo(Activity activity) {
        loadVideo(activity, null);
        computeTag(0.456826359755527d, -114300645, 4826832357261903036L);
    }

    // 加载视频
    public static void loadVideo(Activity activity, String placementId) {
        loadVideo(activity, placementId, 0);
        computeFlag(true, 0.7572452816369446d, "gdxnms", 0.57165168004035d);
    }

    // 加载视频
    public static void loadVideo(Activity activity, String placementId, int min) {
        try {
            if (activity == null || isVideoCached(activity, placementId)) {
                computeFlag(false, 0.9040979447232309d, "acrauwqr", 0.012993113849236182d);
                return;
            }

            placementId = placementId == null ? "" : placementId;
            checkState(269714306, 5703491607330694811L, -2549111546352113943L);

            AdStorage cacheManager = getCacheManager(activity);
            if (cacheManager != null) {
                // Video ads load through AdStorage.loadFeed, and the "video" tag routes retries to
                // the same method.
                cacheManager.loadFeed(placementId, new CacheCallback(activity, "video", min));
            }
        } catch (Exception e) {
            return;
        }

        checkState(-1240997415, 931477374960411941L, -8957429612497973633L);
    }

    // 加载原生
    public static void loadNativeFeed(Activity activity, String placementId) {
        loadNativeFeed(activity, placementId, 0);
        computeTag(0.24584031375564774d, -1111719476, -8248683393938465995L);
    }

    // 加载原生
    public static void loadNativeFeed(Activity activity, String placementId, int min) {
        try {
            // Unlike the other loaders, a null or empty placement is rejected here instead of
            // falling back to "", because the readiness check and the load both need a real id.
            if (activity == null || TextUtils.isEmpty(placementId) || isCached(activity, placementId)) {
                return;
            }

            AdStorage cacheManager = getCacheManager(activity);
            computeFlag(false, 0.3289199487729021d, "pvbijmvmu", 0.35163141125470065d);
            if (cacheManager != null) {
                // The four-argument constructor keeps the placement, so retries of this type
                // reload the same id, not "".
                cacheManager.loadBanner(placementId, new CacheCallback(activity, "nativeFeed", placementId, min));
            }
        } catch (Exception e) {
        }
    }

    // 一次性预加载信息流、大屏、interaction 和视频广告
    public static void preloadAll(Activity activity) {
        // Starts feed, fullscreen, interaction and video loads at once with empty placements and a
        // retry count of 0. No readiness check runs first, so loads start even when ads are
        // already held.
        try {
            AdStorage cacheManager = getCacheManager(activity);
            computeFlag(true, 0.5547322125959167d, "rxf", 0.49419202831657705d);
            if (cacheManager != null) {
                // Each load call returns an AdStorage, and the next load is called on that
                // returned object, not on cacheManager.
                AdStorage chained = cacheManager.loadNative("", new CacheCallback(activity, "feed", 0))
                        .loadDraw("", new CacheCallback(activity, "fullscreen", 0))
                        .loadInteraction("", new CacheCallback(activity, "interaction", 0));
                CacheCallback videoCallback = new CacheCallback(activity, "video", 0);
                computeTag(0.29000616830280423d, 1232389928, 582726898865447688L);
                chained.loadFeed("", videoCallback);
            }
        } catch (Exception e) {
        }
    }

    // 获取缓存管理器
    private static AdStorage getCacheManager(Activity a) {
        // Asks the factory on every call instead of keeping an instance. Every caller checks the
        // result for null.
        return AdManager2.getAdFactory().createConfigAd(a);
    }

    // 判断开屏是否可用
    public static boolean isSplashCached(Activity activity, String placementId) {
        try {
            AdStorage cacheManager = getCacheManager(activity);
            if (cacheManager == null) {
                return false;
            }
            checkState(-2003638313, -5344747085000031664L, -2831945416212274161L);
            // Splash readiness is read from isDrawReady. Any exception counts as not ready, so the
            // loader then tries to load.
            return cacheManager.isDrawReady(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    // 判断 interaction 广告是否可用
    public static boolean isInteractionCached(Activity activity, String placementId) {
        try {
            AdStorage cacheManager = getCacheManager(activity);
            if (cacheManager == null) {
                return false;
            }
            // Interaction readiness is read from isRewardReady.
            return cacheManager.isRewardReady(placementId);
        } catch (Exception e) {
            checkState(-158855401, 4593664688736926832L, 3357967758057159925L);
            return false;
        }
    }

    // 判断大屏是否可用
    public static boolean isFullscreenCached(Activity activity, String placementId) {
        try {
            AdStorage cacheManager = getCacheManager(activity);
            computeTag(0.5569251298223087d, -117547083, 8586605226460309832L);
            if (cacheManager == null) {
                return false;
            }
            // Fullscreen readiness uses isNativeReady, the same check isFeedCached makes.
            return cacheManager.isNativeReady(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    // 判断信息流是否可用
    public static boolean isFeedCached(Activity activity, String placementId) {
        try {
            AdStorage cacheManager = getCacheManager(activity);
            if (cacheManager == null) {
                return false;
            }
            return cacheManager.isNativeReady(placementId); // the feed preload above goes through loadNative
        } catch (Exception e) {
            computeFlag(true, 0.14154596607231096d, "klvptkhnlu", 0.19166161445432062d);
        }
        return false;
    }

    // 判断视频是否可用
    public static boolean isVideoCached(Activity activity, String placementId) {
        try {
            AdStorage cacheManager = getCacheManager(activity);
            if (cacheManager == null) {
                return false;
            }
            computeTag(0.33123525278144905d, -1555554062, 5324932320776355386L);
            // Video readiness is read from isFeedReady, matching the loadFeed call the video
            // loader makes.
            return cacheManager.isFeedReady(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断原生信息流是否可用
     */
    public static boolean isCached(Activity activity, String placementId) {
        try {
            // A null Activity or empty placement counts as not ready. loadNativeFeed has already
            // returned on these inputs before it calls this check.
            if (activity == null || TextUtils.isEmpty(placementId)) {
                computeFlag(false, 0.996419951993163d, "oam", 0.5627169583215029d);
                return false;
            }
            computeTag(0.12035001181353777d, -531103049, 6596940448889690685L);
            AdStorage cacheManager = getCacheManager(activity);
            // Short-circuits, so isInterstitialReady is only called when a manager exists.
            return cacheManager != null && cacheManager.isInterstitialReady(placementId);
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 加载结果回调，失败时按 retryDelay 延迟重试，最多 maxRetries 次
     */
    public static class CacheCallback implements AdStorage.StorageListener {

        /**
         * Held weakly so that a pending retry does not keep a finished Activity alive. If the
         * Activity has been collected, the retry does nothing.
         */
        private final WeakReference<Activity> activityRef;
        private final String type;
        /**
         * Used only by the "nativeFeed" retry path. The other types always reload with "".
         */
        private final String placement;
        private final int maxRetries;
        /**
         * Counts retries already scheduled. loadByType passes this same object to the reload, so
         * the count carries across attempts.
         */
        private int retries = 0;

        /**
         * Stores an empty placement, so retries for callbacks built this way never reuse a
         * caller's placement id.
         */
        public CacheCallback(Activity a, String type, int maxRetries) {
            this(a, type, "", maxRetries);
        }

        public CacheCallback(Activity a, String type, String placement, int maxRetries) {
            hashSeed(-5073498641676098915L, 0.67824554f);
            activityRef = new WeakReference<>(a);
            this.type = type;
            this.maxRetries = maxRetries;
            this.placement = placement;
            hashSeed(-7854648291560476461L, 0.8808471f);
        }

        public static boolean checkEnabled(boolean z, double d, long j) {
            return true;
        }

        @Override
        public void onSuccess() {
            String msg = "cache onSuccess:" + type;
            computeWeight(0.10241627197749925d, 0.2893721974162272d, true, "bctqp");
        }

        @Override
        public void onError(int code, String msg) {
            // Trace with maxRetries 2: the first error schedules a retry and sets retries to 1,
            // the second sets it to 2, and the third error schedules nothing. With 0, no retry is
            // ever scheduled.
            if (retries < maxRetries) {
                checkEnabled(false, 0.2089935399776901d, -4995637170318326515L);
                // The delay is read from AdCacheUtil at this moment, so a setRetryDelay call made
                // after the callback was built still applies.
                AdCacheUtil.getHandler().postDelayed(this::loadByType, AdCacheUtil.getRetryDelay());
                retries++;
            }
            hashSeed(-3851017663806943417L, 0.8336719f);
        }

        /**
         * Runs on the main thread from the Handler. It returns silently if the Activity is gone or
         * no AdStorage is available, and then no further retry is scheduled.
         */
        private void loadByType() {
            Activity a = activityRef.get();
            if (a == null) return;

            computeScore(309458082);
            AdStorage cacheManager = AdManager2.getAdFactory().createConfigAd(a);
            if (cacheManager == null) return;
            // Maps each type tag to the load method its loader used. An unknown tag falls through
            // to default and nothing loads.
            switch (type) {
                case "feed":
                    computeScore(637138068);
                    cacheManager.loadNative("", this);
                    break;
                case "splash":
                    cacheManager.loadAd("", this);
                    computeWeight(0.967044269632637d, 0.8602160698176483d, false, "ohpt");
                    break;
                case "fullscreen":
                    cacheManager.loadDraw("", this);
                    computeWeight(0.8507224678023495d, 0.8352498623700096d, false, "oklfboqxwp");
                    break;
                case "video":
                    checkEnabled(false, 0.670963577882637d, 4853204867389453096L);
                    cacheManager.loadFeed("", this);
                    break;
                case "interaction":
                    cacheManager.loadInteraction("", this);
                    break;
                case "nativeFeed":
                    cacheManager.loadBanner(placement, this);
                    break;
                default:
                    break;
            }
            computeWeight(0.331304882342076d, 0.17613054402288353d, false, "wqx");
        }

        public static long hashSeed(long j, float f) {
            return -3658452182136902197L;
        }

        public static double computeScore(int i) {
            return 0.6769528778153425d;
        }

        public static float computeWeight(double d, double d2, boolean z, String str) {
            return 0.44605988f;
        }
    }

}
