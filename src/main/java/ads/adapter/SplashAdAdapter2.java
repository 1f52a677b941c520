/*
 * Wraps one GMSplashAd behind SplashAdContract and supplies the load and show steps that
 * AdSlotLoader.Loader asks for. requestAd queues this adapter on its AdSlotLoader, and load2
 * builds and loads the SDK splash ad, reporting success or a code 11100 error to the loader's
 * callback. show(container, ...) must run before show(GMSplashAd, ...), because it stores the
 * container that the later step posts to and renders into. The inner listener turns SDK show,
 * click, skip and dismiss events into stats records, event reports and SplashAdCallback calls,
 * with each event's request id taken from the shown ecpm info.
 */
package ads.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AdMeta;

import ads.sdk2.ResultCallback;
import ads.sdk2.SplashAdContract;
import app.ads.AdCallback;
import codec.StringDecoder;
import ad.loader.BaiduSlotOptions;
import ad.loader.BiddingTracker;
import ads.sdk.AdManager2;
import ad.stats.AdStatsStore;
import app.util4.AppUtils;
import app.util4.AsyncExecutor;
import app.util4.DisplayUtils;
import app.util4.AdLoader;

import java.util.Locale;

public class SplashAdAdapter2 extends AdBase implements SplashAdContract, ResultCallback, AdSlotLoader.Loader<GMSplashAd, SplashAdContract.SplashAdCallback> {

    /**
     * Created once per adapter, keyed by channel, type 1 and the ad id, or "" when the id is null.
     */
    private final AdSlotLoader loader;
    /**
     * Stays null until load2 runs; load2 replaces it on each call.
     */
    private GMSplashAd splashAd;
    private static final int TIMEOUT_MS = 10000;
    /**
     * Set only by show(container, ...); show(GMSplashAd, ...) and showAdInContainer dereference
     * it, so that show must come first.
     */
    private ViewGroup container;
    /**
     * Never reset, so an adapter passes at most one onAdShow to a callback even if the SDK reports
     * several shows.
     */
    private boolean adShown = false;

    private boolean isForceWaterfall() {
        return AdManager2.getInstance().getConfigModel().getIsForceWaterfall() == 1;
    }

    public SplashAdAdapter2(AdInteractionInfo request, AdMeta slot, String slotId, Activity activity) {
        super(request, slot, slotId, activity, false);
        report = AdEventReport.create(request, 1, getAdRequest());
        loader = new AdSlotLoader<>(getAdRequest().getChannel(), 1, getAdRequest().getAdId() != null ? getAdRequest().getAdId() : "");
    }

