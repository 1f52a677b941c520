/*
 * Adapts an AnyThink interstitial to the RewardVideoAd interface, with an AdSlotLoader queuing
 * requests and this class supplying its Loader hooks load2 and show. A listener request starts the
 * inherited countdown and queues this adapter. load2 builds and loads an ATInterstitial and
 * reports readiness or error 12300 through the load callback. show swaps in a display listener
 * that fills the shared report, records impressions and clicks in AdStatsStore and forwards events
 * to the caller's listener. The countdown, the report and the interstitialAd field are shared
 * across these calls, and any error path cancels the countdown.
 */
package ads.adapter;

import ads.sdk2.RewardVideoAd;

import ads.sdk2.ResultCallback;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AdMeta;
import app.sdk.core.ad.bean.AdEventReport;

import ads.sdk2.RewardVideoAd.RewardVideoAdListener;
import app.ads.AdCallback;
import codec.StringDecoder;
import app.util4.AdLoader;
import app.util4.AppUtils;
import app.util4.LogUtil;
import ad.stats.AdStatsStore;

public class InterstitialAdapter extends AdBase
        implements RewardVideoAd, ResultCallback,
        AdSlotLoader.Loader<ATInterstitial, RewardVideoAdListener> {

    /**
     * Replaced by every load2 call, so it holds only the most recently loaded instance.
     */
    public ATInterstitial interstitialAd;
    private AdSlotLoader loader;

    /**
     * The report and the loader both receive the same slot value 5 that the show listener later
     * passes to AdLoader.recordShowCount. A null ad id becomes an empty string so the loader never
     * gets null.
     */
    public InterstitialAdapter(AdInteractionInfo adConfig, AdMeta adMeta, String thirdPlacement, Activity activity) {
        super(adConfig, adMeta, thirdPlacement, activity, true);
        this.report = AdEventReport.create(adConfig, 5, getAdRequest());
        String channel = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        loader = new AdSlotLoader<>(channel, 5, adId == null ? "" : adId);
    }

    // Copies the serving network, placement and eCPM of the shown ad into the report.
    private void fillAdInfo(ATAdInfo ATAdInfo) {
        if (ATAdInfo == null) return;
        // Network details are copied only when a report exists and its platform still equals the
        // decoded constant; otherwise the report is left as it was.
        if (this.report != null &&
            StringDecoder.decode(new byte[] {}, new byte[] {0x20, (byte) 0x9E}).equals(report.getPlatform())) {
            String platform = AppUtils.getNameForCode(ATAdInfo.getNetworkFirmId());
            // A blank network name leaves the report's platform unchanged, but placement, eCPM and
            // ext value are still written.
            if (!AppUtils.isBlank(platform)) this.report.platform(platform);
            String reqId = String.valueOf(ATAdInfo.getEcpm());
            this.report.codeId(ATAdInfo.getNetworkPlacementId())
                       .ecpm(reqId)
                       .extValue(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Display-phase listener installed by show; it sees only show, click, close and video-error
     * events for an ad that has already loaded.
     */
    private ATInterstitialExListener createAdListener(RewardVideoAdListener externalListener) {
        return new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdShow(ATAdInfo ATAdInfo) {
                String scenarioId = ATAdInfo.getShowId();
                String reqId = String.valueOf(ATAdInfo.getEcpm());
                String provider = AppUtils.getNameForCode(ATAdInfo.getNetworkFirmId());
                fillAdInfo(ATAdInfo);
                // The request id resolved from network name and show id is the key shared by the
                // impression and the click records for the same showing.
                String cacheKey = resolveRequestId(provider, scenarioId);
                AdStatsStore.getInstance().recordImpression(cacheKey, 1, reqId, provider);
                reportEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "", cacheKey);
                AdLoader.recordShowCount(5);
                // eCPM is parsed back from its string form and multiplied by 100 before it is
                // forwarded. For example, an eCPM of 1.5 is reported as "150.0", and an unparsable
                // value is reported as "0.0".
                if (externalListener != null) {
                    double ecpm = 0;
                    try {ecpm = Double.parseDouble(reqId);} catch (Exception e) {}
                    externalListener.onAdShow(String.valueOf(ecpm * 100.0D));
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo ATAdInfo) {
                fillAdInfo(ATAdInfo);
                reportLog(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                // The caller is notified before the click is recorded in AdStatsStore.
                if (externalListener != null) externalListener.onAdVideoBarClick();
                String scenarioId = ATAdInfo.getShowId();
                String provider = AppUtils.getNameForCode(ATAdInfo.getNetworkFirmId());
                String cacheKey = resolveRequestId(provider, scenarioId);
                AdStatsStore.getInstance().recordClick(cacheKey, 1, provider);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo ATAdInfo) {
                if (externalListener != null) {
                    externalListener.onAdClose(getAdRequest().getAdId());
                }
            }

            // Load outcomes go through the listener set up in load2, so the display listener
            // ignores them.
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {}

            @Override
            public void onInterstitialAdLoaded() {
                LogUtil.logDebug(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String detail = String.format(StringDecoder.decode(new byte[] {}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                LogUtil.logDebug(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + detail);
                // Passing the caller's listener through reportError cancels the countdown and
                // delivers the error to that caller.
                reportError(12500, detail, externalListener);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo ATAdInfo) {}

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo ATAdInfo) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo ATAdInfo, boolean b) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo ATAdInfo, ATNetworkConfirmInfo ATNetworkConfirmInfo) {}
        };
    }

    @Override
    public void requestAd(RewardVideoAdListener listener) {
        requestAdWithFlag(listener, false);
    }

    @Override
    public void requestAdWithFlag(RewardVideoAdListener listener, boolean concurrent) {
        // The countdown starts before queuing; show, reportError and a load failure cancel it
        // through cleanupState.
        startCountdown();
        if (!concurrent) {
            // Unless concurrent is true, stop is called on the loader before this request is
            // added.
            loader.stop();
        }
        loader.addTypedRequest(this, listener);
    }

    @Override
    public void load2(AdSlotLoader.LoadCallback<ATInterstitial> loadCallback) {
        // A new ATInterstitial is built for the request's ad id on each call and stored in the
        // field that the load listener reads back.
        interstitialAd = new ATInterstitial(getActivity(), getAdRequest().getAdId());
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A load event is treated as success only if the ad reports ready. Otherwise the
                // callback gets error 12300, the same code used for a load failure.
                if (interstitialAd == null || !interstitialAd.isAdReady()) {
                    if (loadCallback != null) {
                        loadCallback.onError2(12300, StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                } else {
                    if (loadCallback != null) {
                        loadCallback.onSuccess2(getAdRequest().getAdId(), interstitialAd);
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // On failure the countdown is cancelled before the callback runs. On success it
                // keeps running until show or an error cancels it.
                cleanupState();
                if (loadCallback != null) {
                    String detail = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), adError.getCode(), adError.getFullErrorInfo());
                    loadCallback.onError2(12300, detail);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo ATAdInfo) {}

            @Override
            public void onInterstitialAdShow(ATAdInfo ATAdInfo) {}

            @Override
            public void onInterstitialAdClose(ATAdInfo ATAdInfo) {}

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo ATAdInfo) {}

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo ATAdInfo) {}

            @Override
            public void onInterstitialAdVideoError(AdError adError) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo ATAdInfo, boolean b) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo ATAdInfo, ATNetworkConfirmInfo ATNetworkConfirmInfo) {}
        });
        interstitialAd.load();
    }

    @Override
    public void requestAd(@NonNull AdCallback adCallback) {
        // Unlike the listener variant, this queues without starting the countdown or stopping the
        // loader.
        loader.addRequest(this, adCallback);
    }

    @Override
    public void show(ATInterstitial ATInterstitial, RewardVideoAdListener listener) {
        // The countdown is cancelled before the readiness check, so it stops whether the ad shows
        // or fails.
        cleanupState();
        if (ATInterstitial == null || !ATInterstitial.isAdReady()) {
            reportError(12500, StringDecoder.decode(new byte[] {}, new byte[] {}), listener);
            return;
        }
        // Replacing the load listener with the display listener before calling show routes show
        // and click events to the tracking code.
        ATInterstitial.setAdListener(createAdListener(listener));
        ATInterstitial.show(getActivity());
    }

    @Override
    public void reportError(int code, String message, RewardVideoAdListener listener) {
        // The error is logged in the report before the countdown is cancelled and the caller is
        // told.
        reportLog(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), message);
        cleanupState();
        if (listener != null) {
            // The listener is always given 12500, whatever code was passed in.
            listener.onError(12500, message);
        }
    }

    private void cleanupState() {
        // The countdown may be null if no listener request started it, so it is cancelled only
        // when present.
        if (countdown != null) {
            countdown.cancel();
        }
    }

}
