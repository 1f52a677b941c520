/*
 * Loads one interstitial ad from the TT ad SDK and shows it inside a container supplied by the
 * caller, reporting progress to an InsertAdListener. showInContainer creates the TTAdNative on
 * first use and rebuilds the event report, then picks a path by the request's render type. Type 0
 * goes through loadFeedAd, which inflates a layout matching the feed ad's image mode, fills it and
 * binds clicks through bindNativeAd. Type 1 goes through loadExpressAd, whose ExpressLoadListener
 * and helper classes render and attach a template ad. Static accessors expose the express ad and
 * the delay scheduler to those helper classes, and release destroys the express ad.
 */
package ads.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.sdk2.InsertAd;
import app.sdk.core.R;
import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdMeta;
import app.sdk.core.ad.bean.AdInteractionInfo;
import ads.sdk.AdManager2;
import codec.StringDecoder;
import ad.loader.Scheduler;
import app.util4.DisplayUtils;
import app.user.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 插屏广告
 */
public class AdPresenterImpl extends AdBase implements InsertAd {

    /**
     * Image-mode codes compared with TTFeedAd.getImageMode() in loadFeedAd: modes 2 and 3 share
     * the large-picture layout, 4 uses the three-image layout and 5 the video layout. Any other
     * mode ends in onError(2000, ...).
     */
    private static final int IMAGE_MODE_SMALL_PIC = 2;
    private static final int IMAGE_MODE_VERTICAL_PIC = 3;
    private static final int IMAGE_MODE_GROUP_PIC = 4;
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;

    /**
     * Created on the first showInContainer call and reused afterwards, so repeated shows share one
     * loader.
     */
    private TTAdNative adNative;
    /**
     * Holds the first ad of the latest feed load; the layout is filled from it and bindNativeAd
     * registers it.
     */
    private TTFeedAd feedAd;
    /**
     * Set by ExpressLoadListener through setExpressAd once a template ad loads; release destroys
     * it.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Used by ExpressInteractionListener to postpone showing a rendered template ad when the
     * container carries a BounceConfig tag.
     */
    private Scheduler delayedExecutor;

    public AdPresenterImpl(AdInteractionInfo adParam, AdMeta adInfo, Activity activity) {
        super(adParam, adInfo, activity, false);
        this.delayedExecutor = new Scheduler();
    }

    /**
     * These static accessors let ExpressLoadListener and ExpressInteractionListener, which hold
     * only a presenter reference, read and write this presenter's private fields.
     */
    public static TTNativeExpressAd getExpressAd(AdPresenterImpl presenter) {
        return presenter.expressAd;
    }

    /**
     * Returns the ad it stored, so a caller can assign and use it in one expression.
     */
    public static TTNativeExpressAd setExpressAd(AdPresenterImpl presenter, TTNativeExpressAd ad) {
        presenter.expressAd = ad;
        return ad;
    }

    public static Scheduler getDelayedExecutor(AdPresenterImpl presenter) {
        return presenter.delayedExecutor;
    }

    /**
     * Builds a request for exactly one ad with a 640x320 accepted image size. For template
     * rendering (render type 1) it also sets the express view width, converting
     * adParam.getAdWidth() from pixels to dp, with a height of 0. Both callers pass the slot field
     * as adParam.
     */
    private AdSlot createAdSlot(AdInteractionInfo adParam, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(adId).setAdCount(1).setImageAcceptedSize(640, 320);
        // 是否支持 DeepLink
        builder.setSupportDeepLink(true);
        if (getAdRequest().getRenderType() == 1) {
            builder.setExpressViewAcceptedSize(DisplayUtils.pxToDp(getActivity(), adParam.getAdWidth()), 0);
        }

        return builder.build();
    }

    /**
     * Makes the whole inflated ad view both the clickable area and the creative area, and routes
     * SDK interaction callbacks to logging and to the listener. adView must be a ViewGroup or the
     * cast below throws ClassCastException; all three callers pass the root of an inflated layout.
     */
    private void bindNativeAd(View adView, TTNativeAd nativeAd, @NonNull InsertAdListener listener) {
        // 可以被点击的view，同时作为创意区域的view
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(adView);

        ViewGroup creativeViewContainer = (ViewGroup) adView;
        nativeAd.registerViewForInteraction(creativeViewContainer, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click with a null ad is ignored entirely: nothing is logged and the listener
                // is not told.
                if (ad != null) {
                    reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            // On the feed path the impression is reported here: it logs, notifies the listener and
            // reports the channel with 0, the same steps the template path takes after rendering.
            @Override
            public void onAdShow(TTNativeAd ad) {
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow();
                reportChannel(getAdRequest().getChannel(), 0);
            }
        });

        // 下载类广告
        if (nativeAd.getInteractionType() == 4) {
            nativeAd.setActivityForDownloadApp(getActivity());
        }
    }

