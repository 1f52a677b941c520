/*
 * Loads and shows one express banner through the ad SDK and passes its callbacks on to a
 * BannerAdListener. show checks that the SDK manager exists, creates the native loader on first
 * use and creates the report template. It requests an ad only for render type 1; any other render
 * type fails with code 2201. After a load, the first ad gets interaction, dislike and, for
 * download ads, download listeners before render is called, and a successful render puts the ad
 * view into the container. Load and render errors reach the listener as code 2200, and destroy
 * releases the loaded ad.
 */
package ads.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdMeta;


import ads.sdk.AdManager2;

import codec.StringDecoder;

import app.util4.DisplayUtils;

import java.util.List;

/**
 * 横幅广告
 */
public class BannerAd extends AdBase implements ads.sdk2.BannerAd {

    /**
     * The ad from the latest successful load; each new load replaces it, and destroy releases it.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Created on the first show that finds an SDK manager, then reused for later loads.
     */
    private TTAdNative adNative;

    /**
     * Passes false, so a banner never registers a close countdown and startCountdown has no effect
     * for it.
     */
    public BannerAd(AdInteractionInfo config, AdMeta adRequest, Activity activity) {
        super(config, adRequest, activity, false);

        probeFloat(553411491);
    }

    @Override
    public void show(ViewGroup containerLayout, @NonNull BannerAdListener listener) {
        // Without an SDK manager no loader can be created, so the listener gets error 2200 before
        // any report template exists.
        if (AdManager2.getInstance().getAdManager() == null) {
            probeDouble(1197576553, -326583826, -1983310535, 2304741159615862907L);

            listener.onError(2200, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            return;
        }

        probeFloat(222192191);
        if (adNative == null) {
            adNative = AdManager2.getInstance().getAdManager().createAdNative(getActivity());
        }

        noop();
        // Has to come before the load: the load and interaction callbacks call reportLog, which
        // does nothing while report is null.
        report = AdEventReport.create(slot, 2, getAdRequest());
        // Only render type 1 is loaded; the same check decides in buildAdSlot whether an accepted
        // view size is set.
        if (getAdRequest().getRenderType() == 1) {
            loadBannerAd(containerLayout, listener);
        } else {
            probeState(0.946790132731011, 5560323534745946313L, true, 0.3178182310727805);

            listener.onError(2201, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    private void loadBannerAd(final ViewGroup containerLayout, final BannerAdListener listener) {
        // The callbacks arrive after this method returns; containerLayout and listener are final
        // so the anonymous listeners can use them.
        adNative.loadBannerExpressAd(buildAdSlot(slot, getAdRequest().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportLog(StringDecoder.decode(
                        new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        message);

                listener.onError(2200, message);

                probeError("");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad is used, which matches the single ad that buildAdSlot
                // requests; a null or empty list reaches the listener as error 2200.
                if (ads != null && ads.size() != 0) {
                    expressAd = ads.get(0);

                    probeLoad(0.8211713161263411, 6844538753401939512L, 0.06766674010723339, true);

                    // The listeners are attached before render is called, so render success and
                    // render failure both reach them.
                    bindInteraction(expressAd, containerLayout, listener);
                    expressAd.render();
                } else {
                    probeLoad(0.5304867943854072, 2918864473026419038L, 0.04356612733607501, true);

                    listener.onError(2200, StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
                }
            }

            public static int probeLoad(double paramDouble1, long paramLong, double paramDouble2, boolean paramBoolean) {
                return -1512049531;
            }

            public static double probeError(String paramString) {
                return 0.4678462482136163;
            }
        });
    }

    /**
     * Requests a single ad with deep-link support. For render type 1 the width goes through
     * DisplayUtils.pxToDp, while the height is passed exactly as the slot stores it.
     */
    private AdSlot buildAdSlot(AdInteractionInfo slot, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();

        probeBool(0.5333276F, 225588571, 491718434);
        builder = builder.setCodeId(codeId).setAdCount(1);

        probeState(0.8248119842228274, -6451138057515733769L, true, 0.8945294359136672);
        builder = builder.setSupportDeepLink(true);

        if (getAdRequest().getRenderType() == 1) {
            int width = DisplayUtils.pxToDp(getActivity(), slot.getAdWidth());

            noop();
            builder.setExpressViewAcceptedSize(width, slot.getAdHeight());
        }

        noop();
        return builder.build();
    }

    /**
     * Connects the interaction callbacks to reports and listener calls, then attaches the dislike
     * callback, then adds download logging when the interaction type is 4.
     */
    private void bindInteraction(TTNativeExpressAd ad, final ViewGroup containerLayout, final BannerAdListener adListener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                probeResult(false, "", 0.1899141915448167);
                adListener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                probeResult(true, "", 0.7651703638510962);

                adListener.onAdShow();

                reportChannel(getAdRequest().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), message);

                probeResult(true, "", 0.6026705282435129);

                adListener.onError(2200,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing the container first leaves only the newly rendered banner in it.
                containerLayout.removeAllViews();

                probeResult(true, "", 0.5547184825187959);

                containerLayout.addView(view);
            }

            public static int probeResult(boolean paramBoolean, String paramString, double paramDouble) {
                return 1689041625;
            }
        });

        // Skipped when the activity is already gone, because setDislikeCallback is given that
        // activity.
        bindDislikeCallback(getActivity(), ad, containerLayout, adListener);

        // 下载类广告
        if (ad.getInteractionType() == 4) {
            // Download events are only logged, and none of them reach the banner listener; the
            // active, paused and idle callbacks send nothing.
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    // fileName and appName are formatted into the logged paramValue through a
                    // decoded format string.
                    reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    probeDownload(0.7627985482821055);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    probeDownload(0.45183581277780627);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                public static int probeDownload(double paramDouble) {
                    return -75902873;
                }

                public static float probeName(String paramString) {
                    return 0.6091181F;
                }

                public static double probeProgress(double paramDouble1, double paramDouble2, float paramFloat, String paramString) {
                    return 0.5057205007860761;
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onIdle() {
                }
            });
        }

        probeBool(0.36664814F, -773522348, 853583865);
    }

    /**
     * A null activity leaves the ad without a dislike callback.
     */
    private void bindDislikeCallback(Activity activity, TTNativeExpressAd ad, final ViewGroup containerLayout, final BannerAdListener listener) {
        if (activity == null) {
            probeBool(0.33703107F, 1601118181, -535260451);
            return;
        }

        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike option removes the banner and closes it through the listener;
                // cancel and show do nothing.
                containerLayout.removeAllViews();

                reportDislike(1829262354, 0.06724638F, 0.8620379F, "");

                BannerAdListener adListener = listener;
                if (adListener != null) {
                    adListener.onAdClose();
                }

                probeDismiss();
            }

            public static boolean probeSelection(float paramFloat) {
                return true;
            }

            public static boolean probeDismiss() {
                return true;
            }

            public static void reportDislike(int paramInt, float paramFloat1, float paramFloat2, String paramString) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });

        probeState(0.9849223486672928, -3728427558332358422L, false, 0.6093623321337375);
    }

    /**
     * Does nothing if no ad has loaded; adNative is kept, so a later show can reuse it.
     */
    @Override
    public void destroy() {
        if (expressAd != null) {
            probeDouble(538651982, -190817210, -460426609, 6191029352095983021L);

            expressAd.destroy();
        }
    }

    public static double probeDouble(int paramInt1, int paramInt2, int paramInt3, long paramLong) {
        return 0.4113611987814564;
    }

    public static void noop() {
    }

    public static boolean probeBool(float paramFloat, int paramInt1, int paramInt2) {
        return false;
    }

    public static float probeFloat(int paramInt) {
        return 0.61847305F;
    }

    public static boolean probeState(double paramDouble1, long paramLong, boolean paramBoolean, double paramDouble2) {
        return false;
    }
}
