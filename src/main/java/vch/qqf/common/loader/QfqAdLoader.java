package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * Ad loading the app supplies to the library (app.ad.sdk.loader.AdLoaderImpl), with the callback
 * types the app's ad code reports through.
 */
public interface QfqAdLoader {

    void cacheAd(Activity activity, int adType, String adCode);

    /**
     * Takes the two codes AdConfig holds for a mixed video: adCode for the video and adCode2 for
     * the full-screen one.
     */
    void cacheMixVideo(Activity activity, String videoCodeId, String fullCodeId);

    boolean isAdCached(Activity activity, int adType, String adCode);

    /**
     * This form has no callback, so the caller gets no notice of show or error.
     */
    void loadFeed(Activity activity, ViewGroup container, String adCode);

    void loadFeed(Activity activity, ViewGroup feedContainer, String adCode, QfqFeedCallback adCb);

    void loadFeed(Activity activity, ViewGroup feedContainer, int sourceType, String adCode, QfqFeedCallback adCb);

    void loadNativeFeed(Activity activity, int sourceType, ViewGroup feedContainer, String adCode, QfqFeedCallback adCb);

    void loadNativeFeed(Activity activity, int sourceType, ViewGroup feedContainer, int width, int height, String adCode, QfqFeedCallback adCb);

    void loadInteraction(Activity activity, int sourceType, String adCode, QfqInteractionCallback adCb);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideo(AdConfig config, IAdCallback.IVideoCallback adCb);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback videoCb);

    /**
     * QfqVideoCallback2 differs from QfqVideoCallback only by also getting onAdShow.
     */
    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback2 videoCb2);

    /**
     * AdConfig form of the two overloads below. The config's dialogType picks between the
     * preDesc/number/unit dialog and the text1/text2 dialog.
     */
    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback dialogCb);

    void loadVideoWithDialog(Activity activity, int sourceType, String adCode, String preDesc, int number, String unit, QfqVideoCallback videoCb);

    void loadVideoWithDialog(Activity activity, int sourceType, String adCode, String text1, String text2, QfqVideoCallback videoCb);

    void loadSplash(Activity activity, ViewGroup splashContainer, String adCode, QfqSplashGoCallback adCb);

    void loadMobadCpuAd(Activity activity, ViewGroup mobadCpuGroup, String adId, QfqCpuAdCallback adCb);

    /**
     * QfqNativeFeedCallback extends this, so it can be passed wherever a feed load takes a
     * QfqFeedCallback.
     */
    interface QfqFeedCallback {

        void onAdShow();

        void onAdError(int code, String message);
    }

    /**
     * A feed callback that also gets the native ad object once shown, and the dislike.
     */
    interface QfqNativeFeedCallback extends QfqFeedCallback {

        <T> void onAdShow(T nativeAd);

        void onDislike();
    }

    interface QfqCpuAdCallback {

        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqSplashGoCallback {

        void onClick();

        void onClose();

        void onError();
    }

    interface QfqInteractionCallback {

        void onAdShow();

        void onFinish();
    }

    interface QfqVideoCallback {

        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {

        void onAdShow();

        void onFinish(boolean success);
    }
}
