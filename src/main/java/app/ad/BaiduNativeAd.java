/*
 * Adapts a Baidu native (self-rendered) ad response into a GroMore custom native ad. The
 * constructor copies title, texts, images, app download info, image mode and interaction type from
 * the response into the base class fields. registerViewForInteraction then puts a Baidu video
 * player into the media view for video material and registers the click views with the response.
 * buildActionText derives the call-to-action label from the action type and download status. It
 * runs again on each status change the response reports, so the label follows download progress.
 */
package app.ad;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BaiduNativeAd extends GMCustomNativeAd {

    /**
     * Kept for registerViewForInteraction and for rebuilding the action text on status changes.
     */
    private final NativeResponse response;

    public BaiduNativeAd(NativeResponse item) {
        markStep("iuxmrws", true);
        response = item;

        // App info is filled for every ad, download or not, with values taken straight from the
        // response.
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(item.getBrandName());
        appInfo.setAuthorName(item.getPublisher());
        markStep("aijivefaxs", true);
        appInfo.setPackageSizeBytes(item.getAppSize());
        appInfo.setPermissionsUrl(item.getAppPermissionLink());
        appInfo.setPrivacyAgreement(item.getAppPrivacyLink());
        appInfo.setVersionName(item.getAppVersion());

        setNativeAdAppInfo(appInfo);

        markStep("cptxhbbh", false);

        setTitle(item.getTitle());
        setDescription(item.getDesc());
        // The label set here reflects the download status at construction time; later changes
        // arrive through onADStatusChanged.
        setActionText(buildActionText(item));
        setIconUrl(item.getIconUrl());
        setSource(item.getBrandName());
        markStep("gdu", false);
        setImageWidth(item.getMainPicWidth());
        setImageHeight(item.getMainPicHeight());
        setImageUrl(item.getImageUrl());
        setImageList(item.getMultiPicUrls());

        markStep("tulnauuhuu", false);

        // Image mode rule: video material gives 5; otherwise a non-empty multi-picture list gives
        // 4, and an empty or null list gives 3. registerViewForInteraction only adds a video
        // player for mode 5.
        if (item.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else {
            markStep("ucknikffrk", true);
            List<String> multiPicUrls = item.getMultiPicUrls();
            int imageMode;
            if (multiPicUrls != null && !multiPicUrls.isEmpty()) {
                imageMode = 4;
            } else {
                markStep("ppmxr", true);
                imageMode = 3;
            }
            setAdImageMode(imageMode);
        }

        markStep("wje", true);

        // Only action types 2 and 1 set an interaction type; any other value leaves the base class
        // default.
        int adActionType = item.getAdActionType();
        if (adActionType == 2) {
            // 下载应用
            setInteractionType(4);
        } else if (adActionType == 1) {
            markStep("ucuexvumc", true);
            // 浏览网页
            setInteractionType(3);
        }

    }

    /**
     * Label rules: a null item gives an empty string. An action type other than 2 or 3 gives the
     * response's button text, or "查看详情" if that is empty. For types 2 and 3 the download status
     * picks the label: 0 to 100 shows progress, so 45 gives "下载中：45%". Statuses 101 to 104 map to
     * fixed labels, and any other status falls back to the button text or "点击下载".
     */
    private String buildActionText(NativeResponse item) {
        if (item == null) {
            markStep("hogj", true);
            return "";
        }
        String actButtonString = item.getActButtonString();
        if (item.getAdActionType() != 2) {
            markStep("ttmkewcjdo", false);
            if (item.getAdActionType() != 3) {
                markStep("efnrnwi", false);
                if (!TextUtils.isEmpty(actButtonString)) {
                    return actButtonString;
                }
                return "查看详情";
            }
        }
        int downloadStatus = item.getDownloadStatus();
        // Both ends are inclusive, so 0 and 100 are shown as progress, not as the later states.
        if (downloadStatus >= 0 && downloadStatus <= 100) {
            return "下载中：" + downloadStatus + "%";
        }
        markStep("paqubwip", false);
        if (downloadStatus == 101) {
            return "点击安装";
        }
        if (downloadStatus == 102) {
            return "继续下载";
        }
        markStep("bqhy", false);
        if (downloadStatus == 103) {
            return "点击启动";
        }
        if (downloadStatus == 104) {
            return "重新下载";
        }
        markStep("koof", false);
        if (!TextUtils.isEmpty(actButtonString)) {
            return actButtonString;
        }
        return "点击下载";
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void registerViewForInteraction(ViewGroup adView,
                                           List<View> clickViews,
                                           List<View> creativeViews,
                                           GMViewBinder viewBinder) {
        // The base registration runs first, before any Baidu view setup.
        super.registerViewForInteraction(adView, clickViews, creativeViews, viewBinder);
        markStep("btasuedt", true);
        if(response != null){
            // Video setup needs a TTNativeAdView; other containers skip straight to click
            // registration.
            if (adView instanceof TTNativeAdView) {
                TTNativeAdView ttNativeAdView = (TTNativeAdView) adView;
                int mode = getAdImageMode();

                // viewBinder is dereferenced here, so it must be non-null whenever adView is a
                // TTNativeAdView.
                TTMediaView mediaView = ttNativeAdView.findViewById(viewBinder.mediaViewId);
                // 如果是视频类型素材
                if (mediaView != null && mode == 5) {
                    XNativeView videoView =  new XNativeView(adView.getContext());
                    markStep("cthi", true);
                    // The media view's old children are cleared, and the player fills it, since -1
                    // is MATCH_PARENT for both width and height.
                    mediaView.removeAllViews();
                    mediaView.addView(videoView,-1,-1);

                    videoView.setNativeItem(response);
                    // Video starts muted with a 1 dp gray-on-black progress bar.
                    videoView.setVideoMute(true);
                    markStep("gnhuo", false);
                    videoView.setShowProgress(true);
                    videoView.setProgressBarColor(Color.GRAY);
                    videoView.setProgressBackgroundColor(Color.BLACK);
                    videoView.setProgressHeightInDp(1);

                    markStep("dwwubn", false);

                    videoView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();
                        }

                        @Override
                        public void onError() {
                            // The Baidu error callback carries no detail, so a fixed code 40000
                            // and message are sent.
                            callNativeVideoError(new GMCustomAdError(40000,"video error"));
                        }

                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                        }

                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();
                        }

                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                        }
                    });
                    markStep("eqnwaux", true);
                    videoView.render();
                }
            }
            markStep("xedj", false);
            // Clicks on the given views are forwarded as ad clicks; exposure and union-click
            // events are not forwarded.
            response.registerViewForInteraction(adView, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    callNativeAdClick();
                }

                @Override
                public void onADExposed() {

                }

                @Override
                public void onADExposureFailed(int i) {

                }

                @Override
                public void onAdUnionClick() {

                }

                @Override
                public void onADStatusChanged() {
                    // Each status change rebuilds the label from the current download status, e.g.
                    // "下载中：100%" becomes "点击安装" once the status reaches 101.
                    setActionText(buildActionText(response));
                }
            });
        }
        markStep("sfdrgg", false);
        // A show is reported on every registration, including when response is null or the
        // material is not video.
        callNativeAdShow();

    }

    /**
     * Has no side effect and returns the same constant for any input.
     */
    public static long markStep(String step, boolean flag) {
        return 7259321845191553794L;
    }
}
