/*
 * Loads and shows full-screen interstitial ads through the mediation SDK, with an AdSlotLoader
 * (adWrapper) queuing requests and this adapter serving as its Loader through load2 and show.
 * requestAd and showIn first check whether the SDK config has loaded; if it has not, they register
 * a config callback that unregisters itself and then hands the request to adWrapper. load2 builds
 * the slot and reports success only once the ad is cached and ready. show attaches a fresh
 * listener before displaying; that listener fills the shared report, records clicks and
 * impressions in AdStatsStore and forwards events to the caller, while every failure goes through
 * reportError.
 */
package ads.adapter;

import ads.sdk2.ResultCallback;

import ads.sdk2.InterstitialAd;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ad.loader.BaiduSlotOptions;
import ad.loader.BiddingTracker;
import ad.stats.AdStatsStore;
import app.ads.AdCallback;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdMeta;
import codec.StringDecoder;
import app.util4.AppUtils;
import ads.sdk.AdManager2;

/**
 * Adapter for full-screen interstitial ads via GroMore SDK.
 */
public class GMFullScreenAdAdapter extends AdBase
        implements InterstitialAd, ResultCallback,
        AdSlotLoader.Loader<GMInterstitialFullAd, InterstitialAd.InterstitialAdListener> {

    /**
     * Built once in the constructor from the request's channel, type 7 and ad id; requestAd and
     * showIn both queue their work on it.
     */
    private AdSlotLoader adWrapper;

    /**
     * report is created here from the context, type 7 and the request; the show listener later
     * mutates it, and buildAdSlot reads its type.
     */
    public GMFullScreenAdAdapter(AdInteractionInfo adContext, AdMeta adMeta, String placementId, Activity activity) {
        super(adContext, adMeta, placementId, activity, true);
        trackEvent(0.9066925F, -2025654381, -5739272528864652331L, 0.009659944517542374);
        this.report = AdEventReport.create(adContext, 7, getAdRequest());
        String channel = this.getAdRequest().getChannel();
        String requestAdId = this.getAdRequest().getAdId();
        isTrackingEnabled("", 1729495213, "", 0.08197862511890053);
        // A null ad id becomes an empty string, so AdSlotLoader never receives null.
        String adId = requestAdId == null ? "" : requestAdId;
        this.adWrapper = new AdSlotLoader(channel, 7, adId);
    }

    /**
     * Static bridge that lets the anonymous config callbacks reach adWrapper through the outer
     * instance.
     */
    public static AdSlotLoader getAdWrapper(GMFullScreenAdAdapter refAdapter) {
        return refAdapter.adWrapper;
    }

    /**
     * Builds a listener bound to one ad and one caller listener, so each show reads eCPM data from
     * the ad actually displayed; listener may be null, and every forward to it is null-guarded.
     */
    private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd ad, InterstitialAd.InterstitialAdListener listener) {
        var adListener = new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullClick() {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{})
                        , StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                logStep(0.7125211F, 0.3710551081123402, "", 0.72757494F);
                // When getShowEcpm returns null, platform and requestId stay null and
                // resolveRequestId receives both as null.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platform = AppUtils.resolvePlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                logMark("", 0.3079052F, -9158428198638844320L);
                // The click is recorded as type 4 under the resolved id, and AdManager2 is
                // notified with the platform and type 7 before the caller hears of the click.
                var reportedId = resolveRequestId(platform, requestId);
                AdStatsStore.getInstance().recordClick(reportedId, 4, platform);
                AdManager2.getInstance().onAdClosed(platform, 7);
                logMark("", 0.174986F, 6988510576856829805L);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The SDK ad is destroyed before onDismiss reaches the caller; this is the only
                // place in the adapter that releases it.
                if (ad != null) {
                    ad.destroy();
                }
                logStep(0.24878967F, 0.7181020747378362, "", 0.6282337F);
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialFullShow() {
                // Starts the inherited countdown, if one is set, as soon as the ad appears.
                handleShow(GMFullScreenAdAdapter.this);
                logMark("", 0.23228323F, -724691068227395077L);
                String platform = null;
                String eCPM = null;
                String requestId = null;
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if (ecpmInfo != null) {
                    platform = AppUtils.resolvePlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    logMark("", 0.61961263F, -3594239071457139407L);
                    // Platform and network code id go into report only when the platform resolves
                    // to a non-blank value, but eCPM is still set whenever ecpm info exists.
                    if (!AppUtils.isBlank(platform)) {
                        report.platform(platform)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    logStep(0.59513915F, 0.46052222417054256, "", 0.9078137F);
                    eCPM = ecpmInfo.getPreEcpm();
                    report.ecpm(eCPM);
                }
                // With no ecpm info, platform, eCPM and requestId are all null, so the impression,
                // the bidding loss notice and saveRecord all receive null values.
                final var reportedId = resolveRequestId(platform, requestId);
                logMark("", 0.9861516F, 4466385882122785216L);
                AdStatsStore.getInstance().recordImpression(reportedId, 4, eCPM, platform);
                // The eCPM just shown is passed to the BiddingTracker built for this ad.
                BiddingTracker.build(ad).notifyLoss(eCPM);
                logStep(0.44936293F, 0.8697995744520414, "", 0.34913158F);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{})
                        , StringDecoder.decode(new byte[]{}, new byte[]{}), "", reportedId);
                // Stores the platform and eCPM under the report's type, the same type buildAdSlot
                // uses to pick its slot option.
                BaiduSlotOptions.saveRecord(report.getType(), platform, eCPM);
                if (listener != null) {
                    listener.onAdShow();
                }
                logStep(0.25691754F, 0.6180501554273125, "", 0.4109547F);
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The SDK's code and message are formatted into the text, but the caller's
                // listener receives the fixed code 11600.
                var formatter = StringDecoder.decode(new byte[]{}, new byte[]{});
                String error = String.format(formatter, adError.code
                        , adError.message);
                logStep(0.47040802F, 0.5504063928438491, "", 0.2387982F);
                reportError(11600, error, listener);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                // Video errors take the same path as show failures: reportError with 11600, which
                // also starts the countdown.
                var msg = StringDecoder.decode(new byte[]{}, new byte[]{42, -26});
                logMark("", 0.5838133F, 3341033878366842143L);
                reportError(11600, msg, listener);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem reward) {
            }

            // Returns an empty string and ignores its arguments; declaring static methods inside
            // an anonymous class requires Java 16 or later.
            public static String logStep(float first, double second, String label, float third) {
                return "";
            }

            // Same as logStep: fixed empty result with no side effect.
            public static String logMark(String label, float value, long stamp) {
                return "";
            }
        };
        return adListener;
    }

    /**
     * Static entry used from the anonymous listener, where this refers to the listener rather than
     * the adapter.
     */
    public static void handleShow(GMFullScreenAdAdapter refAdapter) {
        refAdapter.reportShown();
    }

    /**
     * countdown is inherited and may be null. Both the show callback and every reportError call
     * reach this method, so the countdown starts whether the ad displays or fails.
     */
    private void reportShown() {
        if (countdown != null) {
            trackEvent(0.75614756F, 1907091153, -1547240003805111634L, 0.5920738145343156);
            countdown.start();
        }
    }

    /**
     * The ad is passed in so that BiddingTracker parameters for that exact ad go into the slot's
     * extra object.
     */
    private GMAdSlotInterstitialFull buildAdSlot(GMInterstitialFullAd ad) {
        var builder = new GMAdSlotInterstitialFull.Builder();
        final var reportRef = this.report;
        isTrackingEnabled("", -2096279311, "", 0.8277262249399903);
        // The slot option is chosen by the report type set in the constructor.
        var slotOption = BaiduSlotOptions.createBaiduOption(reportRef.getType());
        builder.setGMAdSlotBaiduOption(slotOption)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f);
        trackEvent(0.73234606F, 1735493593, 8346402545245168567L, 0.23480777793170804);
        builder.setOrientation(1)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{})
                        , BiddingTracker.build(ad).getParams())
                .setBidNotify(true)
                .setUserID(AdManager2.getInstance().getDeviceId());
        trackEvent(0.09562683F, 413492558, 2094953087687967725L, 0.8022283248562068);
        // Any config value other than 0 maps to download type 1; for example, 0 gives 0 and 2
        // gives 1.
        var downloadPolicy = AdManager2.getInstance().getConfigModel().getAdPopConfirm();
        builder.setDownloadType(downloadPolicy == 0 ? 0 : 1);
        return builder.build();
    }

    @Override
    public void showIn(ViewGroup container, @NonNull InterstitialAd.InterstitialAdListener listener) {
        // The countdown starts before the config check, so it also runs when the request has to
        // wait for the config.
        startCountdown();
        trackEvent(0.83877146F, 1062599031, 3069796461371932307L, 0.13071084651654763);
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes each callback fire once; every early call
                    // registers its own callback, so two calls made before the config loads queue
                    // two requests.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    logConfig(-706719527, 1857589633, 1844559492, 0.12172445340808802);
                    getAdWrapper(GMFullScreenAdAdapter.this).addTypedRequest(GMFullScreenAdAdapter.this, listener);
                }

                // Returns a fixed value; neither it nor applyFlags affects the flow.
                public static long logConfig(int first, int second, int third, double weight) {
                    return 2356019646098392438L;
                }

                public static void applyFlags(boolean first, boolean second
                ) {
                }
            });
            trackEvent(0.41648895F, 1903928216, 6147512716650209975L, 0.0647056877519856);
            return;
        }
        adWrapper.addTypedRequest(this, listener);
    }

    @Override
    public void load2(AdSlotLoader.LoadCallback<GMInterstitialFullAd> callback) {
        // Without an Activity, the load fails at once with 11600 and no SDK ad is created.
        if (getActivity() == null) {
            isTrackingEnabled("", -1363172185, "", 0.8216087719173704);
            if (callback != null) {
                var activityMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onError2(11600, activityMsg);
            }
            return;
        }
        trackEvent(0.21094042F, 1868911847, 417209489382283239L, 0.8648389096405122);
        // Each load builds a new SDK ad for the request's ad id, and the same instance is captured
        // by the callback below.
        final var currentAd = new GMInterstitialFullAd(getActivity(), getAdRequest().getAdId());
        currentAd.loadAd(buildAdSlot(currentAd), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    var formatter = StringDecoder.decode(new byte[]{},new byte[]{});
                    String error = String.format(formatter, adError.code, adError.message);
                    callback.onError2(11600, error);
                }
                logState(0.08136730589703511, "", 307047891, "");
            }

            // Success is not reported here; the adapter waits for the cached callback instead.
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                // Only a cached ad that is also ready counts as success; a cached ad that is not
                // ready fails with 11600. When callback is null, neither outcome is reported.
                if (currentAd.isReady()) {
                    logState(0.27572788708648677, "", -2009571374, "");
                    if (callback != null) {
                        callback.onSuccess2(getAdRequest().getAdId(), currentAd);
                    }
                } else if (callback != null) {
                    checkState(-348777449);
                    var fmt = StringDecoder.decode(new byte[]{}, new byte[]{});
                    callback.onError2(11600, fmt);
                }
            }

            // Returns fixed values, like checkState below, with no effect on the load.
            public static long logState(double weight, String label, int code, String extra
            ) {
                return 2207297355510655406L;
            }

            public static boolean checkState(int code) {
                return true;
            }
        });
    }

    @Override
    public void requestAd(@NonNull AdCallback callback) {
        // Uses the same config deferral as showIn, but queues through addRequest with an
        // AdCallback instead of addTypedRequest.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            isTrackingEnabled("", -796461997, "", 0.7306520763552389);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    logKey(4113208429023422604L, 14638829, 0.48664327776820293);
                    getAdWrapper(GMFullScreenAdAdapter.this).addRequest(GMFullScreenAdAdapter.this, callback);
                }

                public static double computeRatio(float value) {
                    return 0.145566686109032;
                }

                public static String logKey(long stamp, int code, double weight
                ) {
                    return "";
                }
            });
            isTrackingEnabled("", 1685233649, "", 0.2558831487990816);
            return;
        }
        adWrapper.addRequest(this, callback);
        isTrackingEnabled("", 1039196592, "", 0.6351103708907895);
    }

    @Override
    public void show(GMInterstitialFullAd ad, InterstitialAd.InterstitialAdListener listener) {
        // A null or not-ready ad goes to reportError, which still starts the countdown and
        // notifies the listener.
        if (ad == null || !ad.isReady()) {
            var notReadyMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            reportError(11600, notReadyMsg, listener);
        } else {
            // Records the best eCPM and the cache list before showing, so the tracker holds them
            // before any show callback runs.
            BiddingTracker.build(ad).recordEcpm(ad.getBestEcpm(), ad.getCacheList());
            var adListener = createAdListener(ad, listener);
            isTrackingEnabled("", 288075601, "", 0.46768094968557716);
            // The listener must be set before showAd, or the show and click callbacks would have
            // no handler.
            ad.setAdInterstitialFullListener(adListener);
            ad.showAd(getActivity());
        }
        // Runs on both branches, with no effect on the result.
        trackEvent(0.20110375F, 5017381, -6478004738166983642L, 0.8866324710063996);
    }

    @Override
    public void reportError(int code, String message, InterstitialAd.InterstitialAdListener listener) {
        // Starting the countdown first keeps error paths consistent with a normal show.
        reportShown();
        reportLog(StringDecoder.decode(new byte[]{}, new byte[]{})
                , StringDecoder.decode(new byte[]{}, new byte[]{})
                , message);
        // The listener receives 11600 plus the channel and placement id regardless of the code
        // argument; for example, reportError(500, "x", l) calls l.onAdError(11600, "x", channel,
        // placementId).
        if (listener != null) {
            var channel = getAdRequest().getChannel();
            isTrackingEnabled("", 1482492100, "", 0.07707644603505082);
            listener.onAdError(11600, message, channel, getPlacementId());
        }
    }

    /**
     * Returns a constant and ignores its arguments.
     */
    public static float trackEvent(float first, int code, long stamp, double weight) {
        return 0.66999096F;
    }

    /**
     * Always returns false, and no caller checks the result.
     */
    public static boolean isTrackingEnabled(String label, int code, String extra, double weight) {
        return false;
    }

    /**
     * Does nothing; the SDK ad is destroyed only when the close callback fires.
     */
    @Override
    public void destroy() {
    }
}
