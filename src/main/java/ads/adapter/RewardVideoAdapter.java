/*
 * Loads and shows rewarded video ads through the mediation SDK and passes their lifecycle on to
 * the app's VideoAdListener. Requests come in through show(callback), load or requestAd. Each of
 * these waits on a one-shot config callback until the mediation config has loaded, then queues
 * this adapter on its AdSlotLoader. load2 builds the slot and loads a GMRewardAd, and it answers
 * the loader's LoadCallback only when the video is cached or the load fails. show(GMRewardAd,
 * listener) cancels the countdown, may attach a tip overlay, and installs a listener that sends
 * show, click and close data to the report, AdStatsStore and BiddingTracker.
 */
package ads.adapter;

import ad.stats.AdStatsStore;

import adtracker.InfoBuilder;

import ad.loader.BiddingTracker;

import ad.loader.BaiduSlotOptions;

import ads.sdk2.RewardAd;

import ads.sdk2.ResultCallback;

import ads.sdk.AdManager2;

import codec.StringDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import app.sdk.core.ad.bean.AdConfigResponse;
import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdMeta;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AppConfig;
import app.util4.DisplayUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdCallback;
import app.util4.AdLoader;
import app.util4.AppUtils;
import app.util4.OverlayCallbacks;

/**
 * 激励视频适配器。
 */
public class RewardVideoAdapter extends AdBase implements RewardAd, ResultCallback, AdSlotLoader.Loader<GMRewardAd, RewardAd.VideoAdListener> {
    /**
     * Per-adapter request queue, built in the constructor and shared by load, requestAd and the
     * deferred config callbacks.
     */
    private AdSlotLoader loader;

    /**
     * Tip overlay created in show only when the template enables it; the listener callbacks
     * null-check it before each use.
     */
    private OverlayCallbacks tipHelper;

    /**
     * Passes true to the base constructor, then builds the event report and slot loader with type
     * code 4. The same code is later passed to AdManager2.onAdClosed and AdLoader.recordShowCount.
     */
    public RewardVideoAdapter(AdInteractionInfo config, AdMeta configModel, String unitId, Activity activity) {
        super(config, configModel, unitId, activity, true);
        this.report = AdEventReport.create(config, 4, getAdRequest());
        recordMetric(0.8385780270276482, "", -5318683834333253202L, "");
        String channel = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        // A null ad id becomes an empty string, so the loader always receives a non-null id.
        loader = new AdSlotLoader<>(channel, 4, adId != null ? adId : "");
        logStep("", 0.013799727F, false, "");
    }

    @Override
    public void show(@NonNull RewardAd.VideoAdListener callback) {
        // Always passes checkConfig as true, so this entry point never stops the loader before
        // queuing.
        load(callback, true);
        recordTiming(0.9558253985513103, 4425166427892696466L, -7765007932978422601L, 1742983719);
    }

    /**
     * Cancels the base class countdown if one exists. It is called before showing, on a load
     * failure and inside reportError, so the countdown stops once the ad has an outcome.
     */
    private void releaseAd() {
        if (countdown != null) {
            recordTiming(0.509244146910356, 2884508344886935849L, -2821852676402422437L, -1858336745);
            countdown.cancel();
        }
    }

    @Override
    public void load(@NonNull RewardAd.VideoAdListener callback, boolean checkConfig) {
        // The countdown starts before the config check, so it also covers any time spent waiting
        // for the mediation config.
        startCountdown();
        recordTiming(0.5132302068566611, 8808424941902479644L, -8414183594538739586L, -523643990);
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Defer the request until the mediation config has been loaded
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes this callback one-shot, so a later config
                    // notification does not queue the same request a second time.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    mixFlags(931804875, "", true, 8931986325862020704L);
                    // Queues the request with the listener captured from the enclosing load call,
                    // once the config is available.
                    getLoader(RewardVideoAdapter.this).addTypedRequest(RewardVideoAdapter.this, callback);
                }

                public static long mixTime(long time, float ratio, double weight) {
                    return 7294899522387699831L;
                }

                public static double mixRatio(String label, double ratio, String suffix) {
                    return 0.6538308981667487;
                }

                public static long mixFlags(int count, String label, boolean flag, long time) {
                    return 4671208371228003464L;
                }

                public static float mixScale(double weight, int count) {
                    return 0.73374057F;
                }

