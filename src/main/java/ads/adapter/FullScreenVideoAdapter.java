/*
 * Plays a full-screen video ad behind the RewardVideoAd interface, reporting events under type 5.
 * requestAd checks for an ad manager, builds the report and tries AdCacheManager for a cached ad.
 * It shows a cached ad at once, or starts the countdown and asks retryLoad for a new one.
 * showFullScreenAd attaches the interaction listener and shows the ad on the UI thread. The
 * countdown is closed on load error, show, close or skip. A close also triggers another retryLoad
 * with no listener.
 */
package ads.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ads.FullScreenVideoListener;
import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdMeta;
import app.sdk.core.ad.bean.AdInteractionInfo;
import ads.sdk2.RewardVideoAd;
import codec.StringDecoder;
import ads.sdk.AdManager2;
import app.util4.AdCacheManager;

/**
 * 全屏视频广告适配器
 * 用于加载和展示全屏视频广告
 * <p>
 * <p>该适配器负责：</p>
 * <ul>
 *   <li>构建全屏广告请求参数</li>
 *   <li>处理全屏视频广告回调事件</li>
 *   <li>展示全屏视频广告</li>
 * </ul>
 *
 */
public class FullScreenVideoAdapter extends AdBase implements RewardVideoAd {
    
    /**
     * This field is filled either from the cache in requestAd or by the load callback through
     * setFullScreenAd. showFullScreenAd dereferences it, so it must be non-null by then.
     */
    private TTFullScreenVideoAd fullScreenAd;

    /**
     * 构造器
     * 
     * @param request 广告请求参数
     * @param slot 广告位配置
     * @param activity Activity 上下文
     */
    public FullScreenVideoAdapter(AdInteractionInfo request, AdMeta slot, Activity activity) {
        super(request, slot, activity, true);
        // markStep has an empty body, so this and every other markStep call have no effect.
        markStep();
    }

    /**
     * 构造广告位参数
     * 
     * @param request 广告请求参数
     * @param unitId 广告单元 ID
     * @return 构造好的 AdSlot
     */
    private AdSlot buildAdSlot(AdInteractionInfo request, String unitId) {
        // Builds a request for a single ad, with the user id taken from the passed request.
        return new AdSlot.Builder()
                .setCodeId(unitId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920) // 图片广告建议尺寸
                .setExpressViewAcceptedSize(500, 500) // 模板广告建议尺寸
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(1) // 期望视频广告的播放方向
                .setUserID(request.getUserId()) // 用户区分码
                .build();
    }

    /**
     * 请求并展示全屏视频广告
     * <p>有缓存时直接展示，否则先加载广告，加载成功后再展示</p>
     *
     * @param listener 全屏广告回调监听器
     */
    @Override
    public void requestAd(@NonNull RewardVideoAdListener listener) {
        // When no manager exists, the method returns before the report is created and before the
        // cache is consulted.
        if (AdManager2.getInstance().getAdManager() == null) {
            listener.onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 创建广告事件上报
        report = AdEventReport.create(slot, 5, getAdRequest());
        // 尝试从缓存获取广告
        fullScreenAd = AdCacheManager.getInstance().takeFullScreenAd(getAdRequest());
        
        // A cached ad skips the countdown entirely.
        if (fullScreenAd != null) {
            markStep();
            // 有缓存，直接展示
            showFullScreenAd(listener);
        } else {
            // 没有缓存，开始倒计时
            startCountdown();
            // 主动拉取新的广告
            markStep();
            // The countdown is started before this call, so every outcome of the load must close
            // it. onError does so here, and onAdShow does once a loaded ad appears.
            AdCacheManager.getInstance().retryLoad(slot, getAdRequest(), 5, new FullScreenVideoListener() {
                // The ad is stored before showAd because showFullScreenAd and its UI-thread lambda
                // read the field, not the argument.
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                    // 广告加载成功，保存广告实例
                    setFullScreenAd(FullScreenVideoAdapter.this, fullScreenVideoAd);
                    // 展示广告
                    showAd(FullScreenVideoAdapter.this, listener);
                }

                @Override
                public void onError(int code, String message) {
                    // 广告加载失败，停止倒计时
                    if (countdown != null) {
                        countdown.onClose();
                    }
                    // 上报失败日志
                    reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    // Unlike the no-manager case, the caller receives the loader's own message
                    // alongside code 5200.
                    listener.onError(5200, message);
                }
            });
        }
        markStep();
    }


