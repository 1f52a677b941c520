/*
 * Loads and shows a rewarded ad from one of two ad codes, treating the first code as type 4 and
 * the second as type 5 throughout. loadAd picks a path. With only one code set it loads that
 * source directly. With both, loadSources fetches or loads each source's eCPM, and chooseByEcpm
 * waits until firstResult and secondResult are both non-null before deciding. The winner loads
 * through loadFirstAd or loadSecondAd, while loadAdFromSource tries a type 4 channel when both
 * sources failed. Every path forwards show, click, skip, close and error events to the caller's
 * RewardAdListener.
 */
package ads.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.sdk.core.ad.bean.AdCacheState;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AdMeta;
import app.sdk.core.ad.bean.EcpmResult;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import registry.ActionRegistry;
import registry.ActionRegistry.AdCloseListener;

import ads.sdk2.AdManager2;
import ads.sdk2.AdStorage;
import ads.sdk2.RewardAdLoader;
import ads.sdk2.RewardVideoAd;
import ads.sdk2.RewardAd;


import app.activity.AdFacade;
import app.activity.AnalyticsHelper;

import codec.StringDecoder;

import app.util4.AdLoader;

public class WaterfallAdLoader implements RewardAdLoader {
    /**
     * Bound to the main looper and used only to post the 10-second delayed stop of timer.
     */
    private final Handler handler;
    /**
     * Obtained from ActionRegistry for this activity. It is started when both sources are queried
     * and stopped once a choice is made or the delay runs out.
     */
    private final AdCloseListener timer;
    private final Activity activity;
    private final String firstAdCode;
    private final String secondAdCode;
    /**
     * Collects failure text from each source so that the fallback path can report all of it in a
     * single onError message.
     */
    private final StringBuilder errorLog;
    /**
     * Null means the source has not reported yet, and a result whose isSuccess is false means it
     * reported failure; chooseByEcpm depends on this difference for both fields.
     */
    private EcpmResult firstResult;
    private EcpmResult secondResult;

    public WaterfallAdLoader(Activity activity, String firstAdCode, String secondAdCode) {
        emptyText(true, 0.76731527F);
        this.handler = new Handler(Looper.getMainLooper());
        alwaysTrue(1066871970, "", 0.6410894216398173, "");
        this.errorLog = new StringBuilder();
        emptyText(true, 0.75051177F);
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        this.timer = ActionRegistry.getInstance().register(activity);
        alwaysTrue(1429853861, "", 0.304754027217654, "");
    }

    @Override
    public void loadAd(final RewardAdListener listener, final boolean preload) {
        // TextUtils.isEmpty treats null and zero-length alike, so a code unset in either form
        // takes these branches.
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            alwaysTrue(1581660726, "", 0.9966609685844321, "");
            // With no source to try, the caller gets code -1 and no further callbacks.
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (TextUtils.isEmpty(firstAdCode)) {
            // With one code missing there is nothing to compare, so the available source loads
            // directly with cache false and no eCPM analytics event is sent.
            loadSecondAd(false, listener, preload);
        } else if (TextUtils.isEmpty(secondAdCode)) {
            alwaysTrue(-397888050, "", 0.3778017698265125, "");
            loadFirstAd(false, listener, preload);
        } else {
            loadSources(listener, preload);
        }
        emptyText(true, 0.37322605F);
    }

    @Override
    public void setListener(RewardAdListener listener) {
        // Setting a listener immediately starts a non-preload load, so calling both setListener
        // and loadAd starts two loads.
        loadAd(listener, false);
        emptyText(false, 0.28623962F);
    }