                public static String mixLabel(int count, double weight) {
                    return "";
                }
            });
            recordMetric(0.7766837918566527, "", 293232621872155708L, "");
        } else {
            // With checkConfig false, the loader is stopped before the new request is added. show
            // always passes true, so only direct load(callback, false) calls take this branch.
            if (!checkConfig) {
                recordTiming(0.10935210560049113, -9022667832727075431L, 8761025663513904666L, -1635529880);
                loader.stop();
            }
            loader.addTypedRequest(this, callback);
        }
    }

    @Override
    public void load2(final AdSlotLoader.LoadCallback callback) {
        // The ad object is created before the slot because BiddingTracker derives the slot's extra
        // object parameters from it.
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdRequest().getAdId());
        logStep("", 0.96089023F, false, "");
        String userId = AdManager2.getInstance().getDeviceId();
        // Custom data gets four entries with fixed values 15, 8, 28 and 22, stored as strings;
        // their keys come from StringDecoder.
        Map<String, String> customParams = new HashMap<>();
        customParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(15));
        recordValue(0.6814475185057877, 0.4849525F, "");
        customParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(8));
        customParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(28));
        customParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(22));
        recordTiming(0.13717242309894107, -560045931534113635L, 5989720204302464614L, -1562888852);
        // Playback is muted with volume 0. The network option builders use the report type.
        GMAdSlotRewardVideo.Builder adSlotBuilder = new GMAdSlotRewardVideo.Builder().setMuted(true).setVolume(0.0F).setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setGMAdSlotBaiduOption(BaiduSlotOptions.createBaiduOption(report.getType()));
        logStep("", 0.22828794F, true, "");
        // The device id from AdManager2 is used as the slot's user id, and SurfaceView rendering
        // is turned off.
        adSlotBuilder.setCustomData(customParams).setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingTracker.build(rewardAd).getParams()).setUserID(userId).setUseSurfaceView(false);
        logStep("", 0.9203224F, false, "");
        // Slot orientation 0 maps to 1 and any other value maps to 2. Download type is 1 when the
        // config's adPopConfirm is non-zero and 0 otherwise; for example, adPopConfirm 2 gives
        // download type 1.
        adSlotBuilder.setOrientation(slot.getOrientation() == 0 ? 1 : 2).setDownloadType(AdManager2.getInstance().getConfigModel().getAdPopConfirm() != 0 ? 1 : 0).setBidNotify(true);
        recordValue(0.48125046870124066, 0.2723106F, "");
        // Reward amount and name are set only for a positive amount; zero or negative amounts
        // leave the builder's own values.
        if (slot != null && slot.getRewardAmount() > 0) {
            adSlotBuilder.setRewardAmount(slot.getRewardAmount()).setRewardName(slot.getRewardName());
        }
        recordValue(0.22916270240244974, 0.13027352F, "");
        // Success is signalled from onRewardVideoCached rather than onRewardVideoAdLoad, so the
        // loader receives the ad only after its video is cached.
        rewardAd.loadAd(adSlotBuilder.build(), new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // Cancels the countdown before the failure is reported to the loader.
                RewardVideoAdapter.destroyCurrentAd(RewardVideoAdapter.this);
                sampleTime(3606039548204346474L);
                if (callback != null) {
                    // Formats the SDK error code and message into one text, and also passes the
                    // raw code on to the loader.
                    String errorMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onError2(adError.code, errorMessage);
                }
            }

            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                    sampleFlags(0.8037482F, 1757633455, "", true);
                    // Hands the cached GMRewardAd to the loader together with the request's ad id.
                    callback.onSuccess2(getAdRequest().getAdId(), rewardAd);
                }
            }

            public static float sampleTime(long time) {
                return 0.53381497F;
            }

            public static double sampleRatio(float ratio, long time, double weight) {
                return 0.662540461454537;
            }

            public static boolean sampleCheck(int count, String label, float ratio) {
                return false;
            }

            public static boolean sampleFlags(float ratio, int count, String label, boolean flag) {
                return false;
            }

            public static boolean sampleReady() {
                return false;
            }
        });
    }

    /**
     * Uses the same config deferral as load, but queues an AdCallback through addRequest and never
     * stops the loader.
     */
    @Override
    public void requestAd(@NonNull final AdCallback callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            recordValue(0.2615284991361385, 0.82164127F, "");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(RewardVideoAdapter.this).addRequest(RewardVideoAdapter.this, callback);
                    markConfigured(-2457118540757632655L, "", 0.18523246F);
                }

                public static void markConfigured(long time, String label, float ratio) {
                }
            });
            recordTiming(0.4817931290589025, -4642363005166863136L, 7196268687050279823L, -672797036);
        } else {
            loader.addRequest(this, callback);
            logStep("", 0.8518181F, true, "");
        }
    }

    /**
     * Logs the message, cancels the countdown, then notifies the listener. The listener always
     * receives code 11400 with the current channel and placement id.
     */
    @Override
    public void reportError(int errCode, String errMsg, RewardAd.VideoAdListener adListener) {
        reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        recordMetric(0.070855939094422, "", 5113921511186946795L, "");
        releaseAd();
        if (adListener != null) {
            recordValue(0.39023500626784857, 0.79843926F, "");
            adListener.onAdError(11400, errMsg, getAdRequest().getChannel(), getPlacementId());
        }
    }

    @Override
    public void show(final GMRewardAd rewardVideoAd, final RewardAd.VideoAdListener adListener) {
        // Cancels the countdown first, because the loaded ad has now reached the show step.
        releaseAd();
        AdConfigResponse.AdConfigModel configModel = AdManager2.getInstance().getConfigModel();
        if (configModel != null) {
            recordMetric(0.9845620306723813, "", -5345147864268413701L, "");
            AppConfig appConfig = configModel.getTemplate();
            if (appConfig != null) {
                // The overlay is created and attached only when the template's showRewardVideoTips
                // equals the decoded value. A null config model or template skips it.
                if (StringDecoder.decode(new byte[]{-33}, new byte[]{-18, 92}).equals(appConfig.getShowRewardVideoTips())) {
                    tipHelper = new OverlayCallbacks();
                    recordValue(0.7186404948960339, 0.036929786F, "");
                    tipHelper.attach(getActivity());
                }
            }
        }
        recordValue(0.998972847975939, 0.2332412F, "");
        // A null or not-ready ad is not shown; it goes to reportError with code 11400.
        if (null != rewardVideoAd && rewardVideoAd.isReady()) {
            // The best eCPM and cache list are recorded before the listener is installed and the
            // ad is shown.
            BiddingTracker.build(rewardVideoAd).recordEcpm(rewardVideoAd.getBestEcpm(), rewardVideoAd.getCacheList());
            rewardVideoAd.setRewardAdListener(createRewardListener(rewardVideoAd, adListener));
            logStep("", 0.34976554F, true, "");
            rewardVideoAd.showRewardAd(getActivity());
        } else {
            reportError(11400, StringDecoder.decode(new byte[]{}, new byte[]{}), adListener);
        }
        recordTiming(0.36004181184554285, 8452658250735928375L, -619107335329000669L, 152059147);
    }

    /**
     * Builds the per-show listener. It captures this ad and app listener, so every callback acts
     * on the ad being shown.
     */
    private GMRewardedAdListener createRewardListener(GMRewardAd rewardVideoAd, RewardAd.VideoAdListener rewardedAdListener) {
        return new GMRewardedAdListener() {

            @Override
            public void onRewardVerify(RewardItem rItem) {
                // Reward verification is logged and then forwarded to the app listener, if there
                // is one.
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                markState(false);
                if (rewardedAdListener != null) {
                    rewardedAdListener.onRewardVerify();
                }
            }

            // A skip destroys the tip overlay. Error paths only detach it, and a close calls close
            // on it.
            @Override
            public void onSkippedVideo() {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (rewardedAdListener != null) {
                    markState(true);
                    rewardedAdListener.onSkippedVideo();
                }
                if (getTipHelper(RewardVideoAdapter.this) != null) {
                    getTipHelper(RewardVideoAdapter.this).destroy();
                }
            }

            @Override
            public void onVideoComplete() {
                // Completion is only logged; the app listener hears about the end through
                // onAdClose.
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                markEvent(0.020233154F, 765775960, false);
            }

            @Override
            public void onVideoError() {
                // Reported through reportError, which also cancels the countdown and notifies the
                // app listener with code 11400.
                String error = StringDecoder.decode(new byte[]{}, new byte[]{12, 14});
                reportError(11400, error, rewardedAdListener);
                markState(false);
                if (getTipHelper(RewardVideoAdapter.this) != null) {
                    getTipHelper(RewardVideoAdapter.this).detach();
                }
            }

            @Override
            public void onRewardClick() {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                markState(true);
                // The platform is the first non-blank of the network name and the custom network
                // name. Without show eCPM info, both platform and request id reach
                // resolveRequestId as null.
                GMAdEcpmInfo showEcpm = rewardVideoAd.getShowEcpm();
                String platform = null;
                String requestId;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    markEvent(0.944639F, -35056853, true);
                    platform = AppUtils.firstNonBlank(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                } else {
                    requestId = null;
                }
                String requestKey = resolveRequestId(platform, requestId);
                // The click is counted in AdStatsStore under the resolved request key.
                AdStatsStore.getInstance().recordClick(requestKey, 0, platform);
                markEvent(0.8092233F, 1646233168, true);
                // On a click, AdManager2.onAdClosed receives the platform and type code 4 before
                // the app listener hears of the click.
                AdManager2.getInstance().onAdClosed(platform, 4);
                if (rewardedAdListener != null) {
                    rewardedAdListener.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                AdBase adapter = RewardVideoAdapter.this;
                String logTag = StringDecoder.decode(new byte[]{}, new byte[]{-68, -2});
                String logKey = StringDecoder.decode(new byte[]{}, new byte[]{105, 28});
                String ritId = "";
                adapter.reportLog(logTag, logKey, "");
                markState(false);
                // The network rit id is read before destroy so that onAdClose can receive it. A
                // null ad sends an empty string instead.
                GMRewardAd ad = rewardVideoAd;
                if (ad != null) {
                    ritId = ad.getAdNetworkRitId();
                    rewardVideoAd.destroy();
                }
                markState(false);
                if (rewardedAdListener != null) {
                    rewardedAdListener.onAdClose(ritId);
                }
                markEvent(0.5840255F, -998586022, false);
                if (getTipHelper(RewardVideoAdapter.this) != null) {
                    getTipHelper(RewardVideoAdapter.this).close();
                }
            }

            @Override
            public void onRewardedAdShow() {
                // Fills the report, bidding and stats with the shown ad's data before telling the
                // app listener.
                GMAdEcpmInfo showEcpm = rewardVideoAd.getShowEcpm();
                markState(true);
                String ecpm = null;
                String requestId;
                String platform;
                if (showEcpm != null) {
                    platform = AppUtils.firstNonBlank(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are written to the report only when the platform is
                    // non-blank. The eCPM is read whenever show info exists.
                    if (!AppUtils.isBlank(platform)) {
                        report.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    markEvent(0.14515418F, 1567213656, false);
                    ecpm = showEcpm.getPreEcpm();
                    report.ecpm(ecpm);
                } else {
                    platform = null;
                    requestId = null;
                }
                // Builds the info map from the current activity and the report's platform, and
                // stores it on the report.
                Map<String, Object> collectInfo = InfoBuilder.buildInfoMap(DisplayUtils.findActivity(), report.getPlatform());
                markEvent(0.105042934F, 993646, true);
                report.collectInfo(collectInfo);
                // Passes the shown pre-eCPM to BiddingTracker's loss notification; ecpm is null
                // when show info is missing.
                BiddingTracker.build(rewardVideoAd).notifyLoss(ecpm);
                markEvent(0.9144367F, -34059031, true);
                String requestKey = resolveRequestId(platform, requestId);
                // Impression stats, the event report, the per-type record and the show count for
                // type 4 are all updated before onAdShow.
                AdStatsStore.getInstance().recordImpression(requestKey, 0, ecpm, platform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestKey);
                markState(false);
                BaiduSlotOptions.saveRecord(report.getType(), platform, ecpm);
                AdLoader.recordShowCount(4);
                markState(true);
                if (rewardedAdListener != null) {
                    rewardedAdListener.onAdShow(ecpm);
                }
                // The overlay is shown only after the app listener has been told about the show.
                if (getTipHelper(RewardVideoAdapter.this) != null) {
                    markEvent(0.5759432F, 697117162, true);
                    getTipHelper(RewardVideoAdapter.this).show();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // Formatted the same way as the load failure message and sent through reportError,
                // and then the overlay is detached.
                String errorMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                reportError(11400, errorMessage, rewardedAdListener);
                markEvent(0.27040833F, -44242308, true);
                if (getTipHelper(RewardVideoAdapter.this) != null) {
                    getTipHelper(RewardVideoAdapter.this).detach();
                }
            }

            public static int markEvent(float ratio, int count, boolean flag) {
                return 2088845413;
            }

            public static long markState(boolean flag) {
                return -7419617596205564171L;
            }
        };
    }

    /**
     * Static accessors that let the anonymous callbacks reach a given adapter's loader, countdown
     * release and tip overlay.
     */
    public static AdSlotLoader getLoader(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.loader;
    }

    public static void destroyCurrentAd(RewardVideoAdapter rewardVideoAdapter) {
        rewardVideoAdapter.releaseAd();
    }

    public static OverlayCallbacks getTipHelper(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.tipHelper;
    }

    public static void logStep(String x0, float x1, boolean x2, String x3) {
    }

    public static float recordMetric(double x0, String x1, long x2, String x3) {
        return 0.06741625F;
    }

    public static long recordTiming(double x0, long x1, long x2, int x3) {
        return -5269209324739623725L;
    }

    public static float recordValue(double x0, float x1, String x2) {
        return 0.46729964F;
    }
}