    /**
     * 请求全屏视频广告（带标志位）
     *
     * @param listener 全屏广告回调监听器
     * @param isOnKuaishouResume 标志位，本实现未使用
     */

    @Override
    public void requestAdWithFlag(RewardVideoAdListener listener, boolean isOnKuaishouResume) {
        // The flag is dropped, so both request paths behave the same way.
        requestAd(listener);
    }

    /**
     * 展示全屏视频广告
     *
     * @param adapter 适配器实例
     * @param listener 全屏广告回调监听器
     */
    public static void showAd(FullScreenVideoAdapter adapter, RewardVideoAdListener listener) {
        // This static bridge is used by the anonymous load callback to reach the private show
        // method.
        adapter.showFullScreenAd(listener);
    }

    /**
     * 展示全屏广告
     * @param listener 全屏广告回调监听器
     */
    private void showFullScreenAd(@NonNull RewardVideoAdListener listener) {
        // The listener is attached before the UI-thread show call is posted, so the show event is
        // not missed.
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdVideoBarClick() {
                // 视频栏点击
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdVideoBarClick();
            }

            // The steps run in order: stop the countdown, log, notify with a null argument, then
            // call retryLoad with a null listener so a fresh ad is fetched without a callback.
            @Override
            public void onAdClose() {
                // 广告关闭
                if (countdown != null) {
                    countdown.onClose();
                }
                // 上报关闭日志
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // 通知外部已关闭
                listener.onAdClose(null);
                // 主动拉取新的广告
                AdCacheManager.getInstance().retryLoad(slot, getAdRequest(), 5, null);
            }

            // The caller is notified before the countdown stops. reportChannel then marks the
            // request's channel with type 5.
            @Override
            public void onAdShow() {
                // 广告展示
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // 通知外部已展示
                listener.onAdShow(null);
                // 停止倒计时
                if (countdown != null) {
                    countdown.onClose();
                }
                // 标记渠道已展示
                reportChannel(getAdRequest().getChannel(), 5);
            }

            // Completion is only logged. It is not forwarded to the listener.
            @Override
            public void onVideoComplete() {
                // 视频播放完成
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            // A skip closes the countdown and notifies the caller. Unlike onAdClose, it does not
            // call retryLoad.
            @Override
            public void onSkippedVideo() {
                // 广告跳过
                if (countdown != null) {
                    countdown.onClose();
                }
                // 上报跳过日志
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // 通知外部已跳过
                listener.onSkippedVideo();
            }
        });
        // The lambda reads the ad through getFullScreenAd when it runs on the UI thread, not when
        // it is posted.
        markStep();
        // 在UI线程中展示广告
        getActivity().runOnUiThread(() -> 
            getFullScreenAd(FullScreenVideoAdapter.this).showFullScreenVideoAd(getActivity()));
    }

    /**
     * 获取全屏广告实例
     */
    public static TTFullScreenVideoAd getFullScreenAd(FullScreenVideoAdapter adapter) {
        return adapter.fullScreenAd;
    }

    /**
     * 设置全屏广告实例
     */
    public static TTFullScreenVideoAd setFullScreenAd(FullScreenVideoAdapter adapter, TTFullScreenVideoAd fullScreenAd) {
        // The assignment expression returns the value just stored.
        return adapter.fullScreenAd = fullScreenAd;
    }


    public static void markStep(){
    }
    /**
     * This returns false regardless of its arguments.
     */
    public static boolean checkState(float ratioVal, long secondTs, double thirdVal, int threshold){
        return false;
    }
}