    /**
     * Only starts the request; loading, rendering and attaching to the container continue
     * asynchronously in ExpressLoadListener, which also receives the listener.
     */
    private void loadExpressAd(ViewGroup container, @NonNull InsertAdListener listener) {
        AdSlot mExpressAdSlot = createAdSlot(slot, getAdRequest().getAdId());
        adNative.loadNativeExpressAd(mExpressAdSlot, new ExpressLoadListener(this, listener, container));
    }

    /**
     * Sets the view's width to the slot's ad width and its height to width / 1.78, truncated to
     * int, roughly a 16:9 box. For example, a width of 720 gives 720 / 1.78 = 404.49, so 404. It
     * writes into the view's existing layout params, so the view must already have them.
     */
    private void adjustViewHeight(View itemView) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.width = slot.getAdWidth();
        params.height = (int) (params.width / 1.78);
        itemView.setLayoutParams(params);
    }

    /**
     * Loads one self-rendered feed ad and builds its view by hand according to the ad's image
     * mode. The local slot variable shadows the field, which is why the field is read as
     * this.slot.
     */
    private void loadFeedAd(ViewGroup container, @NonNull InsertAdListener listener) {
        AdSlot slot = createAdSlot(this.slot, getAdRequest().getAdId());
        adNative.loadFeedAd(slot, new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                // SDK load errors pass their own code and message to the listener unchanged,
                // unlike the empty-result case below, which uses 2000.
                reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                listener.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list counts as a failure with code 2000, and nothing is added to
                // the container.
                if (ads == null || ads.size() <= 0) {
                    reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // Only the first ad is used, even if the SDK returns more.
                feedAd = ads.get(0);
                int mode = feedAd.getImageMode();
                if (mode == IMAGE_MODE_SMALL_PIC || mode == IMAGE_MODE_VERTICAL_PIC) {
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    int layout = R.layout.qfq_listitem_ad_large_pic;
                    View itemView = inflater.inflate(layout, null);
                    TextView txtViewTitle = itemView.findViewById(R.id.tv_listitem_ad_title);
                    TextView txtViewDesc = itemView.findViewById(R.id.tv_listitem_ad_desc);
                    ImageView adImage = itemView.findViewById(R.id.iv_listitem_image);
                    ImageView adIcon = itemView.findViewById(R.id.adDefaultIcon);
                    // The image area is sized before the item is added to the container, so its
                    // first layout already uses the slot width.
                    adjustViewHeight(adImage);
                    container.addView(itemView);

                    txtViewTitle.setText(feedAd.getTitle());
                    txtViewDesc.setText(feedAd.getDescription());
                    adIcon.setImageBitmap(feedAd.getAdLogo());

                    // Only the first image is loaded, and only if it is non-null and reports
                    // itself valid. Otherwise the image view stays empty, but the ad is still
                    // bound.
                    if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                        TTImage image = feedAd.getImageList().get(0);
                        if (image != null && image.isValid()) {
                            ImageLoaderUtil.loadImage(getActivity(), image.getImageUrl(), adImage);
                        }
                    }

                    bindNativeAd(itemView, feedAd, listener);
                } else if (mode == IMAGE_MODE_GROUP_PIC) { // 三图
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    int layout = R.layout.qfq_listitem_ad_group_pic;
                    View itemView = inflater.inflate(layout, null);
                    container.addView(itemView);

                    TextView txtViewTitle = itemView.findViewById(R.id.tv_listitem_ad_title);
                    TextView txtViewDesc = itemView.findViewById(R.id.tv_listitem_ad_desc);
                    ImageView image1 = itemView.findViewById(R.id.iv_listitem_image1);
                    ImageView image2 = itemView.findViewById(R.id.iv_listitem_image2);
                    ImageView image3 = itemView.findViewById(R.id.iv_listitem_image3);
                    ImageView adIcon = itemView.findViewById(R.id.adDefaultIcon);
                    LinearLayout imageView = itemView.findViewById(R.id.layout_image_group);

                    txtViewTitle.setText(feedAd.getTitle());
                    txtViewDesc.setText(feedAd.getDescription());
                    adIcon.setImageBitmap(feedAd.getAdLogo());
                    // The three image slots are filled only when there are at least three entries.
                    // With fewer, no image is loaded, yet title, description and logo are still
                    // shown and the view is still bound.
                    if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                        TTImage image1Info = feedAd.getImageList().get(0);
                        TTImage image2Info = feedAd.getImageList().get(1);
                        TTImage image3Info = feedAd.getImageList().get(2);

                        if (image1Info != null && image1Info.isValid()) {
                            ImageLoaderUtil.loadImage(getActivity(), image1Info.getImageUrl(), image1);
                        }
                        if (image2Info != null && image2Info.isValid()) {
                            ImageLoaderUtil.loadImage(getActivity(), image2Info.getImageUrl(), image2);
                        }
                        if (image3Info != null && image3Info.isValid()) {
                            ImageLoaderUtil.loadImage(getActivity(), image3Info.getImageUrl(), image3);
                        }
                    }
                    // Here the whole image row is sized rather than one image, and only after the
                    // item has been added.
                    adjustViewHeight(imageView);
                    bindNativeAd(itemView, feedAd, listener);
                } else if (mode == IMAGE_MODE_LARGE_VIDEO) {
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    int layout = R.layout.qfq_listitem_ad_large_video;
                    View itemView = inflater.inflate(layout, null);
                    TextView txtViewTitle = itemView.findViewById(R.id.tv_listitem_ad_title);
                    TextView adDescription = itemView.findViewById(R.id.tv_listitem_ad_desc);
                    ImageView adLogo = itemView.findViewById(R.id.adDefaultIcon);
                    FrameLayout llVideo = itemView.findViewById(R.id.iv_listitem_video);
                    adjustViewHeight(llVideo);

                    container.addView(itemView);
                    txtViewTitle.setText(feedAd.getTitle());
                    adDescription.setText(feedAd.getDescription());
                    adLogo.setImageBitmap(feedAd.getAdLogo());
                    // Video lifecycle callbacks only log; progress updates are ignored, and none
                    // of these callbacks reach the listener.
                    feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                        @Override
                        public void onVideoLoad(TTFeedAd ad) {
                            reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        }

                        @Override
                        public void onVideoError(int errorCode, int extraCode) {
                            reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoAdStartPlay(TTFeedAd ad) {
                            reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        }

                        @Override
                        public void onVideoAdPaused(TTFeedAd ad) {
                            reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        }

                        @Override
                        public void onVideoAdContinuePlay(TTFeedAd ad) {
                            reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        }

                        @Override
                        public void onProgressUpdate(long current, long duration) {
                        }

                        @Override
                        public void onVideoAdComplete(TTFeedAd ad) {
                            reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        }
                    });

                    // The SDK supplies the video view itself. It is attached only if it has no
                    // parent, because Android throws IllegalStateException when adding a view that
                    // already has one; any earlier content of the video frame is cleared first.
                    View adView = feedAd.getAdView();
                    if (adView != null) {
                        if (adView.getParent() == null) {
                            llVideo.removeAllViews();
                            llVideo.addView(adView);
                        }
                    }
                    // Bound even when getAdView returned null, so the title, description and logo
                    // stay clickable.
                    bindNativeAd(itemView, feedAd, listener);
                } else {
                    // Unsupported image modes report 2000 without adding anything to the
                    // container.
                    listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        });
    }

    @Override
    public void release() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public void showInContainerWithFlag(ViewGroup container, @NonNull InsertAdListener listener, boolean isQuitApp) {
        showInContainer(container, listener);
    }

    @Override
    public void showInContainer(ViewGroup container, @NonNull InsertAdListener listener) {
        // 检查广告管理器状态，若是null，则报下游异常
        if (AdManager2.getInstance().getAdManager() == null) {
            listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (adNative == null) {
            // Created from the activity rather than the container, and kept for later calls.
            adNative = AdManager2.getInstance().getAdManager().createAdNative(getActivity());
        }

        // A new event report is built on every show from the slot, 0 and the current request,
        // before either load starts.
        this.report = AdEventReport.create(this.slot, 0, getAdRequest());
        // 0：自渲染，1：模板渲染
        if (getAdRequest().getRenderType() == 0) {
            loadFeedAd(container, listener);
        } else if (getAdRequest().getRenderType() == 1) {
            // A render type other than 0 or 1 falls through both branches: nothing loads and the
            // listener is never called.
            loadExpressAd(container, listener);
        }
    }
}