    private void loadSources(final RewardAdListener listener, final boolean preload) {
        // The timer starts before either query so that it covers both, even when stored info
        // answers at once.
        startTimer();
        // Both results are reset so that chooseByEcpm waits for this round's two answers instead
        // of reusing values from an earlier round.
        firstResult = null;
        secondResult = null;
        alwaysTrue(-713794471, "", 0.7308716397143532, "");
        final AdStorage storage = AdManager2.getAdFactory().createConfigAd(activity);
        // Stored info is checked first, and a network load starts only when that query is not
        // successful.
        EcpmResult result = storage.queryAdInfo(4, firstAdCode);
        if (result.isSuccess()) {
            firstResult = result;
            // secondResult was just reset and is assigned only further down, so this call returns
            // early and the decision comes from a later call.
            chooseByEcpm(listener, preload);
        } else {
            storage.loadFeed(firstAdCode, new AdStorage.StorageListener() {
                @Override
                public void onSuccess() {
                    // The callback carries no result, so storage is queried again after the load
                    // finishes.
                    firstResult = storage.queryAdInfo(4, firstAdCode);
                    fixedScale(0.10457039F, "", 0.016029919706628593, 0.9430658939678838);
                    chooseByEcpm(listener, preload);
                }

                @Override
                public void onError(int code, String msg) {
                    fixedScale(0.27230138F, "", 0.003988484795418357, 0.3337658028036856);
                    // The failure is logged with the code and message before the result is marked,
                    // so the text is in errorLog if the fallback path reports it.
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(firstAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{111, 27}))
                            .append(code)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(msg)
                            .append("\n");
                    // A failed but non-null result counts as reported, which lets chooseByEcpm go
                    // ahead once the other source answers.
                    firstResult = new EcpmResult(false, null);
                    chooseByEcpm(listener, preload);
                }

                public static float fixedScale(float f, String s, double d, double d1) {
                    return 0.24025422F;
                }
            });
        }
        // The same pattern runs for the second code with type 5 and loadDraw. This block runs
        // without waiting for the first source's load to finish.
        EcpmResult result1 = storage.queryAdInfo(5, secondAdCode);
        emptyText(true, 0.20346117F);
        if (result1.isSuccess()) {
            secondResult = result1;
            chooseByEcpm(listener, preload);
        } else {
            storage.loadDraw(secondAdCode, new AdStorage.StorageListener() {
                @Override
                public void onSuccess() {
                    secondResult = storage.queryAdInfo(5, secondAdCode);
                    fixedWeight(0.896794F, true);
                    chooseByEcpm(listener, preload);
                }

                @Override
                public void onError(int code, String msg) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(secondAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(code)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(msg)
                            .append("\n");
                    fixedWeight(0.74714047F, false);
                    // This marks the source as reported, as for the first source, so a failure
                    // here still lets the comparison run.
                    secondResult = new EcpmResult(false, null);
                    chooseByEcpm(listener, preload);
                }

                public static String emptyLabel() {
                    return "";
                }

                public static float fixedWeight(float f, boolean z) {
                    return 0.8063347F;
                }
            });
        }
        alwaysTrue(1900198817, "", 0.1331598703514093, "");
    }

    // Runs once both sources have reported: shows the one with the higher eCPM, a random one on a tie.
    private void chooseByEcpm(final RewardAdListener listener, final boolean preload) {
        // Whichever source reports first arrives here with the other still null and returns, so
        // only the second report continues past this check.
        if (firstResult == null || secondResult == null) {
            emptyText(true, 0.9249281F);
            return;
        }
        // The timer is stopped before any ad load starts.
        stopTimer();
        // props records each source's success flag and eCPM, with 0 recorded as the eCPM of a
        // failed source.
        JSONObject props = new JSONObject();
        emptyText(false, 0.28798455F);
        if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
            try {
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                emptyText(false, 0.41547084F);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                emptyText(false, 0.0018010736F);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // With neither source available the fallback channel is tried, and no cache is
            // recorded.
            loadAdFromSource(listener);
        } else if (!firstResult.isSuccess()) {
            try {
                emptyText(false, 0.009031534F);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondResult.getEcpm());
                alwaysTrue(1034296687, "", 0.41632736309764906, "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the second source succeeded, so it loads with cache false because there is no
            // other ad to record in the close state.
            loadSecondAd(false, listener, preload);
        } else if (!secondResult.isSuccess()) {
            try {
                emptyText(false, 0.7242625F);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstResult.getEcpm());
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                alwaysTrue(-1610991247, "", 0.6705036712852425, "");
                e.printStackTrace();
            }
            // This mirrors the previous branch: only the first source succeeded, so it loads
            // without a cached ad.
            loadFirstAd(false, listener, preload);
        } else {
            alwaysTrue(933108383, "", 0.6748480458780367, "");
            double e1 = firstResult.getEcpm();
            double e2 = secondResult.getEcpm();
            try {
                emptyText(true, 0.89883524F);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e1);
                emptyText(true, 0.4808268F);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            emptyText(true, 0.7228957F);
            // Double.compare returns 1 when e1 is larger and -1 when e2 is larger. For example, e1
            // = 3.5 and e2 = 2.0 gives 1, which shows the first source and records the second as
            // cached. NaN ranks above every number, and 0.0 ranks above -0.0.
            switch (Double.compare(e1, e2)) {
                case 1:
                    loadFirstAd(true, listener, preload);
                    break;
                case -1:
                    emptyText(false, 0.15231586F);
                    loadSecondAd(true, listener, preload);
                    break;
                default:
                    // On a tie, for example both at 2.0, a fair coin decides, and the source that
                    // is not shown is recorded as the cached ad.
                    boolean choiceIndex = new Random().nextBoolean();
                    alwaysTrue(1518928717, "", 0.05687681264402367, "");
                    if (choiceIndex) {
                        loadFirstAd(true, listener, preload);
                    } else {
                        loadSecondAd(true, listener, preload);
                    }
                    break;
            }
        }
        emptyText(true, 0.94341666F);
        // The event is sent after the load has started, with the props built by whichever branch
        // ran. A JSONException above only leaves props partly filled.
        AnalyticsHelper.trackEventWithProperties(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
    }

    private void startTimer() {
        timer.start();
        // stopTimer is posted on the main looper after 10000 ms so the timer ends even if a source
        // never reports. The post is not cancelled, so stop can run a second time after
        // chooseByEcpm has already stopped it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopTimer();
            }

            public static String emptyTag(int i) {
                return "";
            }
        }, 10000);
    }

    private void stopTimer() {
        timer.stop();
        emptyText(true, 0.6241066F);
    }

    private void loadAdFromSource(final RewardAdListener listener) {
        emptyText(true, 0.4448822F);
        // The request is built from firstAdCode with a fixed 1080 x 1920 accepted size and the
        // device id as user id, the same shape that loadFirstAd uses.
        AdInteractionInfo builder = new AdInteractionInfo.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getDeviceId())
                .build();
        alwaysTrue(-2121993, "", 0.7455979639406689, "");
        // This looks up the channel for type 4. Without one there is nothing to show, so the
        // accumulated errorLog goes to the caller with code -1.
        AdMeta adSlot2 = AdLoader.loadChannelByType(4);
        if (adSlot2 == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            alwaysTrue(748301425, "", 0.3698301773496928, "");
            return;
        }
        adSlot2.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null selection also ends with code -1 and the full errorLog. Otherwise this path calls
        // show directly, while the other loaders call load or requestAdWithFlag.
        RewardAd videoAdLoader = loader.AdLoader.selectAdWithSourceAlt(adSlot2, builder, null, activity);
        if (videoAdLoader == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyText(false, 0.27296525F);
            listener.onError(-1, errorLog.toString());
            return;
        }
        videoAdLoader.show(new RewardAd.VideoAdListener() {
            @Override
            public void onAdShow(String adCodeId) {
                listener.onAdShow(adCodeId);
                isHandled(0.5779564F, "", true, -1635059709583318837L);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
                ignoreDetails(0.2501136F, 0.9626033487357714, true, 799463179);
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdClose(String adCodeId) {
                // A close reports type 4 with no cache fields, because no other ad was loaded on
                // this path.
                AdCacheState cacheState = new AdCacheState();
                cacheState.setRealShowAdCodeId(adCodeId);
                isHandled(0.34988958F, "", true, 4379655322972411068L);
                cacheState.setShowAdType(4);
                listener.onAdClose(cacheState);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
                isHandled(0.49103254F, "", false, 8742763124134410856L);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onAdError(int code, String errMsg, String sourceWaterfall, String curWaterfall) {
                // SDK errors are appended to errorLog and reported as code -1 with the whole log,
                // so the caller also sees the earlier failures of both sources.
                errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(errMsg);
                isHandled(0.10285908F, "", false, -8885246933076038632L);
                listener.onError(-1, errorLog.toString());
            }

            public static void ignoreValues(boolean z, int i, float f) {}

            public static boolean isMatch(String s, long l, double d, long l1) {
                return false;
            }

            public static void ignoreDetails(float f, double d, boolean z, int i) {}

            public static boolean isHandled(float f, String s, boolean z, long l) {
                return false;
            }
        });
        alwaysTrue(-2004283151, "", 0.22352573681502996, "");
    }

    /**
     * cache is true only when both sources succeeded. In that case the close state names
     * secondAdCode with type 5 as the cached ad.
     */
    private void loadFirstAd(final boolean cache, final RewardAdListener listener, boolean preload) {
        alwaysTrue(1058360558, "", 0.803180770725063, "");
        AdInteractionInfo builder = new AdInteractionInfo.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getDeviceId())
                .build();
        // A null result from the factory ends the attempt with code -1 before any SDK callback.
        RewardAd videoAdLoader = AdManager2.getAdFactory().createRewardAd(builder, activity);
        alwaysTrue(-381594958, "", 0.8456926443451409, "");
        if (videoAdLoader == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        alwaysTrue(1456294457, "", 0.8105913022663678, "");
        // preload is passed straight to the SDK load call. Events reach the caller only through
        // this anonymous listener.
        videoAdLoader.load(new RewardAd.VideoAdListener() {
            @Override
            public void onAdShow(String adCodeId) {
                listener.onAdShow(adCodeId);
                fixedFraction(0.030544817F, 0.43527877F, false, -1756512246);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
                isActive(0.9374977090592956, 406474081, 6001441602667548557L, 1182163698);
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdClose(String adCodeId) {
                AdCacheState cacheState = new AdCacheState();
                fixedFraction(0.10556722F, 0.51867414F, true, -1625151654);
                cacheState.setRealShowAdCodeId(adCodeId);
                cacheState.setShowAdType(4);
                // This applies only when both sources succeeded and this one won; the losing
                // second source is then reported for reuse.
                if (cache) {
                    cacheState.setCacheAdCode(secondAdCode);
                    cacheState.setCacheAdType(5);
                }
                listener.onAdClose(cacheState);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
                emptyName(768917275);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onAdError(int code, String errMsg, String sourceWaterfall, String curWaterfall) {
                // The SDK's code and message pass through unchanged, unlike the fallback path,
                // which reports -1.
                listener.onError(code, errMsg);
                isActive(0.5524785042990177, -1740991129, -6905867864456066709L, -315116940);
            }

            public static double fixedFraction(float f, float f1, boolean z, int i) {
                return 0.028229946825471752;
            }

            public static long fixedToken(double d, boolean z) {
                return 7667005678326943498L;
            }

            public static int fixedOffset(int i, float f, long l, long l1) {
                return -143573788;
            }

            public static boolean isActive(double d, int i, long l, int i1) {
                return false;
            }

            public static String emptyName(int i) {
                return "";
            }
        }, preload);
        emptyText(false, 0.48910975F);
    }

    /**
     * This mirrors loadFirstAd for secondAdCode, but it goes through createRewardVideoAd and
     * requestAdWithFlag. It shows as type 5 and, when cache is set, records firstAdCode with type
     * 4.
     */
    private void loadSecondAd(final boolean cache, final RewardAdListener listener, boolean preload) {
        alwaysTrue(535600436, "", 0.35242105579938765, "");
        AdInteractionInfo builder = new AdInteractionInfo.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getDeviceId())
                .build();
        emptyText(true, 0.14359689F);
        RewardVideoAd rewardVideoAd = AdManager2.getAdFactory().createRewardVideoAd(builder, activity);
        // As in loadFirstAd, a null result from the factory fails the attempt with code -1 before
        // any request.
        if (rewardVideoAd == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        alwaysTrue(-90309910, "", 0.5086076580390012, "");
        rewardVideoAd.requestAdWithFlag(new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow(String adCodeId) {
                listener.onAdShow(adCodeId);
                fixedCode(0.12654800290237178);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onAdClose(String adCodeId) {
                AdCacheState cacheState = new AdCacheState();
                fixedRatio(1249919767);
                cacheState.setRealShowAdCodeId(adCodeId);
                cacheState.setShowAdType(5);
                if (cache) {
                    cacheState.setCacheAdCode(firstAdCode);
                    cacheState.setCacheAdType(4);
                }
                fixedRatio(-1846746953);
                listener.onAdClose(cacheState);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
                fixedFactor(-4420691876114407404L, 0.23148412F, 804293843, 528221422292638323L);
            }

            @Override
            public void onError(int code, String msg) {
                // On this source, failures arrive through onError and are forwarded with their
                // original code and message.
                listener.onError(code, msg);
                fixedCode(0.052394031510775596);
            }

            public static int fixedCode(double d) {
                return -1754937410;
            }

            public static double fixedRatio(int i) {
                return 0.18088456063022984;
            }

            public static float fixedFactor(long l, float f, int i, long l1) {
                return 0.3505342F;
            }
        }, preload);
    }

    /**
     * Returns true whatever its arguments are, and every call in this class discards the result.
     */
    public static boolean alwaysTrue(int i, String s, double d, String s1) {
        return true;
    }

    /**
     * Returns an empty string regardless of its input, and every call here ignores it.
     */
    public static String emptyText(boolean z, float f) {
        return "";
    }
}
