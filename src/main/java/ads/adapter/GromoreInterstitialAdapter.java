/*
 * Wraps a mediation SDK interstitial ad so it can be loaded and shown through a shared slot
 * loader. requestAd and the container show method first wait, if needed, for the SDK configuration
 * to load, then hand this adapter and the caller's callback to the loader. As the loader's worker,
 * load2 builds a slot, loads an ad and reports success only once the ad is cached and ready, while
 * show(ad, callback) records bidding data, attaches a listener and displays the ad. The listener
 * turns show, click, close and failure events into stats, reports and callback calls.
 */
package ads.adapter;

import ads.sdk2.AdInteractionListener;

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

import ads.sdk2.ResultCallback;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdMeta;
import ad.loader.BaiduSlotOptions;
import ad.loader.BiddingTracker;
import app.ads.AdCallback;
import ads.sdk.AdManager2;
import codec.StringDecoder;
import ad.stats.AdStatsStore;
import app.util4.AppUtils;

/**
 * Serves both as the public adapter and as the loader's worker, using ad type 3 for both the event
 * report and the loader.
 */
public class GromoreInterstitialAdapter extends AdBase implements AdInteractionListener, ResultCallback, AdSlotLoader.Loader<GMInterstitialFullAd, AdInteractionListener.ShowCallback> {


    /**
     * Created once in the constructor; every load and show request from this adapter is queued
     * through this instance.
     */
    private AdSlotLoader loader;

    /**
     * The report must exist before buildAdSlot runs, since the slot reads its type; a null ad id
     * is replaced by an empty string so the loader is never given null.
     */
    public GromoreInterstitialAdapter(AdInteractionInfo config, AdMeta adMeta, Activity activity) {
        super(config, adMeta, activity, false);
        report = AdEventReport.create(config, 3, getAdRequest());
        loader = new AdSlotLoader<>(
                getAdRequest().getChannel(),
                3,
                getAdRequest().getAdId() != null ? getAdRequest().getAdId() : ""
        );
    }

    /**
     * Used by the config callbacks in requestAd and show to reach this adapter's loader from
     * inside their anonymous classes.
     */
    public static AdSlotLoader getLoader(GromoreInterstitialAdapter instance) {
        return instance.loader;
    }

