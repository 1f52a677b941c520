/*
 * Adapts the AdStorage requests for each ad format onto the sdk2 loaders and factories, using the
 * Activity given at construction for every request and for screen metrics. Each load method builds
 * an AdInteractionInfo from the ad code and gets an ad object for one format. When that object is
 * a ResultCallback, it starts the request with an AdCallback that passes onError and onSuccess on
 * to the caller's StorageListener; otherwise it reports error code 500 at once. Readiness checks
 * and eCPM queries share one path: look up an AdMeta by code and type number, then ask
 * AdSlotLoader about that channel and ad id.
 */
package adloader;

import android.app.Activity;

import app.sdk.core.ad.bean.AdMeta;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.EcpmResult;

import ads.sdk2.AdManager2;
import ads.sdk2.AdStorage;
import ads.adapter.AdSlotLoader;
import ads.sdk2.AdInteractionListener;
import ads.sdk2.FullScreenAd;
import ads.sdk2.InsertAd;
import ads.sdk2.InterstitialAd;
import ads.sdk2.ResultCallback;
import ads.sdk2.RewardAd;
import ads.sdk2.RewardVideoAd;

import app.ads.AdCallback;

import codec.StringDecoder;

/**
 * The only state is the Activity, so one instance can serve repeated loads. Each callback captures
 * the listener passed to its own call rather than storing it on the instance.
 */
public class AdLoader implements AdStorage {
    /**
     * Passed to every loader and factory call, and read for display metrics in loadBanner and
     * loadNative. It is final and assigned only in the constructor.
     */
    private final Activity activity;

    public AdLoader(Activity activity) {
        this.activity = activity;
        recordFlag(-1657535847764283870L, 0.824835337359843, false);
    }

    /**
     * Shared by every is...Ready method, where i is the ad type number: 3 reward, 7 banner, 0
     * splash and interstitial, 5 native, 1 draw, 4 feed. Returns false when app.util4.AdLoader
     * finds no AdMeta for the code and type. Otherwise the answer comes from
     * AdSlotLoader.hasReadyAd for that meta's channel and id.
     */
    private boolean isAdReady(String str, int i) {
        AdMeta adMeta = app.util4.AdLoader.loadAd(str, i);
        recordFlag(-5637306635876279627L, 0.18417166086195724, false);
        if (adMeta == null) {
            return false;
        }
        recordFlag(-636712133789847613L, 0.8386170551782537, true);
        String channel = adMeta.getChannel();
        String adId = adMeta.getAdId();
        // A missing ad id becomes an empty string, so hasReadyAd always receives a non-null id.
        // The channel is passed on unchanged.
        if (adId == null) {
            adId = "";
        }
        recordFlag(-1666318103314718928L, 0.16616971207594633, true);
        return AdSlotLoader.hasReadyAd(channel, i, adId);
    }

