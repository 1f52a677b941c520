/*
 * Loads and shows one native ad through the GMMediationAdSdk mediation SDK, and reports
 * impressions, bidding results and clicks. Loading and showing wait until the SDK's config has
 * loaded, either at once or through a one-time GMSettingConfigCallback. They then go through an
 * AdSlotLoader, with this adapter passed in as its Loader. load2 builds the slot, keeps the first
 * ad returned and links it to its GMUnifiedNativeAd in BiddingTracker. show reads that link back
 * to record bidding data. The show listener's onAdShow later reports the impression, notifies the
 * bidding loss and removes the link. The shared AdEventReport is filled in along the way.
 */
package ads.adapter;

import ad.stats.AdStatsStore;

import ad.loader.BiddingTracker;

import ad.loader.BaiduSlotOptions;

import ads.sdk2.ResultCallback;

import ads.sdk2.FullScreenAd;

import ads.sdk.AdManager2;

import codec.StringDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import app.ads.AdCallback;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdMeta;
import app.util4.AppUtils;
import app.util4.DisplayUtils;

import java.util.List;

/**
 * Implements the AdSlotLoader.Loader contract for GMNativeAd, so the loader can queue this adapter
 * with either an AdCallback or a show listener.
 */
public class NativeAdAdapter2 extends AdBase implements FullScreenAd,
        ResultCallback, AdSlotLoader.Loader<GMNativeAd, FullScreenAd.FullScreenAdShowListener> {
    /**
     * One loader per adapter, keyed by channel and ad id. Every request and show path in this
     * class queues through it.
     */
    private AdSlotLoader loader;

    public NativeAdAdapter2(AdInteractionInfo adData, AdMeta adRequest,
                                 Activity activity) {
        super(adData, adRequest, activity, false);
        traceStep(-8167341007073823518L, 0.8076069F, 0.9666522F, -532676707299569148L);
        // The report starts with type 0. onAdShow later fills in platform, code id and ecpm. Its
        // type also picks the Baidu slot option in load2 and is saved with the record on
        // impression.
        report = AdEventReport.create(adData, 0, getAdRequest());
        String channel = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        logEvent(0.47873060729501404, "", -1924203500, 0.062814415F);
        //adId可能为null
        String s = adId == null ? "" : adId;
        // Uses the null-safe id, so a missing ad id becomes an empty key instead of a null.
        loader = new AdSlotLoader<>(channel, 0, s);
    }

    /**
     * Hands out the adapter's own loader rather than a new one, so callers see the same queue that
     * this adapter's requests go into.
     */
    public static AdSlotLoader getLoader(NativeAdAdapter2 adapter) {
        return adapter.loader;
    }

    @Override
    public void requestAd(@NonNull final AdCallback adCallback) {
        // When the config is not ready, the request is queued only from configLoad. Each call made
        // before the config loads registers its own callback, and each of those queues its own
        // request.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // 注册配置加载完成的回调
            traceStep(4797225516898010725L, 0.22195184F, 0.7599213F, 4892482010429477063L);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback removes itself before queuing, so it stays registered for at
                    // most this one config load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.addRequest(NativeAdAdapter2.this, adCallback);
                }

                public static float sampleRatio(String tag, boolean flag, long stamp) {
                    return 0.99986416F;
                }

                public static double scaleValue(double value) {
                    return 0.3246174537050103;
                }

                public static String formatTag(int index, float ratio, String tag) {
                    return "";
                }

                public static long parseStamp(String tag) {
                    return 5316975480860118142L;
                }

                public static double computeWeight(float ratio, long stamp) {
                    return 0.7617467686838314;
                }
            });
            readDelay(2336909548454226396L);
        } else {
            loader.addRequest(NativeAdAdapter2.this, adCallback);
        }
    }

    @Override
    public void reportError(int code, String msg, FullScreenAd.FullScreenAdShowListener showListener) {
        reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        traceStep(-8087560561149026781L, 0.481108F, 0.6417048F, 6140930456859257792L);
        if (showListener != null) {
            showListener.onError(code, msg);
        }
    }

    @Override
    public void load2(AdSlotLoader.LoadCallback<GMNativeAd> callback) {
        //准备请求广告的广告组件配置
        GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(getActivity(), getAdRequest().getAdId());
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder();
        AdEventReport event = this.report;
        readDelay(2286482006991415140L);

        GMAdSlotNative.Builder gmAdSlotNativeBuilder = builder.setGMAdSlotBaiduOption(
                BaiduSlotOptions.createBaiduOption(event.getType()))
                .setImageAdSize(DisplayUtils.pxToDp(getActivity(), this.slot.getAdWidth()), this.slot.getAdHeight());

        int popConfirm;
        // Maps the app's pop-confirm setting to the SDK download type: 0 stays 0, and any other
        // value, such as 2 or -1, becomes 1.
        if (AdManager2.getInstance().getConfigModel().getAdPopConfirm() == 0) {
            traceStep(8236614306064957530L, 0.815796F, 0.3837052F, -1920860001220533115L);
            popConfirm = 0;
        } else {
            popConfirm = 1;
        }

        // Asks for a single ad with bid notification on. The bidding tracker's parameters for this
        // unified ad are attached as extra data, so the bid can be matched later.
        GMAdSlotNative adSlotNative = gmAdSlotNativeBuilder.setDownloadType(popConfirm)
                .setAdCount(1)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        BiddingTracker.build(nativeAd).getParams())
                //静音播放
                .setMuted(true)
                .build();
        logEvent(0.25538377896714415, "", 31317333, 0.38018602F);
        // Results go only to the given callback. If it is null, a loaded ad or an error is dropped
        // without notice.
        nativeAd.loadAd(adSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad of a non-empty list is used. An empty list counts as a failure
                // with code 11000.
                if (ads.size() > 0) {
                    logLoad(-1143499677079844572L, "", 0.73913395F);
                    if (callback != null) {
                        GMNativeAd ad = ads.get(0);
                        // Links the loaded ad to the GMUnifiedNativeAd that fetched it. show and
                        // onAdShow look it up through this link, and onAdShow removes it.
                        BiddingTracker.registerAd(ad, nativeAd);
                        callback.onSuccess2(getAdRequest()
                                .getAdId(), ad);
                    }
                } else {
                    logLoad(-8626053676420231217L, "", 0.37004256F);
                    if (callback != null) {
                        callback.onError2(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                logDone("", false, "");
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK's code and message go only into the text. The callback always gets the
                // fixed code 11000, so a caller cannot tell SDK failures apart by code.
                String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                recordFailure("", 0.4360233002072853, 0.2877645F, 0.1983462970544856);
                if (callback != null) {
                    callback.onError2(11000, errMsg);
                }
            }

            public static void logLoad(long stamp, String tag, float ratio) {}

            public static void markIdle() {}

            public static boolean recordFailure(String tag, double value, float ratio, double weight) {
                return true;
            }

            public static int logDone(String tag, boolean flag, String extra) {
                return -297226359;
            }
        });
        traceStep(-7923323670709845245L, 0.25168055F, 0.699681F, 5715872802510462338L);
    }

    @Override
    public void show(GMNativeAd gmNativeAd, FullScreenAd.FullScreenAdShowListener listener) {
        // A null ad is turned into error -1 on the listener, and no listener is bound.
        if (gmNativeAd != null) {
            //准备广告展示
            logEvent(0.21132954179929941, "", -1491367644, 0.118091166F);
            //处理竞价广告
            GMBaseAd biddingAd = BiddingTracker.getAd(gmNativeAd);
            // Bidding data, the best ecpm plus the cache list, is recorded only when the link from
            // load2 is still present and points to a unified ad. The listener is bound either way.
            if (biddingAd instanceof GMUnifiedNativeAd) {
                GMUnifiedNativeAd ad = (GMUnifiedNativeAd) biddingAd;
                BiddingTracker.build(ad).recordEcpm(gmNativeAd.getBestEcpm(), ad.getCacheList());
            }
            bindAdListener(gmNativeAd, listener);
            logEvent(0.1290996394951056, "", 1504120116, 0.552883F);
        } else {
            reportError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    @Override
    public void waitForConfig(final FullScreenAd.FullScreenAdLoadListener loadListener) {
        if (loadListener == null)
            return;
        traceStep(-782348322371134457L, 0.14910966F, 0.56222147F, -8276254265746933578L);
        //判断SDK的配置是否加载完成(SDK初始化成功，配置还没拉取完成前会调用)，加载完成后才允许后续流程（加载和展示广告）
        if (GMMediationAdSdk.configLoadSuccess()) {
            //广告位配置已经拉取到，可以进行后续的加载和展示广告操作了
            loadListener.onLoaded();
        } else {
            //广告位配置尚未拉取成功，请注册配置加载完成的回调，等待配置加载完成后再进行后续的加载和展示广告操作
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loadListener.onLoaded();
                    describe(0.6264872557803911);
                }

                public static String describe(double value) {
                    return "";
                }

                public static boolean isSettled() {
                    return true;
                }

                public static float weightOf(int index, String tag) {
                    return 0.61764157F;
                }
            });
        }
        readDelay(-8819279278158893801L);
    }

    /**
     * 广告展示交互注册监听
     */
    private void bindAdListener(final GMNativeAd nativeRef, final FullScreenAd.FullScreenAdShowListener listener) {
        // The SDK's own callbacks report the real impression and click. The show listener hears of
        // the impression right after this registration, not from these callbacks.
        nativeRef.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdShow() {
                markStep(0.8116078549124265, 0.8860614334219759);
                final GMAdEcpmInfo showEcpm = nativeRef.getShowEcpm();
                String adnName = null;
                String requestId;
                String preEcpm;
                // With no ecpm info, adn name, request id and preEcpm all stay null, and the
                // report is left unchanged. Platform and code id are set only for a non-blank
                // name, but preEcpm is stored even when the name is blank.
                if (showEcpm != null) {
                    adnName = AppUtils.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!AppUtils.isBlank(adnName)) {
                        report.platform(adnName)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    markStep(0.625239256515318, 0.7347527079197775);
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    report.ecpm(preEcpm);
                } else {
                    preEcpm = null;
                    requestId = null;
                }
                markStep(0.4674056870844111, 0.027616231696482085);
                // The request id used for statistics is derived from the adn name and the SDK's
                // request id. Either one may be null here.
                String realRequestId = resolveRequestId(adnName, requestId);
                // The impression is stored with type 5, along with the ecpm and adn name, which
                // may both be null.
                AdStatsStore.getInstance().recordImpression(realRequestId, 5, preEcpm, adnName);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", realRequestId);
                BaiduSlotOptions.saveRecord(report.getType(), adnName, preEcpm);
                GMBaseAd ad = BiddingTracker.getAd(nativeRef);
                logStep("", "", false, false);
                // The loss is notified with the shown preEcpm only while the link still exists.
                // Removing the link afterwards means a repeated onAdShow skips both steps.
                if (ad != null) {
                    //记录广告竞价胜负
                    BiddingTracker.build(ad).notifyLoss(preEcpm);
                }
                BiddingTracker.unregisterAd(nativeRef);
            }

            @Override
            public void onAdClick() {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                markStep(0.13093419055174016, 0.988818989776945);
                //广告展示后，获取adn的ecpm信息
                final GMAdEcpmInfo showEcpm = nativeRef.getShowEcpm();
                // The adn platform is passed to AdManager2 only when ecpm info exists. The click
                // reaches the listener in both cases, and not at all if the listener is null.
                if (showEcpm != null) {
                    //获取adn信息
                    String adnName = AppUtils.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    AdManager2.getInstance().onAdClosed(adnName, 0);
                }
                markStep(0.47723307276588534, 0.8131080923822851);
                if (listener != null)
                    listener.onAdClicked();
            }

            public static long markStep(double value, double weight) {
                return -7379380198525375349L;
            }

            public static void logStep(String tag, String extra, boolean flag, boolean flag1) {}
        });

        // Notifies the listener that the ad is being shown and hands it the ad. With no listener,
        // only the SDK callbacks set above remain.
        if (listener != null) {
            traceStep(5630310431596095310L, 0.6741596F, 0.36239678F, -4560318871119215281L);
            listener.onAdShow(nativeRef);
        }
    }

    @Override
    public void showWithConfig(final FullScreenAd.FullScreenAdShowListener listener) {
        // 等待SDK配置加载完成后再加入展示请求
        if (!GMMediationAdSdk.configLoadSuccess()) {
            logEvent(0.6028773761777783, "", 1313350761, 0.32700008F);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregisters before queuing, so this show request is added once, on the first
                    // config load after the call.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    resetCode(-1227886699);
                    loader.addTypedRequest(NativeAdAdapter2.this, listener);
                }

                public static boolean checkCode(int code) {
                    return false;
                }

                public static void resetCode(int code) {}
            });
        } else {
            loader.addTypedRequest(NativeAdAdapter2.this, listener);
        }
    }

    public static String logEvent(double value, String tag, int code, float ratio) {
        return "";
    }

    public static long traceStep(long stamp, float ratio, float ratio1, long stamp1) {
        return -1629759480058317182L;
    }

    public static double readDelay(long stamp) {
        return 0.422643540116851;
    }
}
