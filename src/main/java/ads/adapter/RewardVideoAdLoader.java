/*
 * Shows a rewarded video ad from the TT ad SDK and relays its events to a VideoAdListener. show
 * first takes an ad from AdCacheManager; if none is cached it starts the base countdown and asks
 * the cache to retry loading, then shows on success or reports error 2400. showAd may attach a
 * tips overlay, depending on the template config. It then wires interaction and download listeners
 * that log through reportLog and forward to the caller, and shows the ad on the UI thread. The
 * download callbacks look up package and app names lazily from the archive and cache them in
 * fields.
 */
package ads.adapter;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.sdk.core.ad.bean.AdConfigResponse;
import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdMeta;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AppConfig;
import ads.sdk2.RewardAd;
import codec.StringDecoder;
import app.ads.RewardVideoListener;
import ads.sdk.AdManager2;
import app.util4.AdCacheManager;
import app.util4.AppUtils;
import app.util4.OverlayCallbacks;

/**
 * Each instance handles one slot and request; the fields keep the ad and archive details across
 * SDK callbacks.
 */
public class RewardVideoAdLoader extends AdBase implements RewardAd {

    /**
     * Set either from the cache or by the retry callback, and read by showAd without a null check,
     * so it must be assigned before showAd runs.
     */
    private TTRewardVideoAd rewardVideoAd;
    private String packageName = null;
    private String appName = null;
    /**
     * Shared by both name getters, so whichever getter first parses the archive successfully fills
     * it for the other.
     */
    private PackageInfo packageInfo = null;
    /**
     * Stays null unless the template config enables tips, which is why every later use is
     * null-checked.
     */
    private OverlayCallbacks rewardTips;

    public RewardVideoAdLoader(AdInteractionInfo slot, AdMeta adRequest, String placementType, Activity activity) {
        super(slot, adRequest, placementType, activity, true);
    }

    // Reads the package name from the downloaded archive, falling back to a default value
    private String getPackageName(String downloadUrl) {
        // Once packageName is non-blank it is returned without touching the archive again.
        // Exceptions are swallowed, so the result may still be null.
        try {
            if (AppUtils.isBlank(packageName)) {
                if (packageInfo == null) {
                    // If getAppName already parsed an archive, that result is reused even when
                    // this downloadUrl differs.
                    packageInfo = AppUtils.getArchivePackageInfo(AdManager2.getInstance().getContext(), downloadUrl);
                }
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                if (AppUtils.isBlank(packageName)) {
                    packageName = StringDecoder.decode(new byte[]{-75}, new byte[]{-104, 68});
                }
            }
        } catch (Exception ignored) {
        }
        return packageName;
    }

    // Reads the application label from the downloaded archive, falling back to the given name
    private String getAppName(String apkPath, String appName) {
        // Mirrors getPackageName, but fills this.appName from the application label and falls back
        // to the caller-supplied name.
        try {
            if (AppUtils.isBlank(this.appName)) {
                if (packageInfo == null) {
                    packageInfo = AppUtils.getArchivePackageInfo(AdManager2.getInstance().getContext(), apkPath);
                }
                if (packageInfo != null) {
                    this.appName = String.valueOf(AdManager2.getInstance().getContext().getPackageManager().getApplicationLabel(packageInfo.applicationInfo));
                }
                if (AppUtils.isBlank(this.appName)) {
                    this.appName = appName;
                }
            }
        } catch (Exception ignored) {
            // Unlike getPackageName, a failure here still yields a usable name: the argument
            // passed in.
            this.appName = appName;
        }
        return this.appName;
    }

    @Override
    public void load(@NonNull VideoAdListener listener, boolean isVertical) {
        // Loading and showing are a single step here; load simply defers to show.
        show(listener);
    }

