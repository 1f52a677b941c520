/*
 * Wraps a native ad SDK so it can be requested, loaded and shown as an insert ad inside a caller's
 * container. A caller starts with showInContainer or requestAd, which queue this adapter on an
 * AdSlotLoader; load2, show and reportError are the Loader methods that loader works with. load2
 * builds the SDK's native loader with a size hint and hands the loaded ad back through a
 * LoadCallback. show puts one reused ad view into the container, wires the impression, click and
 * close listeners, then renders the ad. Impressions and clicks update the shared event report and
 * AdStatsStore, and are forwarded to the InsertAdListener.
 */
package ads.adapter;

import ads.sdk2.ResultCallback;

import ads.sdk2.InsertAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import ad.stats.AdStatsStore;
import codec.StringDecoder;
import app.ads.AdCallback;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdMeta;
import app.util4.AppUtils;
import app.util4.DisplayUtils;

import java.util.HashMap;
import java.util.Map;

public class NativeAdAdapter extends AdBase implements InsertAd, ResultCallback, AdSlotLoader.Loader<NativeAd, InsertAd.InsertAdListener> {

    /**
     * Assigned in load2 before the request starts, so the load callback can read the loaded ad
     * back from it.
     */
    public ATNative atNative = null;
    public NativeAd nativeAd;
    /**
     * Set by showInContainerWithFlag; show adds the ad view to it and the close-button listener
     * empties it, so it must be set before either runs.
     */
    private ViewGroup container;
    private AdSlotLoader adLoader;

    /**
     * Event report type is 0 here, against 1 in the splash adapter. The ad view is created once
     * and reused by every show, and a null ad id is turned into an empty string before it keys the
     * slot loader.
     */
    public NativeAdAdapter(AdInteractionInfo context, AdMeta adRequest, Activity activity) {
        super(context, adRequest, activity, false);
        recordStep("", true, 196295351, 1194166268945613118L);
        nativeAd = null;
        report = AdEventReport.create(context, 0, getAdRequest());
        adView = new ATNativeAdView(getActivity());
        String channel = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        if (adId == null) {
            adId = "";
        }
        adLoader = new AdSlotLoader<>(channel, 0, adId);
    }

    /**
     * Static entry point so the anonymous SDK listeners can refresh the report from the ad info of
     * an impression or click.
     */
    public static void applyAdInfo(NativeAdAdapter adapter, ATAdInfo info) {
        adapter.updateFromAdInfo(info);
    }

