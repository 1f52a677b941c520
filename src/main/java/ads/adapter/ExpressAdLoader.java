/*
 * Loads one interaction-style template ad through the TTAdNative SDK and shows it over the given
 * activity, passing SDK events on to a ShowCallback. show() creates the native loader on first
 * use, records a report and only loads when the request's render type is 1. When the ad arrives,
 * its listener is bound and render() runs, and onRenderSuccess then displays it. The loaded ad
 * stays in mTTAd, which the render, dismiss and destroy paths all use.
 */
package ads.adapter;

import ads.sdk2.AdInteractionListener;

import codec.StringDecoder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AdMeta;
import ads.sdk.AdManager2;
import app.util4.DisplayUtils;

import java.util.List;

public class ExpressAdLoader extends AdBase implements AdInteractionListener {

    /**
     * Created on the first show() and reused by every later call.
     */
    private TTAdNative adNative;
    /**
     * The ad from the latest successful load; null until a load succeeds.
     */
    private TTNativeExpressAd mTTAd;

    public ExpressAdLoader(AdInteractionInfo adInfo, AdMeta adMeta, Activity activity) {
        super(adInfo, adMeta, activity, false);
    }

    @Override
    public void destroy() {
        // Null check covers destroy() being called before any ad has loaded.
        if (mTTAd != null) mTTAd.destroy();
    }

    @Override
    public void show(ViewGroup adContainer, @NonNull AdInteractionListener.ShowCallback callback) {
        if (adNative == null) {
            adNative = AdManager2.getInstance().getAdManager().createAdNative(getActivity());
        }
        report = AdEventReport.create(slot, 3, getAdRequest());
        // Any other render type ends at once with code 2301, and nothing is requested.
        if (getAdRequest().getRenderType() == 1) {
            loadExpressAd(callback);
        } else {
            callback.onError(2301, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载穿山甲模板渲染广告
     *
     * @param callback 加载状态回调
     */
    private void loadExpressAd(final AdInteractionListener.ShowCallback callback) {
        // Loading is asynchronous, so the outcome reaches the callback only through this listener.
        adNative.loadInteractionExpressAd(buildAdSlot(slot, getAdRequest().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                // Load errors reach the caller as code 2300 with the SDK's own message.
                callback.onError(2300, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list counts as a failure with the same code 2300 as a load
                // error.
                if (list != null && list.size() != 0) {
                    // Only one ad is requested, so only the first is used, and its listener is
                    // bound before render() so no render result is missed.
                    mTTAd = list.get(0);
                    bindAdListener(mTTAd, callback);
                    mTTAd.render();
                } else {
                    callback.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    private AdSlot buildAdSlot(AdInteractionInfo adInfo, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        // 穿山甲代码位id
        // 传递进来的广告位
        builder.setCodeId(adId)
                // 配置广告数量
                .setAdCount(1)
                // 期望创意的尺寸大小
                .setImageAcceptedSize(640, 320);
        builder.setSupportDeepLink(true);
        // Width is the screen width less 20 dp padding on each side, turned back into dp: if the
        // screen is 1080 px and 20 dp is 60 px, w = pxToDp(960).
        int screenW = DisplayUtils.getScreenWidth(getActivity());
        int pd = DisplayUtils.dpToPx(getActivity(), 20.0F);
        int w = DisplayUtils.pxToDp(getActivity(), screenW - pd * 2);
        int h;
        // 期望模板广告view的size，单位dp，按交互类型决定宽高比
        if (adInfo.getInteractionType() == 1) {
            // Type 1 asks for a square view.
            builder.setExpressViewAcceptedSize(w, w);
        } else if (adInfo.getInteractionType() == 2) {
            // Integer division runs first: w = 320 gives h = 160 * 3 = 480.
            h = w / 2 * 3;
            builder.setExpressViewAcceptedSize(w, h);
        } else if (adInfo.getInteractionType() == 3) {
            // With w = 320, 320 / 3 truncates to 106, so h = 212 rather than 213.
            h = w / 3 * 2;
            builder.setExpressViewAcceptedSize(w, h);
        }
        // Any other interaction type leaves the template view size unset.
        return builder.build();
    }

    private void bindAdListener(TTNativeExpressAd ad, final AdInteractionListener.ShowCallback adCallback) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                adCallback.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int i) {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                adCallback.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), s);
                adCallback.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                mTTAd.showInteractionExpressAd(getActivity());
            }

            @Override
            public void onAdDismiss() {
                // The ad is released as soon as the user closes it, before the caller is told.
                if (mTTAd != null) mTTAd.destroy();
                adCallback.onDismiss();
            }
        });
        // 下载类广告额外监听下载状态
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                // Idle, active and paused download states are ignored; only failure, completion
                // and install are logged with their two string arguments.
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long l, long l1, String s, String s1) {
                }

                @Override
                public void onDownloadPaused(long l, long l1, String s, String s1) {
                }

                @Override
                public void onDownloadFailed(long l, long l1, String s, String s1) {
                    reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                }

                @Override
                public void onDownloadFinished(long l, String s, String s1) {
                    reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                }

                @Override
                public void onInstalled(String s, String s1) {
                    reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                }
            });
        }
    }
}
