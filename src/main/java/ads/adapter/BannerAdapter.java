/*
 * Shows a mediation-SDK banner inside a caller-supplied ViewGroup and forwards its events to a
 * BannerAdListener. The flow runs from show, which needs AdManager2 to hold a manager, to
 * loadWhenConfigReady, which either loads at once or waits for the SDK config callback.
 * buildAndLoadBanner then creates the GMBannerAd, attaches the interaction listener and calls
 * loadAd. The container and bannerAd fields are shared state: show and buildAndLoadBanner set
 * them, and the anonymous callbacks read them back through the static accessors.
 */
package ads.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdMeta;
import app.sdk.core.ad.bean.AdInteractionInfo;
import ads.sdk2.BannerAd;
import codec.StringDecoder;
import ad.loader.BaiduSlotOptions;
import ads.sdk.AdManager2;
import app.util4.AppUtils;

/**
 * Banner 广告适配器
 * <p>
 * 实现 {@link BannerAd} 接口，通过 {@link GMBannerAd} 加载和展示 Banner 广告，并将广告事件映射到抽象监听器。
 *
 */
public class BannerAdapter extends AdBase implements BannerAd {

    /**
     * Created anew on each buildAndLoadBanner call. It is null until then, which is why destroy
     * checks it.
     */
    private GMBannerAd bannerAd;

    /**
     * Set only in show before any load starts. The load and close callbacks re-read it, so a null
     * here turns a successful load into error 2200.
     */
    private ViewGroup container;

    /**
     * The report is built here rather than in show, so it already exists when onAdShow reads its
     * type and fills platform and eCPM fields.
     */
    public BannerAdapter(AdInteractionInfo request, AdMeta slot, Activity activity) {
        super(request, slot, activity, false);
        traceStep(false, -745699446, "");
        // 创建广告事件上报对象
        report = AdEventReport.create(request, 2, this.getAdRequest());
    }

    /**
     * This is the entry point. With no ad manager the call ends with error 11200, and neither the
     * container nor any SDK state is touched.
     */
    @Override
    public void show(ViewGroup container, BannerAdListener listener) {
        if (AdManager2.getInstance().getAdManager() != null) {
            traceValue(-4409878679701601151L, 0.94023573F, false, "");
            // The container is stored before loading starts, because onAdLoaded and onAdClosed
            // fetch it through getContainer.
            this.container = container;
            // SDK 已初始化，检查配置是否加载成功
            loadWhenConfigReady(listener);
        } else {
            traceValue(6764437526640658966L, 0.009649336F, false, "");
            listener.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 配置加载完成时加载 Banner 广告
     * <p>
     * 检查 SDK 配置是否加载成功，如果已加载则直接加载广告，
     * 否则注册配置加载回调，等待配置加载完成后再加载广告。
     *
     * @param listener Banner 广告回调监听器
     */
    private void loadWhenConfigReady(BannerAdListener listener) {
        // 检查 SDK 配置是否已加载成功
        if (GMMediationAdSdk.configLoadSuccess()) {
            // When the config is already loaded, the banner is built and requested synchronously
            // inside show.
            traceValue(-2164805403939071182L, 0.087709844F, true, "");
            // 配置已加载，直接加载广告
            buildAndLoadBanner(listener);
        } else {
            // 配置未加载，注册配置加载回调
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                // This runs later, once the SDK reports its config. It goes through the static
                // invokeLoadBanner to reach the private build method with the same listener.
                @Override
                public void configLoad() {
                    // 配置加载完成，加载广告
                    invokeLoadBanner(BannerAdapter.this, listener);
                }
            });
        }
    }

    /**
     * 构建广告位并加载 Banner 广告
     * <p>
     * 配置 Banner 广告参数（尺寸、刷新时间、出价通知等），
     * 创建 {@link GMBannerAd} 实例，注册广告回调监听器，并请求加载广告。
     *
     * @param listener Banner 广告回调监听器
     */
    private void buildAndLoadBanner(BannerAdListener listener) {
        // 基于 Activity 和广告 ID 创建 Banner 广告对象
        bannerAd = new GMBannerAd(getActivity(), getAdRequest().getAdId());

        // 构建广告位参数
        GMAdSlotBanner slot = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotOptions.createBaiduOption(report.getType()))
                .setBannerSize(6) // Banner 尺寸类型
                .setImageAdSize(600, 90) // 设置图片广告尺寸：600x90
                .setRefreshTime(30) // 设置自动刷新间隔：30 秒
                .setAllowShowCloseBtn(true) // 设置是否允许显示关闭按钮
                .setBidNotify(true) // 设置是否开启竞价胜出和失败通知
                .build();

        // 设置广告交互监听器
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            // The listener interface requires this method. Open events are neither reported nor
            // forwarded.
            @Override
            public void onAdOpened() {
                // 广告打开时的回调（目前未使用）
            }

            @Override
            public void onAdLeftApplication() {
                // 广告离开应用时的回调（目前未使用）
            }

            // The steps run in order: empty the container, destroy the SDK object, then notify.
            // The listener is null-checked only in this handler.
            @Override
            public void onAdClosed() {
                // 广告关闭时，移除容器中的广告视图
                if (BannerAdapter.getContainer(BannerAdapter.this) != null) {
                    BannerAdapter.getContainer(BannerAdapter.this).removeAllViews();
                }
                // 销毁广告对象，释放资源
                destroy();
                if (null != listener) {
                    listener.onAdClose();
                }
            }

