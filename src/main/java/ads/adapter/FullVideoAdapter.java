/*
 * Wraps a full-screen video ad from the mediation SDK behind the app's RewardVideoAd interface.
 * Requests wait until the SDK config has loaded, then go into an AdSlotLoader, which calls back
 * into load2 to fetch an ad and later into show to display it. show attaches a listener from
 * createAdListener. That listener writes impressions, clicks and errors to the shared report and
 * the stats store, then passes them on to the caller's listener. The countdown started on a
 * request is closed through releaseAd on a load failure, on show and on errors.
 */
package ads.adapter;

import ads.sdk2.RewardVideoAd;

import ads.sdk2.ResultCallback;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ads.sdk.AdManager2;
import ad.loader.BaiduSlotOptions;
import ad.loader.BiddingTracker;
import adtracker.InfoBuilder;
import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdMeta;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.util4.DisplayUtils;
import codec.StringDecoder;
import ad.stats.AdStatsStore;

import java.util.Map;

import app.ads.AdCallback;

import app.util4.AdLoader;
import app.util4.AppUtils;

/**
 * 穿山甲全屏视频广告适配器
 *
 */
public class FullVideoAdapter extends AdBase implements RewardVideoAd, ResultCallback, AdSlotLoader.Loader<GMFullVideoAd, RewardVideoAd.RewardVideoAdListener> {

    /**
     * Built once per adapter and keyed by channel, the number 5 and the ad id, so every request
     * from this adapter goes through the same queue.
     */
    private AdSlotLoader loader;

    public FullVideoAdapter(AdInteractionInfo slot, AdMeta adRequest, String remoteConfig, Activity activity) {
        super(slot, adRequest, remoteConfig, activity, true);
        // The report must exist before any load, because load2 reads its type and the show
        // listener writes the platform and ecpm into it.
        this.report = AdEventReport.create(slot, 5, getAdRequest());
        String channel = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        // A null ad id becomes an empty string, so the loader is never built with a null id.
        adId = adId == null ? "" : adId;
        this.loader = new AdSlotLoader<>(channel, 5, adId);
    }

    /**
     * Closes the countdown if one exists; the null check covers a countdown that was never
     * started.
     */
    private void releaseAd() {
        if (this.countdown != null) {
            this.countdown.onClose();
        }
    }

