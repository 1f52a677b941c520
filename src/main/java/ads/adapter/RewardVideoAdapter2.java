/*
 * Adapts the AnyThink rewarded-video SDK to the app's RewardAd interface, with loading driven
 * through an AdSlotLoader. Calls to load or requestAd queue this adapter on the loader, and load2
 * builds an ATRewardVideoAd, reports only the load outcome to the loader's LoadCallback, and
 * starts the SDK load. The two-argument show plays a ready ad after swapping in a second listener
 * from createRewardListener. That listener turns playback events into report updates, impression
 * and click stats, countdown cancellation and calls on the app's VideoAdListener. The countdown,
 * the report inherited from AdBase and the optional loadingDialog are shared by both paths.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import ad.stats.AdStatsStore;
import ads.sdk2.ResultCallback;
import ads.sdk2.RewardAd;
import ads.sdk.AdManager2;
import app.ads.AdCallback;
import app.sdk.core.ad.bean.AdConfigResponse;
import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdMeta;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AppConfig;
import codec.StringDecoder;
import app.util4.AdLoader;
import app.util4.AppUtils;
import app.util4.LogUtil;
import app.util4.OverlayCallbacks;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励视频广告适配器
 * <p>
 * - 加载委托给 AdSlotLoader
 * - 展示时按配置显示提示对话框
 * </p>
 */
