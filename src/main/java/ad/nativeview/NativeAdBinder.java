/*
 * Binds a non-express native feed ad from the GM ad SDK into a caller-supplied ViewGroup.
 * bindNativeAd reads the ad's image mode and picks a tag string and a fallback layout for it.
 * prepareAdContainer then finds or inflates the matching child and makes sure it sits inside a
 * TTNativeAdView carrying that tag. bindPicAd, bindGroupAd or bindVideoAd then finds each element
 * by its tag, records the view ids in a GMViewBinder, and hides the sections that belong to other
 * modes. All three hand off to bindAdData, which sets up dislike, builds the click lists,
 * registers the views with the ad and fills in text and images.
 */
package ad.nativeview;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.home.base.R;
import app.home.base.BaseApplication;

import app.user.ImageLoaderUtil;

import app.util4.DisplayUtils;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 穿山甲Native广告绑定器 - 处理穿山甲信息流广告的UI绑定逻辑
 */
public class NativeAdBinder {

    /**
     * 绑定广告数据
     */
    private static void bindAdData(Activity activity,
                                   View container,
                                   int viewTag,
                                   AdViewHolder adViewHolder,
                                   GMNativeAd gmNativeAd,
                                   GMViewBinder gmViewBinder, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        // The steps run in a fixed order: dislike wiring, click and creative lists, registerView
        // on the tagged wrapper, then text, icon and call-to-action setup. The container passed in
        // is the caller's outer ViewGroup, not the tagged wrapper, so dislike hides the whole slot
        // and the whole slot counts as a click area.
        String dislikeLog = "bindData dislike: " + gmNativeAd.hasDislike();
        pickLongFromDouble(0.5791059094900063, 0.34754062F);

        // 1. dislike处理
        if (gmNativeAd.hasDislike()) {
            // The dislike view is optional in a layout; it is shown only when the ad supports
            // dislike and the layout has a view tagged for it.
            if (adViewHolder.dislikeView != null) {
                // The dialog is fetched once, when the ad is bound, and captured by the click
                // listener. If the SDK returns null, tapping the dislike view opens nothing.
                GMAdDislike dislikeDialog = gmNativeAd.getDislikeDialog(activity);
                adViewHolder.dislikeView.setVisibility(android.view.View.VISIBLE);
                alwaysTrue();
                adViewHolder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dislikeDialog != null) {
                            dislikeDialog.showDislikeDialog();
                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onSelected(int position, String value) {
                                    // 隐藏广告
                                    if (container != null) {
                                        getDislikeLabel();
                                        // After the user picks a reason, the whole outer container
                                        // is set to GONE, so the slot collapses and the ad is not
                                        // just blanked.
                                        container.setVisibility(android.view.View.GONE);
                                    }
                                    // Only callbacks of the QfqNativeFeedCallback subtype get
                                    // onDislike; a plain QfqFeedCallback or a null one is not
                                    // told.
                                    if (qfqFeedCallback != null && qfqFeedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) qfqFeedCallback).onDislike();
                                    }
                                }

                                public static void idle() {}

                                public static String getDislikeLabel() {
                                    return "rjldhhl";
                                }

                                // Cancel, refuse and show need no handling here; the ad stays on
                                // screen.
                                @Override
                                public void onCancel() {}

                                @Override
                                public void onRefuse() {}

                                @Override
                                public void onShow() {}
                            });
                        }
                        getClickLabel(505990334568552900L);
                    }

                    public static String getClickLabel(long clickId) {
                        return "gelypryc";
                    }

                    public static long getClickId(int count, double dp) {
                        return -4597107663748772234L;
                    }
                });
                pickLongFromDouble(0.16904552769111292, 0.14553499F);
            }
        } else {
            // The dislike view is hidden outright because prepareAdContainer may reuse a layout
            // whose dislike button was made visible by an earlier ad that did support dislike.
            if (adViewHolder.dislikeView != null) {
                adViewHolder.dislikeView.setVisibility(android.view.View.GONE);
            }
        }
        pickLongConst(0.27840227F, 3097639963676156219L, 0.9506763828757523, -554591547253233106L);

        // 2. 可点击View列表
        List<View> clickViews = new ArrayList<>();
        // The outer container is the first click view, so a tap anywhere in the slot counts as an
        // ad click. Source and icon are added only when the layout has them.
        clickViews.add(container);
        if (adViewHolder.sourceView != null) {
            clickViews.add(adViewHolder.sourceView);
        }
        clickViews.add(adViewHolder.titleView);
        pickStringConst(8141481817688275032L, 0.35435517557165974, -1708065878, "hqvrqdupo");
        clickViews.add(adViewHolder.descriptionView);
        if (adViewHolder.iconView != null) {
            clickViews.add(adViewHolder.iconView);
        }

        // 3. 根据AdViewHolder类型添加对应的视图
        if (adViewHolder instanceof PicAdViewHolder) {
            clickViews.add(((PicAdViewHolder) adViewHolder).mainImageView);
        } else if (adViewHolder instanceof VideoAdViewHolder) {
            alwaysTrue();
            clickViews.add(((VideoAdViewHolder) adViewHolder).mediaContainer);
        } else if (adViewHolder instanceof GroupAdViewHolder) {
            GroupAdViewHolder groupAdViewHolder = (GroupAdViewHolder) adViewHolder;
            clickViews.add(groupAdViewHolder.groupImage1View);
            clickViews.add(groupAdViewHolder.groupImage2View);
            clickViews.add(groupAdViewHolder.groupImage3View);
        }
        alwaysTrue();

        // 4. 创意视图列表（行为按钮）
        List<View> creativeViews = new ArrayList<>();
        // The call-to-action view is passed in a separate creative list rather than the click
        // list, so registerView gets it apart from the general click area.
        creativeViews.add(adViewHolder.callToActionView);
        alwaysTrue();

        // 5. 注册到容器
        View adContainer = container.findViewWithTag(BaseApplication.instance.getResources().getString(viewTag));
        adContainer.setVisibility(android.view.View.VISIBLE);
        // The ids in gmViewBinder were taken from views under this wrapper, so the binder and the
        // registered wrapper describe the same view tree.
        gmNativeAd.registerView((ViewGroup) adContainer, clickViews, creativeViews, gmViewBinder);

        // 6. 设置广告元素
        if (adViewHolder.titleView != null) {
            adViewHolder.titleView.setText(gmNativeAd.getTitle());
        }
        pickLongFromDouble(0.9941063455813994, 0.6178207F);
        if (adViewHolder.descriptionView != null) {
            adViewHolder.descriptionView.setText(gmNativeAd.getDescription());
        }

        if (adViewHolder.sourceView != null) {
            // A null or empty source falls back to the fixed label "广告来源", so the source slot
            // never shows up blank.
            adViewHolder.sourceView.setText(TextUtils.isEmpty(gmNativeAd.getSource()) ? "广告来源" : gmNativeAd.getSource());
        }
        alwaysTrue();
        String iconUrl = gmNativeAd.getIconUrl();
        // The icon is loaded only for a non-null URL. A null URL leaves the icon view showing
        // whatever it held before, which matters when a layout is reused.
        if (iconUrl != null) {
            ImageLoaderUtil.loadImage(activity, iconUrl, adViewHolder.iconView);
        }

        // 7. 按钮文本设置
        View callToActionView = adViewHolder.callToActionView;
        alwaysTrue();
        if (callToActionView != null) {
            // The interaction type picks the button text. Types 2 and 3 use the ad's action text
            // or "查看详情". Type 4 uses the action text or "立即下载". Type 5 always shows "立即拨打". Any
            // other type hides the button. For example, type 4 with empty action text gives
            // "立即下载".
            int interactionType = gmNativeAd.getInteractionType();
            switch (interactionType) {
                case 2:
                case 3:
                    noop();
                    callToActionView.setVisibility(android.view.View.VISIBLE);
                    // Button is a subclass of TextView, so the second branch covers any other
                    // TextView. A call-to-action view that is not a TextView is made visible but
                    // keeps the text from its layout.
                    if (callToActionView instanceof Button) {
                        ((Button) callToActionView).setText(!TextUtils.isEmpty(gmNativeAd.getActionText()) ? gmNativeAd.getActionText() : "查看详情");
                    } else if (callToActionView instanceof TextView) {
                        noop();
                        ((TextView) callToActionView).setText(!TextUtils.isEmpty(gmNativeAd.getActionText()) ? gmNativeAd.getActionText() : "查看详情");
                    }
                    break;
                case 4: // 下载
                    callToActionView.setVisibility(android.view.View.VISIBLE);
                    alwaysTrue();
                    if (callToActionView instanceof Button) {
                        ((Button) callToActionView).setText(!TextUtils.isEmpty(gmNativeAd.getActionText()) ? gmNativeAd.getActionText() : "立即下载");
                    } else if (callToActionView instanceof TextView) {
                        ((TextView) callToActionView).setText(!TextUtils.isEmpty(gmNativeAd.getActionText()) ? gmNativeAd.getActionText() : "立即下载");
                    }
                    break;
                case 5: // 拨号
                    pickStringConst(3634484778307224951L, 0.24276182687301395, -1782880275, "okknkxq");
                    callToActionView.setVisibility(android.view.View.VISIBLE);
                    if (callToActionView instanceof Button) {
                        ((Button) callToActionView).setText("立即拨打");
                    } else if (callToActionView instanceof TextView) {
                        pickLongFromDouble(0.4231353836013393, 0.30160415F);
                        ((TextView) callToActionView).setText("立即拨打");
                    }
                    break;
                default:
                    pickStringConst(-5744800421476107117L, 0.2248136875614013, 734565159, "fnagjar");
                    // For an unknown interaction type the button is hidden, so it does not offer
                    // an action the ad does not define.
                    callToActionView.setVisibility(android.view.View.GONE);
                    break;
            }
        }
    }

    /**
     * 绑定组图广告
     *
     * @param activity       Activity
     * @param viewTemplateId 布局ID
     * @param parentView     父容器
     * @param viewTag        type标签
     * @param gmNativeAd     GMNativeAd对象
     */
    private static void bindGroupAd(Activity activity, int viewTemplateId, @NonNull
    View parentView,
                                    int viewTag,
                                    @NonNull GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        // Lays out a three-image ad. It finds the views by tag inside the tagged wrapper, builds
        // the binder, runs bindAdData, and then loads up to three images. The holder lives only
        // for this call.
        GroupAdViewHolder adViewHolder = new GroupAdViewHolder();
        pickStringConst(9184721324396943015L, 0.13361822665608203, -1805545103, "btlsayqlm");
        // viewTag is the value returned by prepareAdContainer. It may be the all-type tag rather
        // than the group tag, and the tagged view must exist.
        View adView = parentView.findViewWithTag(BaseApplication.instance.getResources().getString(viewTag)); //这里ADTAG使用type
        // In the shared all-type layout the group section is hidden by the picture and video
        // binders, so it has to be turned back on here. A layout made only for group ads needs no
        // toggle.
        if (R.string.qfq_tag_gm_native_type_all == viewTag) {
            View tGroupContentView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            pickLongFromDouble(0.6241294701628898, 0.04917413F);
            tGroupContentView.setVisibility(View.VISIBLE);
        }

        // The main image and video sections belong to other modes. In a shared layout they are
        // hidden so only the three-image row shows.
        View mainImageView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        pickStringConst(-538221784742151128L, 0.022166491162760038, 1216615479, "ghtmcmx");
        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }
        View videoView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            pickLongConst(0.5166918F, 1298592041002871688L, 0.11921773398349345, -8626722611429638285L);
            videoView.setVisibility(View.GONE);
        }
        // Each lookup returns null when the layout has no view with that tag. The builder below
        // skips null views, but bindAdData still adds the title and description views to the click
        // list.
        adViewHolder.titleView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        adViewHolder.sourceView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        noop();
        adViewHolder.descriptionView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        adViewHolder.iconView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        adViewHolder.callToActionView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        adViewHolder.logoContainer = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        adViewHolder.groupImage1View = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        adViewHolder.groupImage2View = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        adViewHolder.groupImage3View = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        adViewHolder.dislikeView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        pickLongConst(0.9565557F, -5737920351423643365L, 0.25374176510772184, 4454072365526119174L);

        // 创建GMViewBinder
        GMViewBinder.Builder viewBuilder = new GMViewBinder.Builder(viewTemplateId);

        if (adViewHolder.titleView != null) {
            viewBuilder.titleId(adViewHolder.titleView.getId());
        }
        if (adViewHolder.sourceView != null) {
            noop();
            viewBuilder.sourceId(adViewHolder.sourceView.getId());
        }
        if (adViewHolder.descriptionView != null) {
            viewBuilder.descriptionTextId(adViewHolder.descriptionView.getId());
        }
        if (adViewHolder.groupImage1View != null) {
            pickLongConst(0.21341681F, 1617046695123581728L, 0.2590849842706674, 8504558653326669098L);
            // The first group image is also given as the main image id, so the SDK's main-image
            // slot and group image 1 refer to the same view.
            viewBuilder.mainImageId(adViewHolder.groupImage1View.getId());
        }
        if (adViewHolder.callToActionView != null) {
            viewBuilder.callToActionId(adViewHolder.callToActionView.getId());
        }
        alwaysTrue();
        if (adViewHolder.iconView != null) {
            viewBuilder.iconImageId(adViewHolder.iconView.getId());
        }
        if (adViewHolder.logoContainer != null) {
            // The logo container is emptied of anything added by an earlier bind and brought to
            // the front, so the ad logo placed there is drawn above its siblings in a reused
            // layout.
            adViewHolder.logoContainer.removeAllViews();
            adViewHolder.logoContainer.bringToFront();
            viewBuilder.logoLayoutId(adViewHolder.logoContainer.getId());
        }
        if (adViewHolder.groupImage1View != null) {
            pickLongConst(0.36075598F, -432064370045895234L, 0.9426033844549286, 5060611810859110060L);
            viewBuilder.groupImage1Id(adViewHolder.groupImage1View.getId());
        }
        if (adViewHolder.groupImage2View != null) {
            viewBuilder.groupImage2Id(adViewHolder.groupImage2View.getId());
        }
        alwaysTrue();
        if (adViewHolder.groupImage3View != null) {
            viewBuilder.groupImage3Id(adViewHolder.groupImage3View.getId());
        }
        GMViewBinder gmViewBinder = viewBuilder.build();
        noop();
        // The binder is kept on the holder and also passed straight to bindAdData, which uses the
        // argument.
        adViewHolder.binder = gmViewBinder;
        bindAdData(activity, parentView, viewTag, adViewHolder, gmNativeAd, gmViewBinder, qfqFeedCallback);
        // 加载图片
        if (gmNativeAd.getImageList() != null && gmNativeAd.getImageList().size() >= 3) {
            String image1 = gmNativeAd.getImageList().get(0);
            String image2 = gmNativeAd.getImageList().get(1);
            String image3 = gmNativeAd.getImageList().get(2);
            pickStringConst(-7295166810917905254L, 0.76261192113754, 446735293, "gllg");
            if (image1 != null) {
                ImageLoaderUtil.loadImage(activity, image1, adViewHolder.groupImage1View);
            }
            noop();
            if (image2 != null) {
                ImageLoaderUtil.loadImage(activity, image2, adViewHolder.groupImage2View);
            }
            if (image3 != null) {
                alwaysTrue();
                ImageLoaderUtil.loadImage(activity, image3, adViewHolder.groupImage3View);
            }
        }
    }

    /**
     * 准备广告容器
     */
    private static int prepareAdContainer(Activity activity, ViewGroup container, int viewTag, int viewTemplatedId) {
        // Returns the tag the binders must use, which can differ from the one requested. If the
        // container already holds a child tagged as all-type, that tag wins. For example, a
        // small-picture request on such a container returns the all-type tag, and the binder then
        // toggles sections inside that one layout.
        Resources resources = BaseApplication.instance.getResources();
        int typeAllTag = R.string.qfq_tag_gm_native_type_all;
        View childView = container.findViewWithTag(resources.getString(typeAllTag));
        alwaysTrue();
        if (childView != null) {
            viewTag = typeAllTag;
        } else {
            // The requested tag is searched only when no all-type child exists.
            childView = container.findViewWithTag(BaseApplication.instance.getResources().getString(viewTag));
        }
        pickLongConst(0.90028536F, -8829365325038498293L, 0.21070814070289123, -5435658348849211423L);
        // When nothing tagged is found, every existing child is removed and the fallback template
        // is inflated. Passing the container as parent with attach set to false gives the view
        // layout params without adding it twice. This view is neither wrapped nor tagged here, so
        // the template itself must carry viewTag's string for later lookups to succeed.
        if (childView == null) {
            container.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(BaseApplication.instance);
            childView = layoutInflater.inflate(viewTemplatedId, container, false);
            container.addView(childView);
        } else {
            pickLongConst(0.7845392F, -252076874043553781L, 0.3892083003053034, 539118723428458712L);
            // A found child that is already a TTNativeAdView is used as it is. This makes repeat
            // calls on the same container do nothing further after the first wrap.
            if (!(childView instanceof TTNativeAdView)) {
                // The found child is detached and made visible. Its tag is cleared so that only
                // the new wrapper carries it, and the wrapper then takes the tag and is appended
                // to the end of the container. Later lookups and registerView reach the wrapper,
                // and the next call sees a TTNativeAdView and does not wrap again.
                container.removeView(childView);
                childView.setVisibility(View.VISIBLE);
                childView.setTag(null);
                pickLongConst(0.6099381F, -8102255087596763128L, 0.13541374399685557, 4006294585573250961L);
                FrameLayout adView = new TTNativeAdView(activity);
                adView.addView(childView);
                // viewTag here may already have been switched to the all-type tag above, so the
                // wrapper carries the tag that is returned.
                adView.setTag(BaseApplication.instance.getResources().getString(viewTag));
                container.addView(adView);
            }
        }
        alwaysTrue();
        return viewTag;
    }

    // ---------------------------------------------- ViewHolder 定义 --------------------------------- //

    public static class AdViewHolder {
        /**
         * Typed as a plain View so a layout can use a Button, a TextView or any other view.
         * bindAdData sets text only on TextView subclasses.
         */
        public View callToActionView;
        /**
         * Filled in by the picture and group binders once the builder is built.
         */
        public GMViewBinder binder;
        public TextView descriptionView;
        public TextView titleView;
        public ImageView iconView;
        public TextView sourceView;
        public View dislikeView; // 不喜欢按钮
        /**
         * A ViewGroup, so bindings can clear it with removeAllViews before it is given to the
         * builder as the logo layout.
         */
        public ViewGroup logoContainer;

        /**
         * The private constructors let holders be created only inside NativeAdBinder.
         */
        private AdViewHolder() {}

        public static void touch(float singlePrecision, double dp) {}

        public static long pickLong(double dp, long input) {
            return 8085640340419790765L;
        }
    }

    /**
     * The three slots are filled from the ad's image list at indexes 0, 1 and 2. Slot 1 also
     * serves as the main image id.
     */
    public static class GroupAdViewHolder extends AdViewHolder {
        public ImageView groupImage1View;
        public ImageView groupImage3View;
        public ImageView groupImage2View;

        private GroupAdViewHolder() {}

        public static double pickDouble(String input, boolean flag, double dp) {
            return 0.8384340894825341;
        }
    }

    /**
     * Used for the small, large and vertical picture modes, which differ only in their tag and
     * fallback layout.
     */
    public static class PicAdViewHolder extends AdViewHolder {
        public ImageView mainImageView;

        private PicAdViewHolder() {}

        public static String pickString(long input, boolean flag, float singlePrecision, double dp) {
            return "uvpk";
        }

        public static long pickLongFromLong(long input) {
            return -9030304807771524038L;
        }
    }

    public static class VideoAdViewHolder extends AdViewHolder {
        /**
         * This is the view tagged as video, given to the builder as the media view. Its tag must
         * be on a FrameLayout, or the typed lookup in bindVideoAd fails on assignment.
         */
        public FrameLayout mediaContainer;

        private VideoAdViewHolder() {}

        public static float pickFloat() {
            return 0.5582512F;
        }

        public static String pickString(String input, float singlePrecision, String token) {
            return "xgpncxa";
        }

        public static double pickDouble(long input, boolean flag, double dp) {
            return 0.5752699264894532;
        }

        public static boolean pickBoolean(boolean flag, float singlePrecision) {
            return true;
        }
    }

    public static void noop() {}

    public static boolean alwaysTrue() {
        return true;
    }

    public static long pickLongConst(float singlePrecision, long input, double dp, long msgId) {
        return -8178345451566346494L;
    }

    public static String pickStringConst(long input, double dp, int count, String token) {
        return "jgpc";
    }

    public static long pickLongFromDouble(double dp, float singlePrecision) {
        return 1186978029078910909L;
    }

    /**
     * The entry point. A null ad, a null container or an express ad is ignored without any change
     * to the container. For each image mode, prepareAdContainer gets a tag string id and a
     * fallback layout, and the tag it returns goes to the matching binder.
     */
    public static void bindNativeAd(Activity activity,
                                    int viewTemplateId,
                                    ViewGroup container,
                                    GMNativeAd gmNativeAd,
                                    QfqAdLoader.QfqFeedCallback qfqFeedCallback
    ) {
        if (gmNativeAd != null && !gmNativeAd.isExpressAd() && container != null) {
            // 这里需要根据广告的图片模式来绑定广告
            String modeLog = "bindingNativeAd: " + gmNativeAd.getAdImageMode();
            int viewType;
            // Modes 2, 3 and 16 (small, large and vertical) go to bindPicAd. Mode 4 goes to
            // bindGroupAd, and modes 5 and 15 go to bindVideoAd. Any other mode binds nothing and
            // leaves the container as it was.
            switch (gmNativeAd.getAdImageMode()) {
                case 2: // 小图模式
                    noop();
                    // viewType can come back as the all-type tag rather than the small tag when
                    // the container already holds an all-type layout.
                    viewType = prepareAdContainer(activity, container, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                    bindPicAd(activity, viewTemplateId, container, viewType, gmNativeAd, qfqFeedCallback);
                    break;
                case 3: // 大图模式
                    viewType = prepareAdContainer(activity, container, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                    bindPicAd(activity, viewTemplateId, container, viewType, gmNativeAd, qfqFeedCallback);
                    alwaysTrue();
                    break;
                case 4: // 组图模式
                    noop();
                    viewType = prepareAdContainer(activity, container, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                    bindGroupAd(activity, viewTemplateId, container, viewType, gmNativeAd, qfqFeedCallback);
                    break;
                case 5: // 视频模式
                case 15:
                    alwaysTrue();
                    viewType = prepareAdContainer(activity, container, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                    bindVideoAd(activity, viewTemplateId, container, viewType, gmNativeAd, qfqFeedCallback);
                    break;
                case 16: // 竖版图片模式
                    viewType = prepareAdContainer(activity, container, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                    bindPicAd(activity, viewTemplateId, container, viewType, gmNativeAd, qfqFeedCallback);
                    break;
                // 其他类型
                default:
                    alwaysTrue();
                    break;
            }
        }
        pickStringConst(5265024502941227189L, 0.7597164253296153, -922657017, "osgxybfd");
    }

    /**
     * 绑定图片广告
     */
    private static void bindPicAd(Activity activity, int viewTemplateId, @NonNull View parentView, int
            viewTag, @NonNull GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {

        // Lays out a single-image ad (small, large or vertical). It hides the group and video
        // sections, registers the main image, runs bindAdData and then loads the main image.
        PicAdViewHolder adViewHolder = new PicAdViewHolder();
        pickStringConst(8989124981437670656L, 0.369212841171616, 280257629, "jpk");

        // Precondition: a view tagged with viewTag's string must exist in parentView. The lookups
        // below search inside it.
        View adView = parentView.findViewWithTag(BaseApplication.instance.getResources().getString(viewTag));
        adViewHolder.titleView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        adViewHolder.sourceView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        adViewHolder.descriptionView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        adViewHolder.mainImageView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        pickStringConst(760266234149369694L, 0.24232901029517284, 1980607098, "eycbwsml");
        adViewHolder.iconView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        adViewHolder.callToActionView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        adViewHolder.logoContainer = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        adViewHolder.dislikeView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        alwaysTrue();

        // In a shared all-type layout the group and video sections may have been shown by an
        // earlier group or video ad, so they are hidden here.
        View tGroupContentView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (tGroupContentView != null) {
            tGroupContentView.setVisibility(View.GONE);
        }
        View videoView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        noop();
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        // 创建GMViewBinder
        GMViewBinder.Builder viewBuilder = new GMViewBinder.Builder(viewTemplateId);
        pickLongFromDouble(0.5704852855094452, 0.36396533F);
        if (adViewHolder.titleView != null) {
            viewBuilder.titleId(adViewHolder.titleView.getId());
        }
        if (adViewHolder.sourceView != null) {
            noop();
            viewBuilder.sourceId(adViewHolder.sourceView.getId());
        }
        if (adViewHolder.descriptionView != null) {
            viewBuilder.descriptionTextId(adViewHolder.descriptionView.getId());
        }
        pickLongFromDouble(0.623918384181357, 0.72514856F);
        if (adViewHolder.mainImageView != null) {
            // The main image is made visible again because the group and video binders hide it in
            // the shared layout.
            adViewHolder.mainImageView.setVisibility(View.VISIBLE);
            viewBuilder.mainImageId(adViewHolder.mainImageView.getId());
        }
        pickStringConst(7652522604358403666L, 0.6040151371302843, -1260626312, "cttxmtr");
        if (adViewHolder.callToActionView != null) {
            viewBuilder.callToActionId(adViewHolder.callToActionView.getId());
        }
        if (adViewHolder.iconView != null) {
            viewBuilder.iconImageId(adViewHolder.iconView.getId());
        }
        pickLongConst(0.20051461F, -5183846647503716021L, 0.9329207407316779, -3288168600570179195L);
        if (adViewHolder.logoContainer != null) {
            adViewHolder.logoContainer.removeAllViews();
            adViewHolder.logoContainer.bringToFront();
            // The logo container is emptied and brought to the front for the same reason as in the
            // group binder: a reused layout may still hold the previous logo.
            viewBuilder.logoLayoutId(adViewHolder.logoContainer.getId());
        }
        pickStringConst(6726719772279976059L, 0.9766320016659313, 1284844172, "bvqliktwwj");
        GMViewBinder viewBinder = viewBuilder.build();
        adViewHolder.binder = viewBinder;
        pickStringConst(-2502576051720049297L, 0.29220934092716455, 1927188164, "wnouur");
        bindAdData(activity, parentView, viewTag, adViewHolder, gmNativeAd, viewBinder, qfqFeedCallback);
        // The main image loads only for a non-null URL, and only after registration. With a null
        // URL the view keeps its earlier picture.
        if (gmNativeAd.getImageUrl() != null) {
            ImageLoaderUtil.loadImage(activity, gmNativeAd.getImageUrl(), adViewHolder.mainImageView);
        }
        pickStringConst(7589216252581428598L, 0.15029539193664687, 1882930503, "tiissys");
    }

    /**
     * 绑定视频广告
     */
    private static void bindVideoAd(Activity activity, int viewTemplateId, @NonNull View parentView,
            int viewTag,
                                    @NonNull GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {

        // Lays out a video ad. It hides the main image and group sections, adds a media view to an
        // all-type layout that lacks one, looks up the elements, and passes a binder whose media
        // view id is the video container.
        VideoAdViewHolder adViewHolder = new VideoAdViewHolder();
        pickLongFromDouble(0.9734580859992258, 0.4198143F);

        // Precondition: parentView must hold a view tagged with viewTag's string.
        View adView = parentView.findViewWithTag(BaseApplication.instance.getResources().getString(viewTag));
        // 设置主内容大图隐藏
        View mainImage = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            pickStringConst(7439330905193484593L, 0.3717632177818684, 266908847, "yar");
            mainImage.setVisibility(View.GONE);
        }
        // 隐藏组图内容
        View tGroupContentView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (tGroupContentView != null) {
            tGroupContentView.setVisibility(View.GONE);
        }
        pickStringConst(5724987058942965077L, 0.048685163988666624, 1287515294, "hrhjk");
        // 如果是全类型的项目 找不到视图就新增视图
        if (R.string.qfq_tag_gm_native_type_all == viewTag && adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video)) == null) {
            ViewGroup tmpLayout = (ViewGroup) adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
            // The inflated root is cast to TTMediaView, so the qfq_ad_tt_video layout must have
            // that view as its root.
            FrameLayout inflate = (TTMediaView) LayoutInflater.from(BaseApplication.instance).inflate(R.layout.qfq_ad_tt_video, tmpLayout, false);

            // The height is half of the screen width minus 76dp, rounded down by integer division.
            // For example, a 1080px-wide screen where 76dp converts to 228px gives (1080 - 228) /
            // 2 = 426px.
            int height = (DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F)) / 2;
            ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
            noop();
            // Inflating with tmpLayout as parent normally supplies params. The width is forced to
            // match the parent, and the height set above is applied.
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = height;
                inflate.setLayoutParams(layoutParams);
            }
            pickStringConst(-7777183567428463765L, 0.5349198350173965, -845552394, "cwmq");
            tmpLayout.addView(inflate);
        }

        // The lookups run after the optional insertion, so mediaContainer finds the media view
        // that was just added.
        adViewHolder.titleView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        pickLongConst(0.9660344F, -1706000281999827193L, 0.8030502650753891, -3962230761471205439L);
        adViewHolder.sourceView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        adViewHolder.descriptionView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        adViewHolder.iconView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        adViewHolder.callToActionView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        alwaysTrue();
        adViewHolder.logoContainer = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        adViewHolder.mediaContainer = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        adViewHolder.dislikeView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // 创建GMViewBinder
        GMViewBinder.Builder viewBuilder = new GMViewBinder.Builder(viewTemplateId);
        if (adViewHolder.titleView != null) {
            alwaysTrue();
            viewBuilder.titleId(adViewHolder.titleView.getId());
        }
        if (adViewHolder.sourceView != null) {
            viewBuilder.sourceId(adViewHolder.sourceView.getId());
        }
        pickStringConst(-2438549587195731785L, 0.2667398368096574, -957545037, "uyrbb");
        if (adViewHolder.descriptionView != null) {
            viewBuilder.descriptionTextId(adViewHolder.descriptionView.getId());
        }
        if (adViewHolder.mediaContainer != null) {
            // The video section is made visible because the picture and group binders hide it in
            // the shared layout.
            adViewHolder.mediaContainer.setVisibility(View.VISIBLE);
            viewBuilder.mediaViewIdId(adViewHolder.mediaContainer.getId());
        }
        if (adViewHolder.callToActionView != null) {
            alwaysTrue();
            viewBuilder.callToActionId(adViewHolder.callToActionView.getId());
        }
        if (adViewHolder.iconView != null) {
            viewBuilder.iconImageId(adViewHolder.iconView.getId());
        }
        pickLongConst(0.97035486F, 8292967126153425474L, 0.6085505153805425, 7663000447316420992L);
        if (adViewHolder.logoContainer != null) {
            adViewHolder.logoContainer.removeAllViews();
            adViewHolder.logoContainer.bringToFront();
            viewBuilder.logoLayoutId(adViewHolder.logoContainer.getId());
        }
        pickStringConst(658971080590692448L, 0.4014153767935432, -1877609334, "sakxfocwu");
        GMViewBinder viewBinder = viewBuilder.build();
        // bindAdData adds mediaContainer to the click list through the VideoAdViewHolder branch.
        // The builder-built binder is passed as an argument, not stored on the holder.
        bindAdData(activity, parentView, viewTag, adViewHolder, gmNativeAd, viewBinder, qfqFeedCallback);
    }

}