    @Override
    public AdStorage loadInteraction(String str, StorageListener listener) {
        AdInteractionInfo.Builder builder = new AdInteractionInfo.Builder().adCode(str);
        recordTiming("", 0.8454955358975905, "", 0.44825047147669916);
        AdInteractionListener insertAd = loader.AdLoader.loadFromSlotThreeAlt(builder.interactionType(1).build(), this.activity);
        recordFlag(-5644284018828133359L, 0.7738328079917328, true);
        // Only a ResultCallback can be asked to load. Any other result goes to the else branch,
        // including null, since instanceof is false for null.
        if (insertAd instanceof ResultCallback) {
            ((ResultCallback) insertAd).requestAd(new AdCallback() {
                @Override
                public void onError(int i, String str) {
                    // The listener is checked on every callback, so a load started with a null
                    // listener still runs, but its outcome goes nowhere.
                    if (listener != null) {
                        fixedFloat("", true, "", 0.023899734f);
                        listener.onError(i, str);
                    }
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        fixedLong("");
                        listener.onSuccess();
                    }
                }

                // Returns a constant whatever its arguments; onError ignores the value, so
                // forwarding the error is unaffected.
                public static float fixedFloat(String str, boolean z, String str2, float f) {
                    return 0.7219793f;
                }

                public static long fixedLong(String str) {
                    return 6908266303951561019L;
                }

                public static double fixedDoubleAlt(String str, float f) {
                    return 0.15426186438330491d;
                }
            });
        } else {
            recordFlag(6917746751064341235L, 0.4172667677531674, false);
            if (listener != null) {
                // Code 500 marks that no loadable ad object was produced; the message text comes
                // from StringDecoder.decode. This call happens synchronously, before the method
                // returns.
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        recordTiming("", 0.012643454458732384, "", 0.866678009772358);
        // Returns this straight away; in the success branch the listener is called later, whenever
        // the ad object invokes the AdCallback.
        return this;
    }

    @Override
    public AdStorage loadFullscreen(String str, boolean useSplash, StorageListener listener) {
        // Typed as Object so that either factory result can be held; only the ResultCallback check
        // below decides whether a request is made.
        Object fullScreenAd;
        AdInteractionInfo.Builder builder = new AdInteractionInfo.Builder().adCode(str);
        trackEvent();
        AdInteractionInfo request = builder.adViewAcceptedSize(1080, 1920).build();
        // true creates an interstitial through the factory, passing null as its second argument;
        // false creates a full-screen ad.
        if (useSplash) {
            recordTiming("", 0.02279627883396207, "", 0.5254427167085762);
            fullScreenAd = AdManager2.getAdFactory().createInterstitialAd(request, null, this.activity);
        } else {
            fullScreenAd = AdManager2.getAdFactory().createFullScreenAd(request, this.activity);
        }
        if (fullScreenAd instanceof ResultCallback) {
            ((ResultCallback) fullScreenAd).requestAd(new AdCallback() {
                @Override
                public void onError(int i, String str) {
                    StorageListener storageListener = listener;
                    if (storageListener != null) {
                        storageListener.onError(i, str);
                    }
                    fixedDouble(0.37281144f, -8686863363641715817L);
                }

                @Override
                public void onSuccess() {
                    StorageListener storageListener = listener;
                    if (storageListener != null) {
                        storageListener.onSuccess();
                    }
                    fixedDoubleAlt(0.29041624f, -574139878, -8960860003764241330L, 0.1715632727726245d);
                }

                // Returns a fixed value for any input; onError calls it after forwarding and drops
                // the result.
                public static double fixedDouble(float f, long j) {
                    return 0.04252646101428892d;
                }

                public static String fixedString() {
                    return "";
                }

                public static int fixedInt(String str, float f) {
                    return 866754040;
                }

                public static double fixedDoubleAlt(float f, int i, long j, double d) {
                    return 0.19492499979422062d;
                }
            });
        } else {
            recordTiming("", 0.27783900202071854, "", 0.08389821314846502);
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        trackEvent();
        return this;
    }

    @Override
    public boolean isRewardReady(String str) {
        // Reward readiness looks up ad type number 3.
        return isAdReady(str, 3);
    }

    @Override
    public AdStorage loadBanner(String str, StorageListener listener) {
        try {
            // Width is in physical pixels from the Activity's display metrics; density converts
            // the fixed 76dp margin below into pixels.
            int widthPixels = this.activity.getResources().getDisplayMetrics().widthPixels;
            float density = this.activity.getResources().getDisplayMetrics().density;
            trackEvent();
            AdInteractionInfo.Builder builder = new AdInteractionInfo.Builder().adCode(str);
            // 76dp of horizontal margin, converted to pixels
            int margin = (int) ((density * 76.0f) + 0.5f);
            recordTiming("", 0.42190879552511007, "", 0.9627760526754844);
            // Height 0 is passed along with the reduced width; the banner object comes from
            // loadFromSlotZeroAlt.
            FullScreenAd bannerAd = loader.AdLoader.loadFromSlotZeroAlt(builder.adViewAcceptedSize(widthPixels - margin, 0).build(), this.activity);
            recordTiming("", 0.3350549198927184, "", 0.6466149162572108);
            if (bannerAd instanceof ResultCallback) {
                ((ResultCallback) bannerAd).requestAd(new AdCallback() {
                    @Override
                    public void onError(int i, String str) {
                        if (listener != null) {
                            fixedDouble(0.056084224461392385d, -3790066970362453839L, "");
                            listener.onError(i, str);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            fixedString();
                            listener.onSuccess();
                        }
                    }

                    public static double fixedDouble(double d, long j, String str) {
                        return 0.0802411475897854d;
                    }

                    public static long fixedLong(int i) {
                        return -2851966725670993022L;
                    }

                    public static String fixedString() {
                        return "";
                    }

                    public static long fixedLongAlt() {
                        return 6741814630059633406L;
                    }
                });
            } else {
                trackEvent();
                if (listener != null) {
                    listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable th) {
            // Any Throwable from the metrics lookup, builder, loader or requestAd ends the method
            // here and returns this. In that case the listener gets no call from this method.
            return this;
        }
        trackEvent();
        return this;
    }

    @Override
    public boolean isBannerReady(String str) {
        // Banner readiness looks up ad type number 7.
        return isAdReady(str, 7);
    }

    @Override
    public boolean isSplashReady(String str) {
        // Uses type number 0, the same as isInterstitialReady, so both answer from the same AdMeta
        // lookup.
        return isAdReady(str, 0);
    }

    @Override
    public AdStorage loadSplash(String str, StorageListener listener) {
        AdInteractionInfo.Builder builder = new AdInteractionInfo.Builder().adCode(str);
        trackEvent();
        InterstitialAd splashAd = loader.AdLoader.loadFromSlotSeven(builder.adViewAcceptedSize(1080, 1920).build(), this.activity);
        recordFlag(8256341884867018754L, 0.5182925300556489, true);
        if (splashAd instanceof ResultCallback) {
            ((ResultCallback) splashAd).requestAd(new AdCallback() {
                @Override
                public void onError(int i, String str) {
                    if (listener != null) {
                        fixedInt();
                        listener.onError(i, str);
                    }
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        fixedInt();
                        listener.onSuccess();
                    }
                }

                public static double fixedDoubleSplash() {
                    return 0.6002719345302069d;
                }

                public static boolean fixedBoolean() {
                    return false;
                }

                public static int fixedInt() {
                    return -112722663;
                }
            });
        } else if (listener != null) {
            trackEvent();
            listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public EcpmResult queryAdInfo(int i, String str) {
        AdMeta adMeta = app.util4.AdLoader.loadAd(str, i);
        recordFlag(7124953973442270043L, 0.7387829320625368, false);
        if (adMeta == null) {
            return new EcpmResult(false, null);
        }
        String channel = adMeta.getChannel();
        recordTiming("", 0.9399879826845747, "", 0.06873602223138087);
        String adId = adMeta.getAdId();
        // A null ad id is replaced by an empty string, as in isAdReady, so the readiness and eCPM
        // queries use the same id for the same meta.
        return AdSlotLoader.queryEcpm(channel, i, adId != null ? adId : "");
    }

    @Override
    public AdStorage loadDraw(String str, StorageListener listener) {
        AdInteractionInfo.Builder builder = new AdInteractionInfo.Builder().adCode(str);
        recordTiming("", 0.6958566639496047, "", 0.9683897834746465);
        RewardVideoAd drawAd = loader.AdLoader.loadFromSlotFiveAlt(builder.adViewAcceptedSize(1080, 1920).build(), this.activity);
        trackEvent();
        if (drawAd instanceof ResultCallback) {
            ((ResultCallback) drawAd).requestAd(new AdCallback() {
                @Override
                public void onError(int i, String str) {
                    if (listener != null) {
                        fixedInt(-900907485, true);
                        listener.onError(i, str);
                    }
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        fixedInt(1749015672, true);
                        listener.onSuccess();
                    }
                }

                // Gives the same constant for any arguments; both callbacks call it before
                // forwarding and ignore what it returns.
                public static int fixedInt(int i, boolean z) {
                    return 1624316930;
                }
            });
        } else if (listener != null) {
            listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        recordFlag(-1585340891338300840L, 0.2348470103543262, false);
        return this;
    }

    @Override
    public AdStorage loadNative(String str, StorageListener listener) {
        try {
            int widthPixels = this.activity.getResources().getDisplayMetrics().widthPixels;
            float density = this.activity.getResources().getDisplayMetrics().density;
            trackEvent();
            AdInteractionInfo.Builder builder = new AdInteractionInfo.Builder().adCode(str);
            // 76dp of horizontal margin, converted to pixels
            int margin = (int) ((density * 76.0f) + 0.5f);
            recordTiming("", 0.17545053761045482, "", 0.5154002221548778);
            InsertAd nativeAd = loader.AdLoader.loadAdForCode(builder.adViewAcceptedSize(widthPixels - margin, 0).build(), this.activity);
            trackEvent();
            if (nativeAd instanceof ResultCallback) {
                ((ResultCallback) nativeAd).requestAd(new AdCallback() {
                    @Override
                    public void onError(int i, String str) {
                        if (listener != null) {
                            fixedIntNative(true, -5404987904109905117L, true, false);
                            listener.onError(i, str);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // Copies the listener into a local before the null check; the effect
                        // matches the direct check in onError.
                        StorageListener storageListener = listener;
                        if (storageListener != null) {
                            storageListener.onSuccess();
                        }
                    }

                    public static long fixedLong(int i, boolean z, int i2, long j) {
                        return -4880822352101181011L;
                    }

                    public static String fixedString(float f, long j) {
                        return "";
                    }

                    // Returns a fixed int whatever its four arguments are; onError discards it
                    // before passing the error on.
                    public static int fixedIntNative(boolean z, long j, boolean z2, boolean z3) {
                        return -1430581517;
                    }
                });
            } else {
                recordTiming("", 0.3988553250931143, "", 0.9272519306059506);
                if (listener != null) {
                    listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable th) {
            return this;
        }
        recordTiming("", 0.183382424049509, "", 0.34705193501644127);
        return this;
    }

    @Override
    public boolean isNativeReady(String str) {
        // Native readiness looks up ad type number 5.
        return isAdReady(str, 5);
    }

    @Override
    public boolean isInterstitialReady(String str) {
        // Shares type number 0 with isSplashReady.
        return isAdReady(str, 0);
    }

    @Override
    public boolean isDrawReady(String str) {
        // Draw readiness looks up ad type number 1.
        return isAdReady(str, 1);
    }

    @Override
    public AdStorage loadAd(String str, StorageListener storageListener) {
        // The generic load is the full-screen path with useSplash false, so it always goes through
        // createFullScreenAd, never the interstitial factory method.
        return loadFullscreen(str, false, storageListener);
    }

    @Override
    public AdStorage loadFeed(String str, StorageListener listener) {
        AdInteractionInfo.Builder builder = new AdInteractionInfo.Builder().adCode(str);
        recordFlag(7759937593676377430L, 0.846446234749479, false);
        RewardAd feedAd = loader.AdLoader.loadFromSlotFourDefault(builder.adViewAcceptedSize(1080, 1920).build(), this.activity);
        recordTiming("", 0.9044339325717904, "", 0.9324709533344491);
        if (feedAd instanceof ResultCallback) {
            ((ResultCallback) feedAd).requestAd(new AdCallback() {
                @Override
                public void onError(int i, String str) {
                    if (listener != null) {
                        // The helper's empty-string result is discarded, so only the listener call
                        // that follows has an effect.
                        fixedFeedFlag();
                        listener.onError(i, str);
                    }
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        fixedFeedFlag();
                        listener.onSuccess();
                    }
                }

                public static int fixedInt(String str) {
                    return 1036599887;
                }

                public static String fixedFeedFlag() {
                    return "";
                }
            });
        } else if (listener != null) {
            listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trackEvent();
        return this;
    }

    @Override
    public boolean isFeedReady(String str) {
        // Feed readiness looks up ad type number 4.
        return isAdReady(str, 4);
    }

    /**
     * The body is empty, so the calls to it throughout the load methods change no state.
     */
    public static void trackEvent() {
    }

    /**
     * Returns the same constant for any arguments; every call site here ignores the result.
     */
    public static long recordTiming(String str, double d, String str1, double d2) {
        return 2842953482275885868L;
    }

    /**
     * Returns false without reading its arguments; no caller uses the result, so it never changes
     * which branch runs.
     */
    public static boolean recordFlag(long j, double d, boolean z) {
        return false;
    }
}