public class RewardVideoAdapter2 extends AdBase implements RewardAd,
        ResultCallback, AdSlotLoader.Loader<ATRewardVideoAd, RewardAd.VideoAdListener> {

    /**
     * Tips overlay, created only in the two-argument show when the config template asks for it and
     * null otherwise, so every use is null-checked; it is shown at play start, detached on play
     * failure and closed on close.
     */
    private OverlayCallbacks loadingDialog;
    /**
     * Used as the log tag and as the third argument of the report calls.
     */
    private static final String EMPTY_STRING = "";
    // 泛型适配器加载器
    private AdSlotLoader adLoader;

    /**
     * The constant 4 passed to AdEventReport.create, AdSlotLoader and AdLoader.recordShowCount is
     * the same for this adapter throughout, so these uses should be kept in step.
     */
    public RewardVideoAdapter2(AdInteractionInfo appConfig, AdMeta adMeta, String sessionId, Activity activity) {
        super(appConfig, adMeta, sessionId, activity, true);
        this.report = AdEventReport.create(appConfig, 4, getAdRequest());
        releaseAdState(true, 0.6396757F, -5070403760091599091L, -683577667);
        // adId 为空时使用空字符串
        String channel = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        // The loader is built once per adapter, so the channel and ad id it holds are fixed at
        // construction.
        this.adLoader = new AdSlotLoader<>(channel, 4, adId == null ? "" : adId);
    }

    /** 释放广告：取消倒计时 */
    private void releaseAd() {
        // Called at play start, on close, on load failure, on every error report and before
        // playing, so the null check lets it run repeatedly and when no countdown object exists.
        if (null != this.countdown) {
            setAdState(true, 9216405721695829077L, 0.6937265F);
            this.countdown.cancel();
        }
    }

    /**
     * Builds the listener attached to an already loaded ad just before it plays; its load
     * callbacks stay empty because loading finished earlier, and the app listener may be null, so
     * each forward to it is checked.
     */
    private ATRewardVideoExListener createRewardListener(final RewardAd.VideoAdListener listener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                // The SDK show id is the request id from which the stats key is derived.
                String requestId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                isEnabled(0.00015318394F, 1353227543386754392L);
                String platform = AppUtils.getNameForCode(adInfo.getNetworkFirmId());
                reportAdInfo(adInfo);
                isEnabled(0.69294965F, -6883188987358702936L);
                // The click handler derives its key the same way from platform and show id, so an
                // impression and a click on one showing are recorded under the same key.
                String adId = resolveRequestId(platform, requestId);
                AdStatsStore.getInstance().recordImpression(adId, 0, ecpm, platform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), EMPTY_STRING, adId);
                noOp();
                // Counts a show for ad type 4 on every play start, whether or not an app listener
                // is attached.
                AdLoader.recordShowCount(4);
                if (null != listener) {
                    defaultCode(1802307107, true);
                    String price;
                    try {
                        // The price goes round trip through a string and is scaled by 100, so an
                        // eCPM of 1.25 becomes "1.25", then 125.0, then "125.0"; any parse failure
                        // falls back to "0.0".
                        double parsed = Double.parseDouble(ecpm);
                        noOp();
                        price = String.valueOf(parsed * 100);
                    } catch (Exception e) {
                        price = String.valueOf(0D);
                    }
                    listener.onAdShow(price);
                    LogUtil.logDebug(EMPTY_STRING, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    emptyLabel("", 0.65847725F, -1059609827, -186057837);
                } else {
                    LogUtil.logDebug(EMPTY_STRING, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                defaultRatio();
                // Once playback has started the countdown begun in load is stopped.
                releaseAd();
                if (null != loadingDialog) {
                    // The overlay is shown only after the ad has actually started playing.
                    loadingDialog.show();
                }
                defaultRatio();
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                LogUtil.logDebug(EMPTY_STRING, StringDecoder.decode(new byte[]{}, new byte[]{}));
                noOp();
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                // The SDK's own error code and full info are folded into the message, while
                // reportError is given the fixed code 12400.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                noOp();
                reportError(12400, errorMsg, listener);
                if (null != loadingDialog) {
                    isEnabled(0.7549246F, 4266093722946983708L);
                    // A playback failure detaches the overlay, whereas a normal close calls close
                    // on it.
                    loadingDialog.detach();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                // Closing cancels the countdown again, which is harmless if play start already did
                // so.
                releaseAd();
                emptyLabel("", 0.22652584F, -920776676, 2037424118);
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), EMPTY_STRING);
                if (null != listener) {
                    // The app listener is told which network placement was closed.
                    listener.onAdClose(adInfo.getNetworkPlacementId());
                    LogUtil.logDebug(EMPTY_STRING, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    emptyLabel("", 0.849098F, 1551948066, 1565292449);
                    LogUtil.logDebug(EMPTY_STRING, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (null != loadingDialog) {
                    isEnabled(0.29055786F, 1632333870811010152L);
                    loadingDialog.close();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                // The report is filled from the clicked ad's info before the click is logged, in
                // case play start did not already do so.
                reportAdInfo(adInfo);
                noOp();
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), EMPTY_STRING);
                if (null != listener) {
                    listener.onAdVideoBarClick();
                    isEnabled(0.51242447F, 1863663317793251168L);
                    LogUtil.logDebug(EMPTY_STRING, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.logDebug(EMPTY_STRING, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                noOp();
                // 记录广告点击统计
                String platform = AppUtils.getNameForCode(adInfo.getNetworkFirmId());
                String adId = resolveRequestId(platform, adInfo.getShowId());
                // Click stats use the key derived just above, matching the impression key for the
                // same show id.
                AdStatsStore.getInstance().recordClick(adId, 0, platform);
                defaultRatio();
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
                // 重播开始，无需额外处理
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onReward(ATAdInfo adInfo) {
                // 奖励回调，无额外处理
            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo,
                                          ATNetworkConfirmInfo confirmInfo) {
            }

            // 以下方法只返回固定值，不产生其他作用
            public static String emptyLabel(String text, float ratio, int first, int second) {
                return "";
            }

            public static float defaultRatio() {
                return 0.003543079F;
            }

            public static int defaultCode(int code, boolean flag) {
                return -989863380;
            }

            public static void noOp() {}

            public static boolean isEnabled(float ratio, long seed) {
                return true;
            }
        };
    }

    /** 用展示信息补全上报数据 */
    private void reportAdInfo(ATAdInfo adInfo) {
        // A null ad info leaves the report unchanged.
        if (null == adInfo) return;

        releaseAdState(false, 0.43345052F, -884378494256812654L, 50357900);
        // Filling only happens while a report exists and its platform equals a fixed marker value.
        if (null != this.report
                && StringDecoder.decode(new byte[]{}, new byte[]{71, -5}).equals(this.report.getPlatform())) {
            String platform = AppUtils.getNameForCode(adInfo.getNetworkFirmId());
            // A blank network name keeps the report's current platform, but the code id and eCPM
            // below are still set.
            if (!AppUtils.isBlank(platform)) {
                report.platform(platform);
            }
            setAdState(false, 8523568341803639578L, 0.06016898F);
            String ecpm = String.valueOf(adInfo.getEcpm());

            // The code id is the network placement id and the eCPM is the SDK double turned into a
            // string.
            report.codeId(adInfo.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        releaseAdState(true, 0.16620559F, 2302578008534822021L, -1658810303);
    }

    /** 加载激励视频广告，委托给 AdSlotLoader */
    @Override
    public void load(@NonNull RewardAd.VideoAdListener listener, boolean useCache) {
        // The countdown starts before the request is queued, and releaseAd on play start, close or
        // error stops it.
        startCountdown();
        // With useCache false the loader is stopped before the new request is queued, which is how
        // the one-argument show asks for a fresh load.
        if (!useCache) {
            adLoader.stop();
        }
        updateLoadState();
        // This adapter is handed to the loader as the Loader, whose load2 and two-argument show
        // are the methods the loader can call back with the listener.
        adLoader.addTypedRequest(this, listener);
    }

    // AdSlotLoader.Loader 接口回调：泛型加载
    // 使用 setAdListener 设置回调，在 LOADED 回调中通知 AdSlotLoader
    @Override
    public void load2(final AdSlotLoader.LoadCallback callback) {
        // A new SDK ad object is made on every call, for the current activity and the request's ad
        // id.
        final ATRewardVideoAd rewardAd = new ATRewardVideoAd(getActivity(), getAdRequest().getAdId());
        updateLoadState();
        // This listener reports only the load outcome; its playback callbacks are empty because
        // the two-argument show replaces the listener before playing.
        rewardAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback != null) {
                    blankLabel();
                    String requestId = RewardVideoAdapter2.this.getAdRequest().getAdId();
                    // The loader gets the request's ad id together with the loaded ad object,
                    // which it can later pass to the two-argument show.
                    callback.onSuccess2(requestId, rewardAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // A failed load cancels the countdown whether or not a callback was given.
                releaseAd();
                blankLabel();
                if (callback != null) {
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    // Load failures reach the loader with the fixed code 12400 and the formatted
                    // SDK error.
                    callback.onError2(12400, errorMsg);
                    LogUtil.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    isMatched(2333194069809749801L, "", 0.5049708463848168, "");
                    LogUtil.logDebug(EMPTY_STRING, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.logDebug(EMPTY_STRING, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                consume("");
            }
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {}
            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {}
            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {}
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {}
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {}
            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {}
            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {}
            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {}
            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {}
            @Override
            public void onReward(ATAdInfo adInfo) {}
            @Override
            public void onAgainReward(ATAdInfo adInfo) {}
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {}
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {}

            // 以下方法只返回固定值，不产生其他作用
            public static String blankLabel() {
                return "";
            }

            public static void consume(String text) {}

            public static String describe(String text, boolean flag, double value, int code) {
                return "";
            }

            public static boolean isMatched(long seed, String first, double value, String second) {
                return false;
            }
        });
        updateLoadState();
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getDeviceId());
        // The device id from AdManager2 is set as local extra before load so that it goes along
        // with this request.
        rewardAd.setLocalExtra(localExtra);
        trackEvent("", "", 2879774134685562633L);
        // Loading is asynchronous, and the outcome arrives in the listener set above.
        rewardAd.load();
    }

    // 请求广告，委托给 AdSlotLoader
    @Override
    public void requestAd(@NonNull AdCallback callback) {
        // Uses the same loader as load but with an AdCallback, and unlike load starts no countdown
        // and never stops the loader first.
        adLoader.addRequest(this, callback);
        trackEvent("", "", -3391985172411010148L);
    }

    // 展示广告：以不使用缓存的方式加载
    @Override
    public void show(@NonNull RewardAd.VideoAdListener listener) {
        // Nothing is displayed here; this only queues a fresh load, and playback happens later
        // through the two-argument show.
        load(listener, false);
        recordStep(0.05484706F, "");
    }

    /**
     * 播放已加载的广告
     */
    @Override
    public void show(ATRewardVideoAd rewardAd, RewardAd.VideoAdListener listener) {
        // With no config model or no template, no tips overlay is made and the ad still plays.
        AdConfigResponse.AdConfigModel config = AdManager2.getInstance().getConfigModel();
        recordStep(0.2570536F, "");
        if (null != config) {
            AppConfig template = config.getTemplate();
            // The overlay is created and attached only when the template's tips setting equals a
            // fixed value; otherwise loadingDialog keeps whatever it held before.
            if (null != template
                    && StringDecoder.decode(new byte[]{-51}, new byte[]{-4, 49}).equals(template.getShowRewardVideoTips())) {
                releaseAdState(true, 0.5866644F, -839367014210662439L, -170921703);
                loadingDialog = new OverlayCallbacks();
                loadingDialog.attach(getActivity());
            }
        }
        trackEvent("", "", 8361997470139398558L);
        // A null ad or one the SDK does not report as ready is not shown, and the app listener
        // gets an error instead.
        if (null != rewardAd && rewardAd.checkAdStatus().isReady()) {
            releaseAd();
            // The listener is replaced before show so that playback events go to
            // createRewardListener and not to the load listener from load2.
            rewardAd.setAdListener(createRewardListener(listener));
            rewardAd.show(getActivity());
        } else {
            updateLoadState();
            reportError(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        releaseAdState(false, 0.392883F, 7084633086337172530L, 848899863);
    }

    /**
     * Every failure path ends here: the error is logged, the countdown is cancelled, and the app
     * listener, if any, is notified.
     */
    @Override
    public void reportError(int errorCode, String errorMsg, RewardAd.VideoAdListener listener) {
        reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        updateLoadState();
        releaseAd();
        if (null != listener) {
            String errorType = getAdRequest().getChannel();
            setAdState(true, -6064899806354851132L, 0.048116505F);
            // The listener gets 12400 as its code, the request's channel as the error type, and
            // the placement id.
            listener.onAdError(12400, errorMsg, errorType, getPlacementId());
        }
    }

    // 以下方法只返回固定值，不产生其他作用
    public static boolean updateLoadState() {
        return true;
    }

    public static boolean trackEvent(String first, String second, long value) {
        return false;
    }

    public static int setAdState(boolean flag, long value, float ratio) {
        return -1394416267;
    }

    public static float releaseAdState(boolean flag, float ratio, long value, int code) {
        return 0.34457308F;
    }

    public static String recordStep(float ratio, String text) {
        return "";
    }
}