    @Override
    public void show(@NonNull VideoAdListener listener) {
        // Without the SDK manager nothing can load, so the error is reported at once and no
        // countdown starts.
        if (AdManager2.getInstance().getAdManager() == null) {
            listener.onAdError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}), getAdRequest().getChannel(), getPlacementId());
            return;
        }
        report = AdEventReport.create(slot, 4, getAdRequest());
        // A cache hit skips the network wait and shows immediately.
        rewardVideoAd = AdCacheManager.getInstance().takeRewardAd(getAdRequest());
        if (rewardVideoAd != null) {
            showAd(listener);
        } else {
            // The countdown runs only while waiting for a fresh load. The retry error, onAdShow,
            // onAdClose and onVideoError each close it.
            startCountdown();
            // The slot type 4 passed here matches the type used for the event report and for
            // reportChannel.
            AdCacheManager.getInstance().retryLoad(slot, getAdRequest(), 4, new RewardVideoListener() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    rewardVideoAd = ad;
                    showAd(listener);
                }

                @Override
                public void onError(int code, String msg) {
                    if (countdown != null) {
                        countdown.onAdClose();
                    }
                    // The SDK's error message is both logged and passed through to the caller.
                    reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                    listener.onAdError(2400, msg, getAdRequest().getChannel(), getPlacementId());
                }
            });
        }
    }

    /**
     * Precondition: rewardVideoAd is non-null.
     */
    private void showAd(@NonNull VideoAdListener listener) {
        AdConfigResponse.AdConfigModel configModel = AdManager2.getInstance().getConfigModel();
        if (configModel != null) {
            AppConfig config = configModel.getTemplate();
            // The tips overlay is created and attached only when config.getShowRewardVideoTips()
            // equals the decoded flag; otherwise rewardTips stays null.
            if (config != null && StringDecoder.decode(new byte[]{-19}, new byte[]{-36, 104}).equals(config.getShowRewardVideoTips())) {
                rewardTips = new OverlayCallbacks();
                rewardTips.attach(getActivity());
            }
        }
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The ad is visible, so the pending countdown is stopped and the channel
                // impression is reported.
                listener.onAdShow(null);
                if (countdown != null) {
                    countdown.onAdClose();
                }
                reportChannel(getAdRequest().getChannel(), 4);
                if (rewardTips != null) {
                    rewardTips.show();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (countdown != null) {
                    countdown.onAdClose();
                }
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdClose(null);
                // A null listener makes this a background refill, so the next show call can find a
                // cached ad.
                AdCacheManager.getInstance().retryLoad(slot, getAdRequest(), 4, null);
                // Overlay lifecycle: show on ad show, close on ad close, detach on video error,
                // destroy on skip.
                if (rewardTips != null) {
                    rewardTips.close();
                }
            }

            @Override
            public void onVideoComplete() {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                if (countdown != null) {
                    countdown.onAdClose();
                }
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A playback failure is sent to the caller through onAdError, the same path as a
                // load failure.
                listener.onAdError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}), getAdRequest().getChannel(), getPlacementId());
                if (rewardTips != null) {
                    rewardTips.detach();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardName);
                // The reward is forwarded only when the SDK verifies it. The amount and error
                // fields are ignored, and rewardName is only logged.
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {

            }

            @Override
            public void onSkippedVideo() {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onSkippedVideo();
                if (rewardTips != null) {
                    rewardTips.destroy();
                }
            }
        });
        // The download callbacks report app-install progress for download-type ads. Active, paused
        // and idle states are ignored.
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                // Download failure uses listener.onError rather than onAdError, so the caller gets
                // it separately from ad errors.
                listener.onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // fileName serves as the archive path for both lookups. The first successful
                // lookup is cached, so onInstalled reuses the same names.
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, getPackageName(fileName), getAppName(fileName, appName)));
                listener.onDownloadFinished();
            }

            @Override
            public void onIdle() {

            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, getPackageName(fileName), getAppName(fileName, appName)));
                listener.onInstalled();
            }
        });
        // showRewardVideoAd is posted to the activity's UI thread, because the retry callback may
        // arrive on another thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }

}