    /**
     * 构建插屏广告位配置
     */
    private GMAdSlotInterstitialFull buildAdSlot(GMInterstitialFullAd fullVideoAd) {
        // Download type is 0 only when the pop-confirm setting is exactly 0; any other value, such
        // as 2, gives 1. The extra object carries bidding parameters from a tracker built for the
        // same ad that will be loaded with this slot.
        return new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotOptions.createBaiduOption(report.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setExtraObject(StringDecoder.decode(new byte[] {}, new byte[] { -29, -66 }), BiddingTracker.build(fullVideoAd).getParams())
                .setBidNotify(true)
                .setUserID(AdManager2.getInstance().getDeviceId())
                .setDownloadType(AdManager2.getInstance().getConfigModel().getAdPopConfirm() == 0 ? 0 : 1)
                .build();
    }

    /**
     * 构建广告监听
     */
    private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd ad, final ShowCallback callback) {
        // Each listener is bound to one ad and one show callback; with a null callback, events
        // still update stats and reports.
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                String platform = null;
                String externalRequestId = null;
                String showEcpm = null;

                // Show eCPM info may be null; then platform, request id and eCPM all stay null and
                // are passed on as null.
                GMAdEcpmInfo showEcpmInfo = ad.getShowEcpm();
                if (showEcpmInfo != null) {
                    platform = AppUtils.resolvePlatformName(
                            showEcpmInfo.getAdNetworkPlatformName(),
                            showEcpmInfo.getCustomAdNetworkPlatformName());
                    // The report is tagged with platform and code id only when a non-blank
                    // platform name resolves.
                    if (!AppUtils.isBlank(platform)) {
                        report.platform(platform).codeId(showEcpmInfo.getAdNetworkRitId()).extValue(
                                StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    externalRequestId = showEcpmInfo.getRequestId();
                    showEcpm = showEcpmInfo.getPreEcpm();
                    report.ecpm(showEcpm);
                }
                // The id from resolveRequestId is used for the impression record, the event report
                // and nothing else here.
                String requestId = resolveRequestId(platform, externalRequestId);
                AdStatsStore.getInstance().recordImpression(requestId, 2, showEcpm, platform);
                // Passes the shown eCPM to the tracker's loss notification after the impression is
                // recorded.
                BiddingTracker.build(ad).notifyLoss(showEcpm);
                reportEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}), "",
                        requestId);
                BaiduSlotOptions.saveRecord(report.getType(), platform, showEcpm);
                // The caller hears of the show only after stats, bidding and the saved record are
                // updated.
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullClick() {
                reportLog(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                String requestId = null;
                String platform = null;
                GMAdEcpmInfo showEcpmInfo = ad.getShowEcpm();
                if (showEcpmInfo != null) {
                    requestId = showEcpmInfo.getRequestId();
                    platform = AppUtils.resolvePlatformName(
                            showEcpmInfo.getAdNetworkPlatformName(),
                            showEcpmInfo.getCustomAdNetworkPlatformName());
                }
                // The click is recorded with the id resolved the same way as at show time, with
                // nulls if no eCPM info exists.
                AdStatsStore.getInstance().recordClick(
                        resolveRequestId(platform, requestId),
                        2, platform);
                AdManager2.getInstance().onAdClosed(platform, 3);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // Destroying here ends this ad object's life before the caller is told of
                // dismissal.
                if (ad != null) {
                    ad.destroy();
                }
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // Show failures are formatted from the SDK error code and message, then go through
                // reportError like the other failures here.
                String reason = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), adError.code, adError.message);
                reportError(11300, reason, callback);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                // Video errors take the same path and code as show failures.
                String reason = StringDecoder.decode(new byte[] {}, new byte[] { -17, -90 });
                reportError(11300, reason, callback);
            }

            @Override
            public void onSkippedVideo() {
            }
        };
    }


    @Override
    public void show(GMInterstitialFullAd ad, ShowCallback showCallback) {
        // A null or not-ready ad fails straight to reportError without attaching a listener.
        if (ad != null && ad.isReady()) {
            // 记录竞价信息
            BiddingTracker biddingTracker = BiddingTracker.build(ad);
            // Best and cached eCPM are recorded before display, so bidding data already exists
            // when the show event arrives.
            biddingTracker.recordEcpm(ad.getBestEcpm(), ad.getCacheList());
            GMInterstitialFullAdListener listener = createAdListener(ad,showCallback);
            // The listener is attached before showAd so that the display's events reach it.
            ad.setAdInterstitialFullListener(listener);
            ad.showAd(getActivity());
        } else {
            reportError(11300, StringDecoder.decode(new byte[] {}, new byte[] {}), showCallback);
        }
    }

    @Override
    public void destroy() {

    }

    /**
     * Logs the message and passes it to the callback, always with code 11300 whatever code is
     * given.
     */
    @Override
    public void reportError(int code, String msg, ShowCallback callback) {
        reportLog(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), msg);
        if (callback != null) {
            callback.onError(11300, msg);
        }
    }

    @Override
    public void load2(AdSlotLoader.LoadCallback<GMInterstitialFullAd> callback) {
        // The SDK ad is built from the activity, so without one the request fails at once and
        // nothing is created.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onError2(11300, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        // A new SDK ad is created for each load; the slot is built from it so its bidding
        // parameters belong to this ad.
        final GMInterstitialFullAd ttFullVideoAd = new GMInterstitialFullAd(getActivity(), getAdRequest().getAdId());
        GMAdSlotInterstitialFull adSlot = buildAdSlot(ttFullVideoAd);

        ttFullVideoAd.loadAd(adSlot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // Load failures report code 11300 with the formatted SDK code and message.
                if (callback != null) {
                    String reason = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), adError.code, adError.message);
                    callback.onError2(11300, reason);
                }
            }

            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullCached() {
                // Success is reported only from the cached callback and only if the ad says it is
                // ready, so the loader receives the ad under the request's ad id in that state.
                if (ttFullVideoAd.isReady()) {
                    if (callback != null) {
                        callback.onSuccess2(getAdRequest().getAdId(), ttFullVideoAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onError2(11300, StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }
            }
        });
    }

    /**
     * 加载广告（带配置初始化检查）
     */
    @Override
    public void requestAd(@NonNull final AdCallback callback) {
        // 检查配置是否已加载
        if (GMMediationAdSdk.configLoadSuccess()) {
            // 配置已加载，直接加载广告
            loader.addRequest(this, callback);
        } else {
            // 注册配置加载回调
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                // Runs when configuration finishes; unregistering first keeps this callback from
                // running again.
                @Override
                public void configLoad() {
                    // 配置加载完成后取消注册并加载广告
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // Queues the load through the loader just as the direct path does when
                    // configuration is already loaded.
                    getLoader(GromoreInterstitialAdapter.this).addRequest(GromoreInterstitialAdapter.this, callback);
                }
            });
        }
    }

    /**
     * 展示广告（带配置初始化检查）
     */
    @Override
    public void show(ViewGroup container, @NonNull final ShowCallback callback) {
        // 检查配置是否已加载
        if (GMMediationAdSdk.configLoadSuccess()) {
            // 配置已加载，直接展示广告
            loader.addTypedRequest(this, callback);
        } else {
            // 注册配置加载回调
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                // Runs when configuration finishes; unregistering first keeps this callback from
                // running again.
                @Override
                public void configLoad() {
                    // 配置加载完成后取消注册并展示广告
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // Queues the show through the loader just as the direct path does when
                    // configuration is already loaded.
                    getLoader(GromoreInterstitialAdapter.this).addTypedRequest(GromoreInterstitialAdapter.this, callback);
                }
            });
        }
    }
}