            // If getShowEcpm returns null, requestId, platName and preEcpm stay null. The show
            // report and BaiduSlotOptions.saveRecord are still called with those nulls.
            @Override
            public void onAdShow() {
                // 获取广告 eCPM 等信息
                GMAdEcpmInfo ecpmInfo = getBannerAd(BannerAdapter.this).getShowEcpm();
                String requestId = null;
                String platName = null;
                String preEcpm = null;
                if (ecpmInfo != null) {
                    // 获取平台名称
                    platName = AppUtils.resolvePlatformName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());

                    // 设置广告平台、广告位 ID 和自定义参数
                    if (!AppUtils.isBlank(platName)) {
                        // Platform, code id and ext value are set only for a non-blank platform
                        // name. Otherwise the report keeps whatever values it held before.
                        report.platform(platName)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // 设置请求 ID、预估 eCPM
                    requestId = ecpmInfo.getRequestId();
                    // The eCPM is recorded whenever ecpm info exists, even if the platform name
                    // was blank.
                    preEcpm = ecpmInfo.getPreEcpm();
                    report.ecpm(preEcpm);
                }
                // 上报展示日志
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                // 记录展示平台和 eCPM
                BaiduSlotOptions.saveRecord(report.getType(), platName, preEcpm);
                // The caller is told about the show only after reporting and saveRecord have run.
                listener.onAdShow();
            }

            // The click is logged first. AdManager2.onAdClosed is called with the resolved
            // platform and type 2 only when show eCPM info is available. The listener is notified
            // in every case.
            @Override
            public void onAdClicked() {
                // 上报点击日志
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // 获取展示平台信息
                GMAdEcpmInfo ecpmInfo = getBannerAd(BannerAdapter.this).getShowEcpm();
                if (ecpmInfo != null) {
                    String platName = AppUtils.resolvePlatformName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // 按平台通知 AdManager
                    AdManager2.getInstance().onAdClosed(platName, 2);
                }
                listener.onAdClicked();
            }

            // A show failure passes the SDK error message into the log. The caller still gets the
            // fixed code 11200, the same code show uses when no manager exists.
            @Override
            public void onAdShowFail(@NonNull AdError error) {
                // 广告展示失败时，上报日志并通知外部
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), error.message);
                listener.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // 请求加载 Banner 广告
        traceFlag(-6212794793405864646L, 0.3595899988411928, "");
        // The interaction listener is attached above, before loadAd, so show, click and close
        // events from this load reach it.
        bannerAd.loadAd(slot, new GMBannerAdLoadCallback() {
            // Old views are cleared before the new banner view is added, so the container holds
            // only this banner. A missing container or a null banner view both end in a log and
            // error 2200.
            @Override
            public void onAdLoaded() {
                // 将广告视图加入容器（视图可能为空）
                if (BannerAdapter.getContainer(BannerAdapter.this) != null) {
                    BannerAdapter.getContainer(BannerAdapter.this).removeAllViews();
                    View adView = getBannerAd(BannerAdapter.this).getBannerView();
                    if (adView != null) {
                        BannerAdapter.getContainer(BannerAdapter.this).addView(adView);
                    } else {
                        reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A load failure reports the same code, 2200, as the missing-view cases in onAdLoaded,
            // so callers cannot tell them apart by code.
            @Override
            public void onAdFailedToLoad(@NonNull AdError error) {
                // 广告加载失败，上报日志并通知外部
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * This ignores its arguments and returns a constant. Every call in this class discards the
     * result, so it does not affect control flow.
     */
    public static long traceStep(boolean loaded, int timestamp, String tag) {
        return 971323786173182834L;
    }

    /**
     * This returns true regardless of its arguments. Its one call site ignores the result.
     */
    public static boolean traceFlag(long key, double value, String tag) {
        return true;
    }

    /**
     * This returns a constant regardless of its arguments. The calls in show and
     * loadWhenConfigReady discard it.
     */
    public static float traceValue(long key, float threshold, boolean condition, String tag) {
        return 0.8720551F;
    }

    /**
     * 调用Banner加载（供配置加载回调使用）
     *
     * @param adapter  Banner广告适配器实例
     * @param listener Banner广告回调监听器
     */
    public static void invokeLoadBanner(BannerAdapter adapter, BannerAdListener listener) {
        // This static bridge lets the config callback reach the private buildAndLoadBanner on the
        // given adapter.
        adapter.buildAndLoadBanner(listener);
    }

    /**
     * 获取Banner广告容器
     *
     * @return Banner广告容器
     */
    public static ViewGroup getContainer(BannerAdapter adapter) {
        // This returns null if show has not stored a container yet.
        return adapter.container;
    }

    /**
     * 获取Banner广告实例
     *
     * @return Banner广告实例
     */
    public static GMBannerAd getBannerAd(BannerAdapter adapter) {
        // This returns null before buildAndLoadBanner runs. onAdShow and onAdClicked call
        // getShowEcpm on this value without a null check.
        return adapter.bannerAd;
    }

    /**
     * 销毁Banner广告，释放资源
     */
    @Override
    public void destroy() {
        // The field is not cleared after destroy, so a later call passes this check and calls
        // bannerAd.destroy() again.
        if (bannerAd != null) {
            traceStep(true, 865086279, "");
            bannerAd.destroy();
        }
    }
}
