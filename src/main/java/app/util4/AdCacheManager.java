/*
 * Loads reward and full-screen video ads through the ad SDK on one background worker. When a
 * caller passes a listener, the loaded ad goes straight to it; with no listener, the ad is kept in
 * a map keyed by ad id until takeRewardAd or takeFullScreenAd removes it. getInstance creates the
 * singleton together with the SerialExecutor, and setContext must run before the first load
 * because the SDK loader is built from the context once. retryLoad and the delayed preload both go
 * through dispatchLoad, which runs loads one at a time in submission order.
 */
package app.util4;

import codec.StringDecoder;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.sdk.AdManager2;
import app.ads.AdListener;
import app.ads.FullScreenVideoListener;
import app.ads.RewardVideoListener;
import app.sdk.core.ad.bean.AdMeta;
import app.sdk.core.ad.bean.AdInteractionInfo;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 广告缓存管理器
 */
public class AdCacheManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile AdCacheManager instance = null;
    private Context context;
    /**
     * Written from SDK load callbacks and read or removed by the take methods, which may run on
     * other threads, hence concurrent maps; an entry exists only for a load that finished without
     * a listener.
     */
    private Map<String, TTRewardVideoAd> rewardAds;
    private Map<String, TTFullScreenVideoAd> fullScreenAds;
    /**
     * Assigned in getInstance, in the same locked branch that creates the singleton; dispatchLoad
     * depends on it being set.
     */
    public static Executor executor;
    /**
     * Created lazily by getAdNative and reused for every later load.
     */
    private TTAdNative adNative;
    /**
     * Position key that preloadCachedAd passes to AdLoader.loadAdByPosition.
     */
    private static final String slotKey = StringDecoder.decode(new byte[]{}, new byte[]{-93, -2});

    static {
        junkDouble(0.1049155F, "");
        junkDouble(0.5754394F, "");
    }

    /**
     * 创建线程工厂
     */
    private static final ThreadFactory threadFactory =
            new ThreadFactory() {

                // Starts at 1, so the first worker thread gets the suffix 1, the next 2, and so
                // on.
                private final AtomicInteger counter = new AtomicInteger(1);

                @Override
                public Thread newThread(Runnable runnable) {
                    return new Thread(runnable, StringDecoder.decode(new byte[]{}, new byte[]{-125, 67}) + counter.getAndIncrement());
                }

                public static int junkCount(long l, double d, double d1, double d2) {
                    return -575790204;
                }

                public static String junkLabel(double d) {
                    return "";
                }

                public static void junkStep(boolean z, float f, long l, float f1) {
                }
            };

    static {
        junkInt(-3692703159563364832L, 5517978250280796947L, true);
    }

    /**
     * 创建阻塞队列
     */
    private static final BlockingQueue<Runnable> workQueue =
            new LinkedBlockingQueue<>(128);

    /**
     * 创建可执行线程池
     */
    public static final Executor poolExecutor =
            new ThreadPoolExecutor(1,
                    1,
                    1,
                    TimeUnit.SECONDS,
                    workQueue,
                    threadFactory);

    /**
     * Context stays null here, so setContext must run before the first load.
     */
    public AdCacheManager() {
        junkDouble(0.079717636F, "");
        rewardAds = new ConcurrentHashMap<>();
        fullScreenAds = new ConcurrentHashMap<>();
    }

    /**
     * Builds the SDK loader from the current context on first use and caches it, so later
     * setContext calls do not change it. The result can still be null, which both load methods
     * turn into an error callback. It is only reached from tasks run by dispatchLoad, which
     * execute one at a time.
     */
    private TTAdNative getAdNative() {
        if (adNative == null) {
            junkInt(-2135850181336789722L, 7457316692536304386L, true);
            adNative = AdManager2.getInstance().getAdManager().createAdNative(context);
        }

        return adNative;
    }

    /**
     * Loads one reward video for adMeta's ad id. The listener is cast to RewardVideoListener, so
     * callers must pass that type for type 4. Every failure reaches the listener with code 2400,
     * whatever code the SDK reported.
     */
    private void loadRewardVideo(AdInteractionInfo adRequest, AdMeta adMeta, AdListener adListener) {
        TTAdNative adNative = getAdNative();
        if (adNative == null) {
            if (adListener != null) {
                ((RewardVideoListener) adListener).onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{20, -83}));
            }
            return;
        }

        junkInt(3056773104127157843L, -7701580127973654017L, false);
        // Native ad type 7 is used for reward video slots.
        adNative.loadRewardVideoAd(buildAdSlot(adRequest, adMeta.getAdId(), 7), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (adListener != null) {
                    junkScale(0.7277791669484244);
                    // Folds the SDK's own code and message into a new message, because the
                    // forwarded code is always 2400.
                    message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, message);
                    ((RewardVideoListener) adListener).onError(2400, message);
                }
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // With a listener the ad is handed over and not cached. Without one, it is stored
                // under its ad id and replaces any earlier ad with the same id.
                if (ad != null) {
                    junkLabel(0.21933646154992392);
                    if (adListener != null) {
                        ((RewardVideoListener) adListener).onRewardVideoAdLoad(ad);
                    } else {
                        rewardAds.put(adMeta.getAdId(), ad);
                    }
                } else {
                    junkScale(0.9975891397300125);
                    // A null ad with no listener is dropped silently, and nothing is cached.
                    if (adListener != null) {
                        ((RewardVideoListener) adListener).onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{-26, -66}));
                    }
                }
                junkFlag(4034110448428962241L);
            }

            public static String junkLabel(double d) {
                return "";
            }

            public static boolean junkFlag(long l) {
                return false;
            }

            public static int junkCount(String s, boolean z) {
                return 805686153;
            }

            public static float junkFactor(int i, double d) {
                return 0.06544232F;
            }

            public static double junkScale(double d) {
                return 0.8361405202145195;
            }
        });
        junkDouble(0.031902254F, "");
    }

    /**
     * Same flow as loadRewardVideo, but the listener must be a FullScreenVideoListener and the
     * slot uses native type 8. Failures inside this class report code 5200, while SDK errors are
     * passed on with the SDK's own code and message.
     */
    private void loadFullScreen(AdInteractionInfo adRequest, AdMeta adMeta, AdListener adListener) {
        TTAdNative adNative = getAdNative();
        if (adNative == null) {
            junkInt(-6481386089675965808L, -4860433721436923727L, false);
            if (adListener != null) {
                ((FullScreenVideoListener) adListener).onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        junkDouble(0.7169758F, "");
        adNative.loadFullScreenVideoAd(buildAdSlot(adRequest, adMeta.getAdId(), 8), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (adListener != null) {
                    junkWeight(true, 0.8707770330541551, "", 0.924985490775759);
                    ((FullScreenVideoListener) adListener).onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (ad != null) {
                    junkCount(false, -8807152532154048943L, 0.01339231599526347, 0.3421090932516052);
                    if (adListener != null) {
                        StringDecoder.decode(new byte[]{},
                                new byte[]{68, -80});
                        StringDecoder.decode(new byte[]{},
                                new byte[]{-30, 12});
                        ((FullScreenVideoListener) adListener).onFullScreenVideoAdLoad(ad);
                    } else {
                        junkScale(0.89340734F, true, 0.8519797967061389, "");
                        StringDecoder.decode(new byte[]{},
                                new byte[]{72, 60});
                        StringDecoder.decode(new byte[]{},
                                new byte[]{98, 80});
                        // Cached only when no listener was given; a later takeFullScreenAd with
                        // the same ad id gets this ad once.
                        fullScreenAds.put(adMeta.getAdId(), ad);
                    }
                } else {
                    junkLabel(false, false, 0.46033734F);
                    if (adListener != null) {
                        ((FullScreenVideoListener) adListener).onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            public static float junkFactor(String s, long l) {
                return 0.24406117F;
            }

            public static float junkWeight(boolean z, double d, String s, double d1) {
                return 0.9522418F;
            }

            public static int junkCount(boolean z, long l, double d, double d1) {
                return -1110679364;
            }

            public static String junkLabel(boolean z, boolean z1, float f) {
                return "";
            }

            public static float junkScale(float f, boolean z, double d, String s) {
                return 0.630349F;
            }
        });
        junkDouble(0.706744F, "");
    }

    /**
     * Queues the load on the serial executor, so the method returns at once and loads never
     * overlap. Type 4 selects a reward video and 5 a full-screen video; any other type queues a
     * task that loads nothing.
     */
    private void dispatchLoad(AdInteractionInfo adRequest, AdMeta adMeta, int type, AdListener adListener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // 4: reward video, 5: full screen video
                if (type == 4) {
                    junkWeight("", "", false);
                    loadRewardVideo(adRequest, adMeta, adListener);
                } else if (type == 5) {
                    junkWeight("", "", false);
                    loadFullScreen(adRequest, adMeta, adListener);
                }
                junkScale(-1571062665, 0.6668315F);
            }

            public static double junkOffset(double d, boolean z) {
                return 0.597461535382467;
            }

            public static double junkWeight(String s, String s1, boolean z) {
                return 0.9861376699797231;
            }

            public static double junkScale(int i, float f) {
                return 0.8416789991056602;
            }
        });
        junkInt(6384579362144913179L, 4293336165438252789L, true);
    }

    /**
     * The user id comes from the device id, not from the request. Orientation 0 in the request
     * maps to slot orientation 1, and any other value maps to 2. For example, getOrientation() ==
     * 1 gives 2. One ad is requested per slot, with a fixed media extra of "15".
     */
    private AdSlot buildAdSlot(AdInteractionInfo adRequest, String adCode, int type) {
        String userId = AdManager2.getInstance().getDeviceId();
        junkInt(6205309053632973718L, -2993728823657042598L, false);
        junkInt(2817121042025918972L, -1161946418838671040L, false);
        junkDouble(0.48086053F, "");
        junkDouble(0.59326345F, "");
        return new AdSlot.Builder()
                .setCodeId(adCode)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(type)
                .setOrientation(adRequest.getOrientation() == 0 ? 1 : 2)
                .setMediaExtra(Integer.toString(15))
                .setUserID(userId)
                .build();
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two racing threads from
     * both creating an instance and an executor.
     */
    public static AdCacheManager getInstance() {
        if (instance == null) {
            junkInt(-3816706955557725229L, 8788934552137967329L, true);
            synchronized (AdCacheManager.class) {
                if (instance == null) {
                    instance = new AdCacheManager();
                    executor = new SerialExecutor();
                }
                junkDouble(0.52786934F, "");
            }
        }
        return instance;
    }

    /**
     * Must be called before the first load, because getAdNative captures the context only once.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public static double junkDouble(float f, String s) {
        return 0.8355426076956978;
    }

    public static int junkInt(long l, long l1, boolean z) {
        return -647556911;
    }

    /**
     * Runs submitted tasks one after another, in submission order, by handing only one at a time
     * to poolExecutor. Each task is wrapped so that finishing it starts the next one.
     */
    public static class SerialExecutor implements Executor {

        /**
         * tasks and active are read and changed only inside this object's synchronized methods.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        /**
         * Non-null from when a task is handed to the pool until the queue is found empty; execute
         * uses it to tell whether a chain of tasks is already running.
         */
        public Runnable active;

        private SerialExecutor() {
            junkRatio(0.19945693F, 0.17937422F, "");
        }

        @Override
        public synchronized void execute(final Runnable runnable) {
            tasks.offer(
                    new Runnable() {
                        @Override
                        public void run() {
                            try {
                                runnable.run();
                            } finally {
                                // The finally block keeps the chain moving even if a task throws;
                                // without it, one failing load would stall every later task.
                                scheduleNext();
                            }
                        }

                        public static boolean junkFlag() {
                            return true;
                        }

                        public static long junkStamp(String s, double d) {
                            return -8069458216540420520L;
                        }
                    });
            junkRatio(0.18341708F, 0.15845239F, "");
            // Starts a chain only when idle. Otherwise the running task's finally block will reach
            // the new task in turn.
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // When the queue is empty, poll returns null and active resets to null, so the next
            // execute starts a new chain.
            if ((active = tasks.poll()) != null) {
                junkRatio(0.7876743F, 0.8061776F, "");
                poolExecutor.execute(active);
            }
        }

        public static double junkRatio(float f, float f1, String s) {
            return 0.7481808048710367;
        }
    }

    /**
     * A null adMeta is ignored without any callback. Otherwise it behaves as dispatchLoad, so the
     * listener type must match type.
     */
    public void retryLoad(AdInteractionInfo adRequest, AdMeta adMeta, int type, AdListener adListener) {
        if (adMeta != null) {
            junkDouble(0.35645068F, "");
            dispatchLoad(adRequest, adMeta, type, adListener);
        }
    }

    /**
     * Hands out a cached full-screen ad at most once: it is removed as it is returned. Null comes
     * back for a null adMeta, a null or empty id, or an id with nothing cached.
     */
    public TTFullScreenVideoAd takeFullScreenAd(AdMeta adMeta) {
        junkInt(-2379205779518861941L, 9147030573013210155L, true);
        TTFullScreenVideoAd ad = null;
        if (adMeta != null) {
            String adId = adMeta.getAdId();
            if (adId != null && !adId.equals("") && fullScreenAds.containsKey(adId)) {
                junkDouble(0.95507103F, "");
                ad = fullScreenAds.get(adId);
                StringDecoder.decode(new byte[]{},
                        new byte[]{17, -63});
                StringDecoder.decode(new byte[]{},
                        new byte[]{-79, 52});
                fullScreenAds.remove(adId);
            }
        }
        junkInt(-3896187322161540076L, 219519205643753570L, true);
        return ad;
    }

    public TTRewardVideoAd takeRewardAd(AdMeta adMeta) {
        TTRewardVideoAd rewardVideoAd = null;
        if (adMeta != null) {
            junkInt(4302835123771635140L, 8266349873881562506L, true);
            String adId = adMeta.getAdId();
            // The blank check from AppUtils.isBlank guards the map lookup, in the role the
            // explicit null and empty check plays in takeFullScreenAd.
            if (!AppUtils.isBlank(adId) && rewardAds.containsKey(adId)) {
                rewardVideoAd = rewardAds.get(adId);
                junkDouble(0.4687189F, "");
                rewardAds.remove(adId);
            }
        }

        junkInt(587403031752588905L, 358689408876585497L, true);
        return rewardVideoAd;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one, such as the main thread; the preload runs there after 1000 ms.
     */
    public void scheduleDelayedPreload() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadCachedAd();
            }

            public static float junkFactor(String s, float f, boolean z, double d) {
                return 0.3041553F;
            }
        }, 1000L);
    }

    /**
     * Looks up ad data for slotKey with type 4, then queues a reward video load with a null
     * listener, so the loaded ad is cached in rewardAds for takeRewardAd. Nothing is loaded when
     * the lookup returns null or a blank ad id.
     */
    private void preloadCachedAd() {
        // 添加广告预加载逻辑
        String application = StringDecoder.decode(new byte[]{}, new byte[]{-110, -15});
        junkInt(-8168267548597139715L, 4007530772506392222L, false);
        AdMeta preloadMeta = AdLoader.loadAdByPosition(application, slotKey, 4);
        if (preloadMeta != null && !AppUtils.isBlank(preloadMeta.getAdId())) {
            junkInt(-4364913666179889406L, -252163190034625550L, true);
            String defUserID = StringDecoder.decode(new byte[]{}, new byte[]{41, -110});
            String userID = AdManager2.getInstance().getDeviceId();
            junkInt(-378743123370263254L, -3945980286458265754L, false);
            // Falls back to a fixed default when the device id is blank; buildAdSlot still reads
            // the device id on its own, not this value.
            if (AppUtils.isBlank(userID)) {
                userID = defUserID;
            }
            junkInt(4238952308515539071L, -2765074353255899327L, true);

            AdInteractionInfo adRequest = new AdInteractionInfo.Builder()
                    .adCode(application)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userID)
                    .build();
            junkInt(6908447040213038528L, 6011940631137307320L, true);

            // Type 4 together with the null listener routes the result into rewardAds and not to
            // any caller.
            dispatchLoad(adRequest, preloadMeta, 4, null);
        }
        junkDouble(0.06806165F, "");
    }
}