    /**
     * A new listener is made for each show and bound to that ad object, so its ecpm lookups and
     * destroy call act on the ad that is actually on screen.
     */
    private GMFullVideoAdListener createAdListener(GMFullVideoAd videoAd, RewardVideoAd.RewardVideoAdListener listener) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                String adPlatform = null;
                String requestId = null;
                String ecpm = null;
                // getShowEcpm may return null. In that case the platform, request id and ecpm stay
                // null and are passed on as null to the stats store, the bidding tracker and the
                // listener.
                GMAdEcpmInfo bestEcpm = videoAd.getShowEcpm();
                if (bestEcpm != null) {
                    adPlatform = AppUtils.resolvePlatformName(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                    // The platform and code id overwrite the report only when the resolved name is
                    // not blank; otherwise the report keeps its earlier values.
                    if (!AppUtils.isBlank(adPlatform)) {
                        report.platform(adPlatform).codeId(bestEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = bestEcpm.getRequestId();
                    ecpm = bestEcpm.getPreEcpm();
                    report.ecpm(ecpm);
                }

                // Tracking info is gathered after the report's platform is set, so it reflects the
                // network that won the show.
                Map<String, Object> trackingParams = InfoBuilder.buildInfoMap(DisplayUtils.findActivity(), report.getPlatform());
                report.collectInfo(trackingParams);
                BiddingTracker.build(videoAd).notifyLoss(ecpm);
                // The same request number is used for the impression record and the event report,
                // so the two can be matched.
                String requestNo = resolveRequestId(adPlatform, requestId);
                AdStatsStore.getInstance().recordImpression(requestNo, 1, ecpm, adPlatform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestNo);
                AdLoader.recordShowCount(5);
                BaiduSlotOptions.saveRecord(report.getType(), adPlatform, ecpm);
                if (listener != null) {
                    listener.onAdShow(ecpm);
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // A show failure is formatted from the SDK code and message, then sent through
                // reportError, which also closes the countdown.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                reportError(11500, errorMsg, listener);
            }

            @Override
            public void onFullVideoAdClick() {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String adPlatform = null;
                String requestId = null;
                GMAdEcpmInfo bestEcpm = videoAd.getShowEcpm();
                if (bestEcpm != null) {
                    adPlatform = AppUtils.resolvePlatformName(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                    requestId = bestEcpm.getRequestId();
                }

                // This is built the same way as in onFullVideoAdShow, so the click lines up with
                // the impression stored under the same request number.
                String requestNo = resolveRequestId(adPlatform, requestId);
                AdStatsStore.getInstance().recordClick(requestNo, 1, adPlatform);
                AdManager2.getInstance().onAdClosed(adPlatform, 5);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The ad is destroyed before the listener is told it closed, and the close
                // callback receives the ad's network rit id.
                videoAd.destroy();
                if (listener != null) {
                    listener.onAdClose(videoAd.getAdNetworkRitId());
                }

            }

            @Override
            public void onVideoComplete() {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                // A video error uses the same reportError path and code as a show failure.
                String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{100, 37});
                reportError(11500, errorMsg, listener);
            }

            @Override
            public void onSkippedVideo() {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem reward) {

            }
        };
    }

    @Override
    public void requestAd(@NonNull RewardVideoAd.RewardVideoAdListener listener) {
        // Passing true means an ordinary request never stops the loader's pending work.
        requestAdWithFlag(listener, true);
    }

    @Override
    public void requestAdWithFlag(@NonNull RewardVideoAd.RewardVideoAdListener listener, boolean args) {
        // The countdown starts before any wait for the config, so it also runs during that wait.
        this.startCountdown();
        // While the config is not yet loaded, a one-shot callback unregisters itself and then
        // enqueues the request. On this path the loader is never stopped, whatever the flag says.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.addTypedRequest(FullVideoAdapter.this, listener);
                }
            });
        } else {
            // With the flag false, the loader's pending work is stopped before the new request is
            // added.
            if (!args) {
                loader.stop();
            }
            loader.addTypedRequest(this, listener);
        }
    }

    @Override
    public void load2(AdSlotLoader.LoadCallback<GMFullVideoAd> callback) {
        // A fresh ad object is created on each load, so a retry never reuses an ad that failed or
        // was destroyed.
        GMFullVideoAd videoAd = new GMFullVideoAd(getActivity(), getAdRequest().getAdId());
        String userId = AdManager2.getInstance().getDeviceId();

        // The bidding parameters are taken from the tracker for this same ad object, which is also
        // used at show time for recordEcpm and notifyLoss.
        GMAdSlotFullVideo.Builder slotBuilder = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduSlotOptions.createBaiduOption(report.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingTracker.build(videoAd).getParams());
        // A pop-confirm value of 0 gives download type 0, and any other value gives 1. Slot
        // orientation 0 maps to 1 and any other value maps to 2; for example, orientation 1
        // becomes 2.
        slotBuilder.setUserID(userId).setDownloadType(AdManager2.getInstance().getConfigModel().getAdPopConfirm() == 0 ? 0 : 1).setBidNotify(true).setOrientation(slot.getOrientation() == 0 ? 1 : 2);

        if (slot != null){
            // The reward name and amount are set only for a positive amount; zero or a negative
            // amount leaves the builder's defaults.
            if (slot.getRewardAmount() > 0){
                slotBuilder.setRewardAmount(slot.getRewardAmount()).setRewardName(slot.getRewardName());
            }
        }

        videoAd.loadAd(slotBuilder.build(), new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError loadAdError) {
                // The countdown is closed before the failure is passed to the loader callback.
                releaseAd();
                if (callback != null) {
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), loadAdError.code, loadAdError.message);

                    callback.onError2(loadAdError.code, errorMsg);
                }
            }

            @Override
            public void onFullVideoCached() {
                if (callback != null) {
                    callback.onSuccess2(getAdRequest().getAdId(), videoAd);
                }

            }

            @Override
            public void onFullVideoAdLoad() {

            }
        });
    }

    @Override
    public void requestAd(@NonNull AdCallback callback) {
        // Uses the same wait for the config as requestAdWithFlag, but goes through addRequest and
        // starts no countdown.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.addRequest(FullVideoAdapter.this, callback);
                }
            });
        } else {
            loader.addRequest(this, callback);
        }
    }

    @Override
    public void reportError(int code, String msg, RewardVideoAd.RewardVideoAdListener adlListener) {
        reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        releaseAd();
        if (adlListener != null) {
            // The listener always receives 11500 together with the given message.
            adlListener.onError(11500, msg);
        }
    }

    @Override
    public void show(GMFullVideoAd adObject, RewardVideoAd.RewardVideoAdListener adlListener) {
        // The countdown is closed first, whether or not the ad can be shown.
        releaseAd();
        // An ad that is null or not ready is reported as an error instead of being shown.
        if (adObject != null && adObject.isReady()) {
            // The best ecpm and the cache list are recorded before showing, for the loss
            // notification sent in onFullVideoAdShow.
            BiddingTracker.build(adObject).recordEcpm(adObject.getBestEcpm(), adObject.getCacheList());
            adObject.setFullVideoAdListener(createAdListener(adObject, adlListener));
            adObject.showFullAd(getActivity());
        } else {
            reportError(11500, StringDecoder.decode(new byte[]{}, new byte[]{}), adlListener);
        }
    }


}
