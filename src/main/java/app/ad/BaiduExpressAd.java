/*
 * Wraps a Baidu express (template-rendered) ad response as a GroMore custom native ad. The
 * constructor hooks the response's dislike and interaction callbacks so they reach the matching
 * callNative methods of the base class. getExpressView hands out the view Baidu renders, and
 * render sizes that view before asking the response to render it. All methods read the one
 * response held for the object's life.
 */
package app.ad;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

public class BaiduExpressAd extends GMCustomNativeAd {

    /**
     * Fixed dislike reason texts; a picked reason is reported with its position in this list as
     * its index.
     */
    private static final List<String> DISLIKE_REASONS;
    static {
        DISLIKE_REASONS = new ArrayList<String>() {{
            add("不感兴趣");
            add("内容质量差");
            add("推荐重复");
            add("低俗色情");
            add("违法违规");
            add("虚假欺诈");
            add("诱导点击");
            add("疑似抄袭");
        }};
    }

    /**
     * Returns the shared list itself, raw-typed, which is the same instance the dislike listener
     * searches.
     */
    public static List getDislikeReasons() {
        return DISLIKE_REASONS;
    }

    private final ExpressResponse response;
    public BaiduExpressAd(ExpressResponse response) {
        this.response = response;
        markStep(0.78767943f, false);
        this.response.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {
                callNativeDislikeShow();
            }

            @Override
            public void onDislikeItemClick(String s) {
                // indexOf gives -1 when the clicked text is not in DISLIKE_REASONS; the text
                // itself is still passed on.
                callNativeDislikeSelected(getDislikeReasons().indexOf(s),s);
            }

            @Override
            public void onDislikeWindowClose() {
                callNativeDislikeCancel();
            }
        });
        markStep(0.15370208f, false);
        this.response.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdExposed() {

            }

            @Override
            public void onAdClick() {
                callNativeAdClick();
            }

            @Override
            public void onAdUnionClick() {

            }

            @Override
            public void onAdRenderSuccess(View view, float v, float v1) {
                // A successful Baidu render is reported to the mediation layer as an ad show.
                callNativeAdShow();
            }

            @Override
            public void onAdRenderFail(View view, String s, int i) {
                callNativeRenderFail(view,s,i);
            }
        });
        markStep(0.45820785f, false);
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        // With no response held, the base class view is used instead.
        if(response != null){
            markStep(0.13895482f, false);
            return response.getExpressAdView();
        }
        return super.getExpressView();
    }

    @Override
    public void render() {
        super.render();
        try{
            markStep(0.81689847f, true);
            View expressAdView = response.getExpressAdView();
            // Worked example: on a 1080 px wide screen at density 3, 76 dp is 228 px, so width is
            // 852 and height is (int)(852 * 0.8) = 681.
            int width = DisplayUtils.getScreenWidth(expressAdView.getContext())
                    - DisplayUtils.dpToPx(expressAdView.getContext(), 76f);
            markStep(0.12727946f, false);
            expressAdView.setVisibility(View.VISIBLE);
            expressAdView.setLayoutParams(new ViewGroup.LayoutParams(width, (int) (width * 0.8)));
            response.render();
        }catch (Exception error){
            callNativeRenderSuccess(0f,0f);
            return;
        }
        markStep(0.8110947f, false);
        callNativeRenderSuccess(0f,0f);
    }

    /**
     * Has no side effect and returns true for any input.
     */
    public static boolean markStep(float ratio, boolean flag) { return true; }
}
