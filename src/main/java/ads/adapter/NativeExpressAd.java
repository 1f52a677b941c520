/*
 * Loads and shows a single native express (template) ad through the mediation SDK, using an
 * AdSlotLoader keyed by the request's channel and ad id. requestAd and showInContainerWithFlag
 * hand this object to that loader as its Loader. If the SDK config has not loaded yet, they first
 * register a config callback and queue the request when it fires. load2 fetches one ad and pairs
 * it with its unified ad in BiddingTracker. show records bidding prices, attaches listeners and
 * renders. The listeners report impressions and clicks to stats and bidding, and on render success
 * they put the express view into the container stored by showInContainerWithFlag.
 */
package ads.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import ads.sdk2.InsertAd;
import ads.sdk2.ResultCallback;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdMeta;
import app.ads.AdCallback;
import ads.sdk.AdManager2;
import ad.loader.BaiduSlotOptions;
import ad.loader.BiddingTracker;
import ad.stats.AdStatsStore;
import codec.StringDecoder;
import app.util4.AppUtils;
import app.util4.DisplayUtils;

import java.util.List;

/**
 * 原生模板广告
 */
public class NativeExpressAd extends AdBase implements ResultCallback, InsertAd, AdSlotLoader.Loader<GMNativeAd, InsertAd.InsertAdListener> {
    /**
     * Built once in the constructor. Requests are queued on it with this object as the Loader,
     * which supplies load2 and show.
     */
    private AdSlotLoader loader;
    /**
     * Set only by showInContainerWithFlag. Read by onRenderSuccess and the dislike callback, so it
     * stays null until a show call.
     */
    private ViewGroup container;


    /**
     * Listeners are attached before render() so the render success or failure callbacks have a
     * receiver when they arrive.
     */
    @Override
    public void show(GMNativeAd nativeAd, InsertAdListener listener) {
        // Looks up the unified ad paired with this native ad by registerAd in load2. If the lookup
        // returns null or another ad type, the cache-price step is skipped.
        GMBaseAd baseAd = BiddingTracker.getAd(nativeAd);
        markStep(-1530611087, 9216663482310841559L, 0.6772496607310415);
        if (baseAd instanceof GMUnifiedNativeAd) {
            GMUnifiedNativeAd unifiedAd = (GMUnifiedNativeAd) baseAd;
            // 设置缓存价格
            BiddingTracker.build(unifiedAd).recordEcpm(nativeAd.getBestEcpm(), unifiedAd.getCacheList());
        }
        setAdListener(nativeAd, listener);
        nativeAd.render();
        markStep(1652683162, -3332375117493683974L, 0.158921865891972);
    }

    /**
     * Logs the message, then forwards code and message unchanged. A null listener only skips the
     * forward.
     */
    @Override
    public void reportError(int errorCode, String errorMsg, InsertAdListener listener) {
        reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        placeholder();
        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
    }