    @Override
    public void destroy() {
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void load2(AdSlotLoader.LoadCallback<GMSplashAd> callback) {
        splashAd = new GMSplashAd(getActivity(), getAdRequest().getAdId());
        // A slot size of 0 means full screen, e.g. width 0 on a 1080-pixel-wide screen loads at
        // 1080.
        int adWidth = slot.getAdWidth() == 0 ? DisplayUtils.getScreenWidth(getActivity()) : slot.getAdWidth();
        int adHeight = slot.getAdHeight() == 0 ? DisplayUtils.getScreenHeight(getActivity()) : slot.getAdHeight();
        GMAdSlotSplash.Builder adBuilder = new GMAdSlotSplash.Builder()
                .setImageAdSize(adWidth, adHeight)
                .setGMAdSlotBaiduOption(BaiduSlotOptions.createBaiduOption(report.getType()))
                .setMuted(false)
                .setVolume(1)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(AdManager2.getInstance().getConfigModel().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingTracker.build(splashAd).getParams())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{-93, 77}), String.valueOf(splashAd.hashCode()));
        PangleNetworkRequestInfo csjNetworkRequestInfo = null;
        // Outside forced waterfall mode, loading requires a Pangle fallback app id and code id;
        // with forced waterfall, null network info is passed instead.
        if (!isForceWaterfall()) {
            final String appId = AdLoader.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final String codeId;
            // The code id comes from the unEnable config's splash bottom code only when that
            // config exists and the code isn't blank.
            if(null != AdManager2.getInstance().getConfigModel().getCsj_unEnable() && !AppUtils.isBlank(AdManager2.getInstance().getConfigModel().getCsj_unEnable().getSplashBottomCode())) {
                codeId = AdManager2.getInstance().getConfigModel().getCsj_unEnable().getSplashBottomCode();
            }else{
                codeId = null;
            }
            // If either id is blank the load ends here with error 11100, but the GMSplashAd
            // created above stays in the field, so destroy still releases it.
            if (AppUtils.isBlank(appId) || AppUtils.isBlank(codeId)) {
                if (null != callback) {
                    callback.onError2(11100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            csjNetworkRequestInfo = new PangleNetworkRequestInfo(appId, codeId);
        }
        splashAd.loadAd(adBuilder.build(), csjNetworkRequestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                if (null != callback) {
                    callback.onSuccess2(getAdRequest().getAdId(), splashAd);
                }
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError error) {
                // Only the failure path hops to the UI thread; success and timeout call the
                // callback on whatever thread the SDK uses.
                AsyncExecutor.runOnUiThread(() -> {
                    String errorMessage = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                    if (null != callback) {
                        callback.onError2(11100, errorMessage);
                    }
                });
            }

            @Override
            public void onAdLoadTimeout() {
                if (null != callback) {
                    callback.onError2(11100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    @Override
    public void requestAd(@NonNull final AdCallback callback) {
        loader.addRequest(this, callback);
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdContract.SplashAdCallback callback, boolean single) {
        reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        // The container is checked at request time, and showAdInContainer checks it again when the
        // ad is actually drawn.
        if(container.getVisibility() != View.VISIBLE){
            reportError(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }
        if (!single) loader.stop();
        loader.addTypedRequest(this, callback);
    }

    /**
     * The callback always receives code 11100 and this adapter's placement id, whatever code is
     * passed in.
     */
    @Override
    public void reportError(int code, String errMsg, SplashAdContract.SplashAdCallback callback) {
        reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        if (null != callback) callback.onError(11100, errMsg, getPlacementId());
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdContract.SplashAdCallback callback) {
        show(container, callback, false);
    }

    private void showAdInContainer(SplashAdContract.SplashAdCallback callback, GMSplashAd ad) {
        // The check runs inside the posted task, so it sees the window and view state at drawing
        // time, not at the time of the earlier show call.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            ad.showAd(container);
        } else {
            reportError(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
    }

    @Override
    public void show(GMSplashAd ad, SplashAdContract.SplashAdCallback callback) {
        final BiddingTracker tracker = BiddingTracker.build(ad);
        // The best ecpm and cache list are recorded before showing so the bidding tracker has them
        // when onAdShow later reports the shown price.
        tracker.recordEcpm(ad.getBestEcpm(), ad.getCacheList());
        // The listener is attached before showAd is posted, so no show event can arrive before it
        // is in place.
        ad.setAdSplashListener(new MyGMSplashAdListener(ad, callback));
        // Posting waits for the container's UI message queue, which also means the container must
        // already be attached to a window or handler for this to run.
        container.post(() -> showAdInContainer(callback, ad));
    }

    private class MyGMSplashAdListener implements GMSplashAdListener {

        private GMSplashAd mAdX;
        private SplashAdContract.SplashAdCallback mCallback;

        public MyGMSplashAdListener(final GMSplashAd ad, final SplashAdContract.SplashAdCallback callback) {
            mAdX = ad;
            mCallback = callback;
        }

        /**
         * Every value stays null when the SDK gives no shown ecpm; the impression is still
         * recorded and reported under a request id built from nulls.
         */
        @Override public void onAdShow() {
            String abtest = null;
            String groupid = null;
            String price = null;
            String codeId = null;
            final GMAdEcpmInfo ecpm = mAdX.getShowEcpm();
            if (null != ecpm) {
                abtest = AppUtils.resolvePlatformName(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                codeId = ecpm.getAdNetworkRitId();
                // Platform, code id and the extra value go into the report only when a platform
                // name was resolved; the ecpm price is set whenever ecpm info exists.
                if (!AppUtils.isBlank(abtest)) report.platform(abtest).codeId(codeId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                groupid = ecpm.getRequestId();
                price = ecpm.getPreEcpm();
                report.ecpm(price);
            }
            final String requestId = resolveRequestId(abtest, groupid);
            // Type 3 is passed to both the impression and click records, so the two match up under
            // the same request id.
            AdStatsStore.getInstance().recordImpression(requestId, 3, price, abtest);
            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
            BaiduSlotOptions.saveRecord(report.getType(), abtest, price);
            // The loss notice uses the shown price from this callback, not the best ecpm recorded
            // before showing.
            BiddingTracker.build(mAdX).notifyLoss(price);
            if(null != mCallback && !adShown){
                mCallback.onAdShow(codeId, price);
                adShown = true;
            }
        }

        @Override public void onAdShowFail(AdError adError) {
            final String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
            reportError(11100, errMsg, mCallback);
        }

        @Override public void onAdClicked() {
            String groupid = null;
            String abtest = null;
            final GMAdEcpmInfo ecpm = mAdX.getShowEcpm();
            if (null != ecpm) {
                groupid = ecpm.getRequestId();
                abtest = AppUtils.resolvePlatformName(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
            }
            // The request id is built the same way as in onAdShow, so the click is filed against
            // the matching impression.
            final String requestId = resolveRequestId(abtest, groupid);
            AdStatsStore.getInstance().recordClick(requestId, 3, abtest);
            reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            AdManager2.getInstance().onAdClosed(abtest, 1);
            if (null != mCallback) {
                mCallback.onAdClicked();
            }
        }

        @Override public void onAdDismiss() {
            reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            // A dismiss reaches the callback as a timeout, while a skip reaches it as a close.
            if (null != mCallback) mCallback.onTimeout();
        }

        @Override public void onAdSkip() {
            reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (null != mCallback) mCallback.onAdClosed();
        }
    }
}
