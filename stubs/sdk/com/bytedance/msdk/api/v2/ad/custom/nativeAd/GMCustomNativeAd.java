// Stand-in for the GroMore ad SDK (com.bytedance.msdk): base of a custom network's native ad. It holds the fields the adapter sets; the callNative* events have no mediation layer to go to in the stand-in and are only counted.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public abstract class GMCustomNativeAd {
    private GMNativeAdAppInfo appInfo;
    private String title;
    private String description;
    private String actionText;
    private String iconUrl;
    private String source;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private List<String> imageList;
    private int adImageMode;
    private int interactionType;
    private int events;

    public void setNativeAdAppInfo(GMNativeAdAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public int getAdImageMode() {
        return adImageMode;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public boolean hasDislike() {
        return false;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           GMViewBinder viewBinder) {
    }

    public View getExpressView() {
        return null;
    }

    public void render() {
    }

    private void event() {
        events++;
    }

    public final void callNativeVideoCompleted() {
        event();
    }

    public final void callNativeVideoError(GMCustomAdError error) {
        event();
    }

    public final void callNativeVideoPause() {
        event();
    }

    public final void callNativeVideoStart() {
        event();
    }

    public final void callNativeVideoResume() {
        event();
    }

    public final void callNativeAdClick() {
        event();
    }

    public final void callNativeAdShow() {
        event();
    }

    public final void callNativeDislikeShow() {
        event();
    }

    public final void callNativeDislikeSelected(int position, String value) {
        event();
    }

    public final void callNativeDislikeCancel() {
        event();
    }

    public final void callNativeRenderFail(View view, String msg, int code) {
        event();
    }

    public final void callNativeRenderSuccess(float width, float height) {
        event();
    }
}