    /**
     * A null info returns before the report is touched. Otherwise the report is overwritten only
     * when its platform equals one fixed encoded value.
     */
    private void updateFromAdInfo(ATAdInfo info) {
        if (info == null) {
            trackEvent(0.11000061F, 0.40646842066111366, 892985955, 0.7540185303612584);
            return;
        }
        if (report != null && StringDecoder.decode(new byte[]{}, new byte[]{-65, -38}).equals(report.getPlatform())) {
            String platform = AppUtils.getNameForCode(info.getNetworkFirmId());
            recordStep("", false, 760276526, -8034321615528335296L);
            // A blank network name leaves the report's existing platform unchanged.
            if (!AppUtils.isBlank(platform)) {
                report.platform(platform);
            }
            String ecpm = String.valueOf(info.getEcpm());
            recordStep("", true, -1225529955, 1744593270863910746L);
            // Placement id, eCPM text and ext value are written in one chained call on the same
            // report.
            report.codeId(info.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        recordStep("", true, -1669065207, 8827663997387678406L);
    }

    public static ViewGroup getContainer(NativeAdAdapter adapter) {
        return adapter.container;
    }

    private ATNativeAdView adView;

    /**
     * 绑定广告监听
     */
    private void bindAdListeners(NativeAd ad, final InsertAd.InsertAdListener insertAdListener) {
        // Impression and click are the only events handled. The video and deeplink callbacks are
        // left empty.
        ad.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                String finalShowId = atAdInfo.getShowId();
                String price = String.valueOf(atAdInfo.getEcpm());
                junkLong(false);
                String provider = AppUtils.getNameForCode(atAdInfo.getNetworkFirmId());
                // The report is refreshed from this impression's info before it is logged, so the
                // log carries the serving network's values.
                applyAdInfo(NativeAdAdapter.this, atAdInfo);
                // The request id comes from the network name plus the SDK show id, and click
                // handling derives it the same way, so both events are filed under one id.
                String requestId = resolveRequestId(provider, finalShowId);
                // Impression and click are both recorded with type code 5, together with the
                // network name; impressions also store the eCPM as text.
                AdStatsStore.getInstance().recordImpression(requestId, 5,
                        price, provider);
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                junkString(997115350, true, "", 1578332349);
                // The listener is optional here even though the public show entry points mark it
                // non-null.
                if (insertAdListener != null) {
                    insertAdListener.onAdShow();
                }
                junkLong2(-715899274, 0.7167745772467459, -125387353);
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                applyAdInfo(NativeAdAdapter.this, atAdInfo);
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                //上报点击
                if (insertAdListener != null) {
                    insertAdListener.onAdClicked();
                }
                junkLong(false);
                String finalShowId = atAdInfo.getShowId();
                String provider = AppUtils.getNameForCode(atAdInfo.getNetworkFirmId());
                String requestId = resolveRequestId(provider, finalShowId);
                AdStatsStore.getInstance().recordClick(requestId, 5, provider);
                junkLong(true);
            }

            public static long junkLong(boolean flag) {
                return -4763681906843211492L;
            }

            public static long junkLong2(int code, double ratio, int count) {
                return -3448222742677991163L;
            }

            public static String junkString(int code, boolean flag, String text, int count) {
                return "";
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

            }
        });
        // Closing empties the whole container, not just the ad view, and does nothing if no
        // container has been set.
        ad.setDislikeCallbackListener(new ATNativeDislikeListener() { // 监听广告关闭回调
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
                if (getContainer(NativeAdAdapter.this) != null) {
                    getContainer(NativeAdAdapter.this).removeAllViews();
                }
            }

            public static int junkInt3(float value, long seed, double ratio) {
                return 1550807853;
            }

            public static float junkFloat() {
                return 0.40120304F;
            }
        });
        trackEvent(0.849469F, 0.3272900876867759, -938100995, 0.4339095315713325);
    }

    @Override
    public void showInContainerWithFlag(ViewGroup container, @NonNull final InsertAd.InsertAdListener insertAdListener, boolean isNotClean) {
        this.container = container;
        trackEvent(0.34553784F, 0.5077070146814923, 325666521, 0.4783084639660907);
        if (!isNotClean) {
            adLoader.stop();
        }
        recordStep("", true, -1231210519, -2295683169677758355L);
        adLoader.addTypedRequest(this, insertAdListener);
    }

    @Override
    public void load2(final AdSlotLoader.LoadCallback<NativeAd> loadCallback) {
        atNative = new ATNative(getActivity(), getAdRequest().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // If atNative is null when the load event arrives, no ad can be fetched, so the
                // same 12000 error path as a load failure is used.
                if (atNative != null) {
                    junkInt(true);
                    nativeAd = atNative.getNativeAd();
                    if (loadCallback != null) {
                        loadCallback.onSuccess2(getAdRequest().getAdId(), nativeAd);
                    }
                } else {
                    junkInt(true);
                    if (loadCallback != null) {
                        loadCallback.onError2(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                junkInt(false);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The failure text is built from a format string with the SDK error code and its
                // full error info.
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                junkFlag(1698531751);
                if (loadCallback != null) {
                    loadCallback.onError2(12000, message);
                }
            }

            public static boolean junkFlag(int code) {
                return false;
            }

            public static boolean junkCheck(int code) {
                return true;
            }

            public static boolean junkBool(long seed, String tag) {
                return false;
            }

            public static int junkInt(boolean flag) {
                return 1511541650;
            }

            public static int junkInt2(int code, long seed, double ratio, int count) {
                return 1947314066;
            }
        });

        // Width is the screen width minus 76 dp, and height is 0.8 of that width. For a 1080 px
        // screen where 76 dp is 228 px, width is 852 and height is (int) 681.6 = 681.
        int width = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 76.0F);
        trackEvent(0.2816038F, 0.506346190849852, -969508905, 0.9583521586120959);
        Map<String, Object> localExtras = new HashMap<>();
        trackEvent(0.541649F, 0.38081331759531456, 675294865, 0.09137869085821515);
        localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
        int height = (int) (width * 0.8);
        localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
        trackEvent(0.8530098F, 0.22124288917039114, 485439457, 0.8890836138289485);
        localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The extras have to be attached before makeAdRequest so the size hint goes with this
        // request.
        atNative.setLocalExtra(localExtras);

        atNative.makeAdRequest();
        recordStep("", false, -104465287, -3993783149401921899L);
    }

    @Override
    public void release() {

    }

    @Override
    public void requestAd(@NonNull AdCallback callback) {
        adLoader.addRequest(this, callback);
    }

    @Override
    public void showInContainer(ViewGroup container, @NonNull InsertAd.InsertAdListener insertAdListener) {
        showInContainerWithFlag(container, insertAdListener, false);
    }

    @Override
    public void show(NativeAd loadedAd, InsertAd.InsertAdListener insertAdListener) {
        if (adView != null) {
            recordStep("", false, -201755585, -638237266555076047L);
            adView.removeAllViews();
            if (adView.getParent() == null) {
                trackEvent(0.099794865F, 0.24700066236582452, 254882539, 0.8236350685687728);
                int width = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 76.0F);
                trackEvent(0.3998475F, 0.23974257163978996, -585003564, 0.5832901996655924);
                int height = (int) (width * 0.8);
                container.addView(adView, new ViewGroup.LayoutParams(width, height));
            }
        }
        trackEvent(0.59055614F, 0.004325732225507806, -1560437280, 0.8207733814896411);
        // Listeners are bound before rendering so the first impression is not missed.
        bindAdListeners(loadedAd, insertAdListener);
        try {
            // An exception from rendering is swallowed, so the view is still made visible and
            // prepared afterward.
            loadedAd.renderAdContainer(adView, null);
        } catch (Exception e) {
        }
        trackEvent(0.9496567F, 0.2515005509563927, 1338704901, 0.07688339735643379);
        adView.setVisibility(View.VISIBLE);
        loadedAd.prepare(adView, null);
    }

    @Override
    public void reportError(int code, String message, InsertAd.InsertAdListener insertAdListener) {
        reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        recordStep("", true, -1340420668, -6351242882160764519L);
        if (insertAdListener != null) {
            insertAdListener.onError(code, message);
        }
    }

    public static void trackEvent(float floatValue, double doubleValue, int intValue, double doubleValue2) {
    }

    public static float recordStep(String stepName, boolean flag, int code, long token) {
        return 0.07266623F;
    }
}
