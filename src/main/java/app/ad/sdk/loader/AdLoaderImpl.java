/*
 * Adapts the host's QfqAdLoader interface onto several ad helpers. Caching and cache checks
 * dispatch on an integer ad type to AdCacheUtil, while the load methods forward to AdLoaderHelper
 * or, for the mixed video, to a RewardAdLoader obtained from AdManager2. The AdConfig-based
 * loaders first turn an invalid config into a failed onResponse, then copy config fields into an
 * AdConfig2 and wrap the caller's callback in an anonymous listener that forwards each event only
 * when that callback is non-null. loadVideo(AdConfig) chooses between the mix, fullscreen and
 * rewarded paths, and the only instance state is the log tag set in the constructor.
 */
package app.ad.sdk.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.sdk.core.ad.bean.AdCacheState;

import app.ads.loader.impl.AdLoaderHelper;

import ads.sdk2.AdInteractionListener;
import ads.sdk2.AdManager2;
import ads.sdk2.RewardAdLoader;

import videoadapter.AdLoader;
import videoadapter.DialogVideoCallbackAdapter;
import videoadapter.VideoCallbackAdapter;

import ad.nativeview.AdCallback;
import ad.nativeview.AdConfig2;
import ad.nativeview.AdListenerAdapter;
import ad.nativeview.AdSdkUtils;
import ad.nativeview.VideoAdListener;
import ad.nativeview.VideoShowCallback;

import app.util3.AdCacheUtil;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Apart from the tag, the instance keeps nothing between calls; every method forwards at once to a
 * helper or factory.
 */
public class AdLoaderImpl implements QfqAdLoader {

    /**
     * Read only by the missing-loader log in loadMixVideo.
     */
    private final String TAG;