    /**
     * Always sets the express listener. A dislike callback is added only when the ad reports
     * dislike support and an activity is available.
     */
    private void setAdListener(GMNativeAd mGMNativeAd, InsertAdListener listener) {
        mGMNativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
            // The show eCPM info may be null. In that case platform, requestId and ecpm all stay
            // null but still flow into stats, the saved record and the bidding notification.
            @Override
            public void onAdShow() {
                // 广告展示回调
                GMAdEcpmInfo showEcpm = mGMNativeAd.getShowEcpm();
                noopInt(5309901615241535260L, -23710650);
                String platform = null;
                String requestId = null;
                String ecpm = null;
                if (showEcpm != null) {
                    //渠道名称
                    platform = AppUtils.getPlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // The report's platform, code id and extra value are updated only for a
                    // non-blank platform. The eCPM is set whenever show info exists.
                    if (!AppUtils.isBlank(platform)) {
                        noopInt(3466176899359632630L, -96496868);
                        //广告平台
                        report.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    //请求id
                    requestId = showEcpm.getRequestId();
                    //价格
                    ecpm = showEcpm.getPreEcpm();
                    noopInt(4946015708212076988L, -42328205);
                    report.ecpm(ecpm);
                }
                requestId = resolveRequestId(platform, requestId);
                // Uses the same type constant 5 as recordClick, with the request id already passed
                // through resolveRequestId.
                AdStatsStore.getInstance().recordImpression(requestId, 5, ecpm, platform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                BaiduSlotOptions.saveRecord(report.getType(), platform, ecpm);
                noopInt(7129897279365268230L, -135957129);
                // getAd must run before unregisterAd below, because the unregister drops the
                // pairing made in load2.
                GMBaseAd baseAd = BiddingTracker.getAd(mGMNativeAd);
                if (baseAd != null) {
                    BiddingTracker.build(baseAd).notifyLoss(ecpm);
                }
                noopString(0.65762025F, false, -8493231932237814930L);
                // After this call, a later lookup for this native ad no longer finds a unified ad,
                // so the loss notification is sent once per registration.
                BiddingTracker.unregisterAd(mGMNativeAd);
                if (listener != null) {
                    listener.onAdShow();
                }
                noopInt(5058714583477750578L, -1723803247);
            }

            // Gathers request id and platform the same way as onAdShow, but without the eCPM. Null
            // show info leaves both null.
            @Override
            public void onAdClick() {
                // 广告点击回调
                GMAdEcpmInfo showEcpm = mGMNativeAd.getShowEcpm();
                noopInt(9124318992503291558L, 684466651);
                String requestId = null;
                String platform = null;
                if (showEcpm != null) {
                    //请求id
                    requestId = showEcpm.getRequestId();
                    //渠道名称
                    platform = AppUtils.getPlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                noopString(0.40392476F, false, -7532668434682240739L);
                requestId = resolveRequestId(platform, requestId);
                AdStatsStore.getInstance().recordClick(requestId, 5, platform);
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                noopInt(-6312817476402633810L, 1558208295);
                // The manager is notified with the platform and 0 on each click, before the
                // listener hears of it.
                AdManager2.getInstance().onAdClosed(platform, 0);
                if (listener != null) {
                    listener.onAdClicked();
                }
                noopInt(5404391586678220026L, -1722931796);
            }

            // The reported width and height are not used. The view is added as the SDK returns it.
            @Override
            public void onRenderSuccess(float width, float height) {
                // 渲染成功回调
                View expressView = mGMNativeAd.getExpressView();
                noopInt(6583614705656256740L, 2113754666);
                // Clears the container before adding the view, so a second render replaces the
                // earlier one instead of stacking. A null express view leaves the container
                // untouched.
                if (expressView != null) {
                    getContainer(NativeExpressAd.this).removeAllViews();
                    getContainer(NativeExpressAd.this).addView(expressView);
                }
                noopInt(567038300398232070L, -882924173);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // 渲染失败回调
                noopString(0.11379427F, true, 7195147597628713801L);
                // SDK code and message are folded into the formatted text. The listener always
                // receives 11000, the same code load2 uses for its failures.
                reportError(11000, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, msg), listener);
            }

            public static int noopInt(long l, int i) {
                return -679464104;
            }

            public static String noopString(float f, boolean z, long l) {
                return "";
            }
        });
        placeholder();
        if (mGMNativeAd.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                mGMNativeAd.setDislikeCallback(activity, new GMDislikeCallback() {
                    // Clears the container whatever option index was chosen. The null check covers
                    // a dislike before any show call has set the container.
                    @Override
                    public void onSelected(int i, @Nullable String s) {
                        // 移除广告视图
                        if (getContainer(NativeExpressAd.this) != null) {
                            getContainer(NativeExpressAd.this).removeAllViews();
                        }
                    }

                    public static boolean alwaysTrue() {
                        return true;
                    }

                    public static boolean alwaysFalse() {
                        return false;
                    }

                    @Override
                    public void onCancel() {
                        // 用户取消
                    }

                    @Override
                    public void onRefuse() {
                    }

                    @Override
                    public void onShow() {
                        // 广告被展示
                    }
                });
            }
        }
        markStep(-64705524, -7806461047338165361L, 0.9712173150193117);
    }

    /**
     * Report type 0 is passed to AdEventReport.create. load2 later reads it back through
     * report.getType() for the network slot option.
     */
    public NativeExpressAd(AdInteractionInfo config, AdMeta adRequest, Activity mActivity) {
        super(config, adRequest, mActivity, false);
        markStep(-908134533, -7428318058841769433L, 0.5323477279668509);
        this.report = AdEventReport.create(config, 0, getAdRequest());
        String onlyKey = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        placeholder();
        // A null ad id becomes an empty string before it reaches the loader key.
        if (adId == null) {
            adId = "";
        }
        this.loader = new AdSlotLoader<>(onlyKey, 0, adId);
    }

    @Override
    public void release() {
    }

    /**
     * Builds a one-ad slot request and starts loading. The result reaches the loader only through
     * callback.
     */
    @Override
    public void load2(AdSlotLoader.LoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd mGMUnifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getAdRequest().getAdId());
        GMAdSlotNative.Builder adSlotBuilder = new GMAdSlotNative.Builder();
        placeholder();
        //百度广告配置
        adSlotBuilder.setGMAdSlotBaiduOption(BaiduSlotOptions.createBaiduOption(report.getType()));
        // The slot width in pixels is converted to dp for the current activity. Height 0 is passed
        // as the height.
        adSlotBuilder.setImageAdSize(DisplayUtils.pxToDp(getActivity(), slot.getAdWidth()), 0);
        int popConfirm = AdManager2.getInstance().getConfigModel().getAdPopConfirm();
        placeholder();
        // A popConfirm of 0 maps to download type 0 and any other value maps to 1; for example, 2
        // gives 1. setBidNotify(true) matches the win and loss reporting done in show and
        // onAdShow.
        adSlotBuilder.setDownloadType(popConfirm == 0 ? 0 : 1).setAdCount(1).setBidNotify(true);
        String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{-112, -78});
        placeholder();
        // Attaches the bidding parameters BiddingTracker builds for this unified ad, under the
        // decoded key.
        adSlotBuilder.setExtraObject(extraKey, BiddingTracker.build(mGMUnifiedNativeAd).getParams());
        GMAdSlotNative mGMAdSlotNative = adSlotBuilder.build();
        mGMUnifiedNativeAd.loadAd(mGMAdSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first returned ad is used. An empty list is treated as a load error
                // with code 11000.
                if (ads.size() > 0) {
                    noopInt(1551331246, 0.13414886257019154);
                    if (callback != null) {
                        GMNativeAd mDmExpressAd = ads.get(0);
                        // 注册竞价广告
                        BiddingTracker.registerAd(mDmExpressAd, mGMUnifiedNativeAd);
                        callback.onSuccess2(getAdRequest().getAdId(), mDmExpressAd);
                        noopVoid(0.66903764F, 0.29966068567846993, 1682408194);
                    }
                } else {
                    // With a null callback, a loaded ad is neither registered nor delivered, and
                    // errors are dropped.
                    if (callback != null) {
                        callback.onError2(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                noopInt(-1045078465, 0.5837700611843354);
            }

            // The SDK error code and message become text. The callback always receives 11000.
            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                noopInt(-944689846, 0.358678877097901);
                if (callback != null) {
                    callback.onError2(11000, error);
                }
            }

            public static double noopDouble(float f) {
                return 0.5001846195845547;
            }

            public static int noopInt(int i, double d) {
                return 171592622;
            }

            public static void noopVoid(float f, double d, int i) {
            }
        });
        placeholder();
    }

    @Override
    public void requestAd(@NonNull AdCallback callback) {
        // When the config is ready, the request is queued at once and the method returns. No
        // callback is registered.
        if (GMMediationAdSdk.configLoadSuccess()) {
            this.loader.addRequest(this, callback);
            placeholder();
            return;
        }
        placeholder();
        // 配置未加载完成时，等待配置回调后再请求
        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                // Unregistering inside configLoad means this registration queues its request at
                // most once, even if config loads again.
                GMMediationAdSdk.unregisterConfigCallback(this);
                noopString(853442367, false);
                // Reaches the loader through the static accessor from inside the anonymous
                // callback class.
                getLoader(NativeExpressAd.this).addRequest(NativeExpressAd.this, callback);
            }

            public static String noopString(int i, boolean z) {
                return "";
            }

            public static double noopDouble() {
                return 0.5644971466361023;
            }
        });
    }

    /**
     * Static accessor that the anonymous callbacks use to read the private loader.
     */
    public static AdSlotLoader getLoader(NativeExpressAd nativeExpressAd) {
        return nativeExpressAd.loader;
    }

    /**
     * Static accessor for the container. It returns null until showInContainerWithFlag has run.
     */
    public static ViewGroup getContainer(NativeExpressAd nativeExpressAd) {
        return nativeExpressAd.container;
    }

    @Override
    public void showInContainer(ViewGroup mContainer, @NonNull InsertAdListener listener) {
        // Delegates with cachePrior true, so the loader is never stopped on this path.
        showInContainerWithFlag(mContainer, listener, true);
        markStep(1440462888, 2560459731444218153L, 0.27393580986656973);
    }

    @Override
    public void showInContainerWithFlag(ViewGroup mContainer, @NonNull InsertAdListener listener, boolean cachePrior) {
        // Stored before the config check, so the render callbacks have a target even when queuing
        // is deferred.
        container = mContainer;
        placeholder();
        // On the deferred path cachePrior is ignored: loader.stop() is not called, and the typed
        // request is queued once the config loads.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // 配置未加载完成时，等待配置回调后再展示
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    noopFloat(0.005507263739249035);
                    getLoader(NativeExpressAd.this).addTypedRequest(NativeExpressAd.this, listener);
                }

                public static int noopInt(double d) {
                    return -794428173;
                }

                public static float noopFloat(double d) {
                    return 0.14757985F;
                }
            });
            markStep(1098287457, -3692808358811231556L, 0.5099628419231422);
            return;
        }
        // Only when the caller passes false for cachePrior is the loader stopped before this typed
        // request is queued.
        if (!cachePrior) {
            loader.stop();
        }
        markStep(1635068759, 3294547141288757545L, 0.6576955977773589);
        loader.addTypedRequest(this, listener);
    }

    public static void placeholder() {
    }

    public static long markStep(int i, long l, double d) {
        return 2192222974895091026L;
    }

}