    public AdLoaderImpl(){
        // Taken from the runtime class, so a subclass logs under its own simple name rather than
        // this one.
        TAG = getClass().getSimpleName();
    }
    /**
     * 缓存广告数据
     * @param adCode
     */
    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        try {
            // Type codes map as 0 splash, 1 native feed, 3 interaction, 4 video, 5 fullscreen and
            // 6 feed; any other value, such as 2, caches nothing.
            switch (adType) {
                case 0:
                    AdCacheUtil.loadSplash(activity, adCode);
                    break;
                case 1:
                    AdCacheUtil.loadNativeFeed(activity, adCode);
                    break;
                case 4:
                    AdCacheUtil.loadVideo(activity, adCode);
                    break;
                case 5:
                    AdCacheUtil.loadFullscreen(activity, adCode);
                    break;
                case 3:
                    AdCacheUtil.loadInteraction(activity, adCode);
                    break;
                case 6:
                    AdCacheUtil.loadFeed(activity, adCode);
                    break;
                default:
                    break;
            }
        } catch (Throwable e){
            // Any Throwable from the helper, unchecked errors included, is caught here so a
            // caching failure never reaches the caller; the method just returns.
            String msg = "cacheAd error:"+e;

            return;
        }

    }

    /**
     * 缓存广告数据
     *
     * @param videoCodeId   激励视频code
     * @param fullCodeId
     */
    @Override
    public void cacheMixVideo(Activity activity, String videoCodeId, String fullCodeId) {
        // Unlike cacheAd there is no catch here, so exceptions from AdCacheUtil propagate; the
        // fullscreen code is requested before the rewarded one.
        AdCacheUtil.loadFullscreen(activity, fullCodeId);
        AdCacheUtil.loadVideo(activity, videoCodeId);
    }

    /**
     * 验证广告是已缓存， 可以显示广告
     * @return
     */
    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        try {
            // Type codes match cacheAd except that type 1 is checked with the generic isCached;
            // adType 2 or 7, for example, falls to default and reports false.
            switch (adType) {
                case 0:
                    return AdCacheUtil.isSplashCached(activity, adCode);
                case 1:
                    return AdCacheUtil.isCached(activity, adCode);
                case 4:
                    return AdCacheUtil.isVideoCached(activity, adCode);
                case 6:
                    return AdCacheUtil.isFeedCached(activity, adCode);
                case 3:
                    return AdCacheUtil.isInteractionCached(activity, adCode);
                case 5:
                    return AdCacheUtil.isFullscreenCached(activity, adCode);
                default:
                    return false;
            }
        } catch (Throwable e) {
            // A check that throws is treated as not cached, so control falls through to the final
            // return false.
            String msg = "check ad cached error:"+e;
        }
        return false;
    }

    /**
     * 加载信息流广告
     *
     * @param adCode
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode) {
        // The cast pins the null to the four-argument QfqFeedCallback overload, so the feed loads
        // with nobody told of errors or shows.
        loadFeed(activity, container, adCode, (QfqFeedCallback) null);
    }

    /**
     * 加载全屏视频广告
     *
     * @param config
     * @param callback
     */
    @Override
    public void loadFullscreenVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        // An invalid config fails at once with onResponse(false, null) and no ad is requested, so
        // the caller still gets one terminal callback.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Config fields map onto AdConfig2 as adCode to url, isVertical to vertical, isAutoCache
        // to interactive and isAutoBackup to preload; loadRewardedVideo uses the same mapping.
        AdLoaderHelper.loadFullScreenVideo(
                config.getActivity(),
                new AdConfig2()
                        .setUrl(config.getAdCode())
                        .setVertical(config.isVertical())
                        .setInteractive(config.isAutoCache())
                        .setPreload(config.isAutoBackup()),
                new VideoShowCallback() {
                    // Each override forwards its arguments unchanged, and the null check lets
                    // callers pass no callback at all.
                    @Override
                    public void onVideoShow(String s) {
                        if (callback != null) {
                            callback.onVideoShow(s);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }

                    @Override
                    public void onResponse(boolean success, String msg) {
                        if (callback != null) {
                            callback.onResponse(success, msg);
                        }
                    }
                });
    }

    /**
     * 加载插屏广告
     *
     * @param adCode
     * @param adCb
     */
    @Override
    public void loadInteraction(Activity activity, int sourceType, String adCode, final QfqInteractionCallback adCb) {
        // The literal true is passed as the helper's fourth argument. Both onError and onDismiss
        // map to onFinish, so the caller gets the same signal for a failed load and a closed ad.
        AdLoaderHelper.loadInteractionAd(activity, sourceType, adCode, true, new AdInteractionListener.ShowCallback() {
            @Override
            public void onError(int i, String s) {
                if (adCb != null) {
                    adCb.onFinish();
                }
            }

            @Override
            public void onAdShow() {
                if (adCb != null) {
                    adCb.onAdShow();
                }
            }

            // Clicks are received but not reported to adCb.
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                if (adCb != null) {
                    adCb.onFinish();
                }
            }
        });
    }

    /**
     * 加载插屏（全屏）广告
     *
     * @param config
     * @param callback
     */
    @Override
    public void loadInteractionFullAd(AdConfig config, final IAdCallback.IInteractionAdCallback callback) {
        // An invalid config ends with onResponse(false) before any request is made.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        // Unlike the video loaders, this passes the container and never sets vertical.
        AdLoaderHelper.loadInteractionFullAd(config.getActivity(),
                new AdConfig2()
                        .setUrl(config.getAdCode())
                        .setContainer(config.getContainer())
                        .setInteractive(config.isAutoCache())
                        .setPreload(config.isAutoBackup()),
                new AdCallback() {
                    // Only show and the final response are forwarded; the interaction callback has
                    // no skip or message.
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onResponse(boolean success) {
                        if (callback != null) {
                            callback.onResponse(success);
                        }
                    }
                });
    }

    /**
     *  加载“及时激励视屏”
     *
     * @param config
     * @param callback
     */
    @Override
    public void loadMixVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        // Same invalid-config guard as the other AdConfig loaders, answering onResponse(false,
        // null).
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String msg = "loadMixVideo:"+config.getAdCode();
        // The factory receives both getAdCode and getAdCode2, so one loader covers the pair of
        // codes; a null result is handled just below.
        RewardAdLoader loader = AdManager2.getAdFactory()
                .createAdapterWithIds(
                        config.getActivity(),
                        config.getAdCode(),
                        config.getAdCode2());
        // Without a loader the caller still gets exactly one onResponse(false, null), matching the
        // invalid-config path.
        if (loader == null) {
            Log.e(TAG, "\u65e0\u6cd5\u83b7\u53d6MixAdLoader");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // config.isAutoCache() is passed as the second argument of loadAd.
        loader.loadAd(new RewardAdLoader.RewardAdListener() {
                    @Override
                    public void onAdShow(String pos) {
                        if (callback != null) {
                            callback.onVideoShow(pos);
                        }
                    }

                    // Any load or show error ends the flow as a failure with no code id.
                    @Override
                    public void onError(int i, String s) {
                        if (callback != null) {
                            callback.onResponse(false, null);
                        }
                    }

                    // A click is reported through onAdVideoBarClick, the only path in this class
                    // that calls it.
                    @Override
                    public void onClick() {
                        if (callback != null) {
                            callback.onAdVideoBarClick();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }

                    // Closing is the success path: the message handed to onResponse is the real
                    // shown code id read from the AdCacheState event.
                    @Override
                    public void onAdClose(AdCacheState event) {
                        String msg = "loadMixVideo adClose:"+ QfqStringUtil.toJson(event);
                        if (callback != null) {
                            callback.onResponse(true,event.getRealShowAdCodeId());
                        }
                    }

                }, config.isAutoCache());
    }

    /**
     * 加载CPU广告
     *
     * @param adCb
     */
    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup mobadCpuGroup, String criteo_id, QfqCpuAdCallback adCb) {
        // The CPU callback goes straight to the helper with no wrapping.
        AdLoaderHelper.loadCpuAd(activity, mobadCpuGroup, criteo_id, adCb);
    }

    @Override
    public void loadNativeFeed(Activity activity, int sourceType, ViewGroup feedContainer, String adCode, final QfqFeedCallback adCb) {
        // Delegates to the seven-argument overload with width and height both 0.
        loadNativeFeed(activity, sourceType, feedContainer, 0, 0, adCode, adCb);
    }

    /**
     * 加载视频广告（激励）
     *
     * @param config
     * @param callback
     */
    @Override
    public void loadRewardedVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Same config mapping and callback forwarding as loadFullscreenVideo; only the helper
        // method differs.
        AdLoaderHelper.loadRewardedVideo(config.getActivity(),
                new AdConfig2()
                        .setUrl(config.getAdCode())
                        .setVertical(config.isVertical())
                        .setInteractive(config.isAutoCache())
                        .setPreload(config.isAutoBackup()),
                new VideoShowCallback() {
                    @Override
                    public void onVideoShow(String s) {
                        if (callback != null) {
                            callback.onVideoShow(s);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }

                    @Override
                    public void onResponse(boolean success, String msg) {
                        if (callback != null) {
                            callback.onResponse(success, msg);
                        }
                    }
                });
    }

    /**
     * 加载开屏广告
     *
     * @param adCb
     */
    @Override
    public void loadSplash(Activity activity, ViewGroup splashContainer, String adCode, QfqSplashGoCallback adCb) {
        // Splash loading is a direct pass-through of container, code and callback.
        AdLoaderHelper.loadSplashAd(activity, splashContainer, adCode, adCb);
    }

    /**
     * 加载视频广告
     *
     * @param adType
     * @param adCode
     * @param videoCb
     */
    @Override
    public void loadVideo(Activity activity, int adType, String adCode, final QfqVideoCallback videoCb) {
        // The caller's QfqVideoCallback is handed over inside a VideoCallbackAdapter rather than
        // an inline listener.
        AdLoaderHelper.loadVideo(activity, adType, adCode, new VideoCallbackAdapter(videoCb));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int sourceType, String adCode, String preDesc, int number, String unit, QfqVideoCallback videoCb) {
        // Here the callback is wrapped in videoadapter.AdLoader, not in VideoCallbackAdapter as in
        // loadVideo.
        AdLoaderHelper.loadVideoWithDialog(activity, sourceType, adCode, preDesc, number, unit, new AdLoader(videoCb));
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup feedContainer, String adCode, final QfqFeedCallback adCb) {
        // Each override calls super before forwarding so the adapter's own handling runs first;
        // events not overridden reach only AdListenerAdapter.
        AdLoaderHelper.loadFeedAd(activity, feedContainer, adCode, new AdListenerAdapter() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (adCb != null) {
                    adCb.onAdError(code, message);
                }
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                if (adCb != null) {
                    adCb.onAdShow();
                }
            }
        });
    }

    @Override
    public void loadNativeFeed(Activity activity, int sourceType, ViewGroup feedContainer, int width, int height, String adCode, QfqFeedCallback adCb) {
        // Width, height and callback go to the helper unchanged.
        AdLoaderHelper.loadNativeFeed(activity, sourceType, feedContainer, width, height, adCode, adCb);
    }

    /**
     * 加载视频广告
     *
     * @param adType
     * @param adCode
     * @param videoCb2
     */
    @Override
    public void loadVideo(Activity activity, int adType, String adCode, final QfqVideoCallback2 videoCb2) {
        // VideoAdListener events map onto the narrower QfqVideoCallback2: show becomes onAdShow
        // and the response becomes onFinish(success), dropping the message.
        AdLoaderHelper.loadVideo(activity, adType, adCode, new VideoAdListener() {
            @Override
            public void onVideoSkip() {
                // A skip is not forwarded to videoCb2; instead the listener itself is handed to
                // AdSdkUtils.consumeAd.
                AdSdkUtils.consumeAd(this);
            }

            @Override
            public void onVideoShow() {
                if (videoCb2 != null) {
                    videoCb2.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (videoCb2 != null) {
                    videoCb2.onFinish(success);
                }
            }
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int sourceType, String adCode, String text1, String text2, QfqVideoCallback videoCb) {
        // The two text lines go to loadVideoWithText, with the callback wrapped in
        // DialogVideoCallbackAdapter.
        AdLoaderHelper.loadVideoWithText(activity, sourceType, adCode, text1, text2, new DialogVideoCallbackAdapter(videoCb));
    }

    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback adCb) {

        // The mix flag is checked first, so a config with both mix and fullscreen set takes the
        // mix path; with neither flag it loads a rewarded video. Each target runs its own
        // isInvalid check.
        if (config.isLoadMixVideo()) {
            loadMixVideo(config, adCb);
        } else {
            if (config.isLoadFullScreenVideo()) {
                loadFullscreenVideo(config, adCb);
            } else {
                loadRewardedVideo(config, adCb);
            }
        }

    }

    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback dialogCb) {
        // Invalid configs are rejected before either dialog variant is chosen.
        if (config.isInvalid()) {
            if (dialogCb != null) {
                dialogCb.onResponse(false, null);
            }
            return;
        }
        // One forwarding callback is built once and shared by both dialog variants below.
        VideoShowCallback callback = new VideoShowCallback() {
            @Override
            public void onVideoShow(String s) {
                if (dialogCb != null) {
                    dialogCb.onVideoShow(s);
                }
            }

            @Override
            public void onVideoSkip() {
                if (dialogCb != null) {
                    dialogCb.onVideoSkip();
                }
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (dialogCb != null) {
                    dialogCb.onResponse(success, msg);
                }
            }
        };

        // dialogType 1 chooses the dialog built from preDesc, number and unit; every other value,
        // including 0, takes the two-text variant.
        if (config.getDialogType() == 1) {

            AdLoaderHelper.loadVideoWithDialog(config.getActivity(),
                    config.getAdType(),
                    config.getAdCode(),
                    config.getPreDesc(),
                    config.getNumber(),
                    config.getUnit(),
                    callback);
        } else {

            AdLoaderHelper.loadVideoWithText(config.getActivity(),
                    config.getAdType(),
                    config.getAdCode(),
                    config.getText1(),
                    config.getText2(),
                    callback);
        }
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup feedContainer, int sourceType, String adCode, final QfqFeedCallback adCb) {
        // sourceType is accepted but not passed on, so this behaves like the four-argument
        // loadFeed.
        AdLoaderHelper.loadFeedAd(activity, feedContainer, adCode, new AdListenerAdapter() {

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (adCb != null) {
                    adCb.onAdError(code, message);
                }
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                if (adCb != null) {
                    adCb.onAdShow();
                }
            }
        });
    }

    /**
     * The three finishVideo methods share one body: each calls onFinish(b) when the callback is
     * non-null and never reads msg.
     */
    public static void finishVideo(QfqVideoCallback videoCb, boolean b, String msg) {
        if (videoCb != null) {

            videoCb.onFinish(b);
        }
    }

    public static void finishVideoAlt(QfqVideoCallback videoCb, boolean b, String msg) {
        if (videoCb != null) {
            videoCb.onFinish(b);
        }
    }

    public static void finishVideoSilently(QfqVideoCallback videoCb, boolean b, String msg) {
        if (videoCb != null) {
            videoCb.onFinish(b);
        }
    }

    /**
     * Returns true for every input; none of the arguments is read.
     */
    public static boolean markPoint(long stamp, String tag, float ratio, int seed) {
        return true;
    }

    /**
     * Likewise returns true whatever threshold, active or sig hold.
     */
    public static boolean markFlag(float threshold, boolean active, long sig) {
        return true;
    }

}
