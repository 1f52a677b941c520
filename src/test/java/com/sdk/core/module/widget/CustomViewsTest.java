/*
 * Renders views into 100×100 bitmaps with Robolectric's native graphics and reads single pixels
 * from them. A container counts as rounded when the centre of its red content is red and pixel
 * (1,1) is not, meaning the corner was clipped. The browser's error page is exercised by calling
 * the WebViewClient's error callback directly, and the reload count is then compared on the
 * underlying WebView.
 */
package com.sdk.core.module.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.ads.views.CircleHeaderLayout;
import cn.talrolor.promotion.HostRunner;
import cn.talrolor.promotion.R;
import codec.StringDecoder;
import com.app.sdk.module.browser.BrowserActivity;
import com.sdk.core.module.widget.view.round.RoundFrameLayout;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.sdk.core.module.widget.view.round.RoundLinearLayout;
import com.sdk.core.module.widget.view.round.RoundRelativeLayout;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

/**
 * The app's rounded containers clip their content at the corners whether inflated from XML or built in
 * code; the circle header paints its white body; the horizontal scroller starts at its origin_x; the browser's network error page shows on a
 * failed load and its button reloads the page.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewsTest {

    @Test
    public void roundViewsClipCornersFromXmlAndCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflated with no parent, so the children's layout params come only from the XML.
        ViewGroup list = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.t9_round_views, null);
        // Every child except the last one is checked for rounded corners.
        for (int i = 0; i < list.getChildCount() - 1; i++) {
            assertRounded(list.getChildAt(i));
        }
        OriginScrollView scroller = list.findViewById(R.id.t9_origin_scroll);
        layout(scroller);
        // The expected scroll position after the first layout, before any touch or scroll call.
        assertEquals(40, scroller.getScrollX());

        ViewGroup[] built = {new RoundFrameLayout(activity), new RoundLinearLayout(activity),
                new RoundRelativeLayout(activity)};
        for (ViewGroup view : built) {
            View red = new View(activity);
            red.setBackgroundColor(Color.RED);
            // -1 is MATCH_PARENT, so the red view fills the whole container and any non-red pixel
            // comes from clipping.
            view.addView(red, new ViewGroup.LayoutParams(-1, -1));
            ((corner.DatabaseHelper) view).setCornerRadius(30f);
            assertRounded(view);
        }
    }

    @Test
    public void circleHeaderPaintsItselfWithoutABackground() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(new CircleHeaderLayout(activity), new ViewGroup.LayoutParams(-1, -1));
        // drawn by its parent, as on screen, where a container that does not draw is skipped
        assertEquals(Color.WHITE, layoutAndDraw(parent).getPixel(50, 80));
    }

    private static void assertRounded(View view) {
        Bitmap drawn = layoutAndDraw(view);
        assertEquals(view.getClass().getName(), Color.RED, drawn.getPixel(50, 50));
        // A new ARGB_8888 bitmap starts fully transparent, so a clipped corner reads as 0, never
        // as red.
        assertNotEquals(view.getClass().getName(), Color.RED, drawn.getPixel(1, 1));
    }

    private static void layout(View view) {
        // EXACTLY specs fix the size at 100×100 whatever the view asks for, so the pixel
        // coordinates above always fall inside the bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
    }

    private static Bitmap layoutAndDraw(View view) {
        layout(view);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void networkErrorViewShowsAndReloads() {
        String url = HostRunner.server().baseUrl() + "/page/missing";
        // The activity is built directly from an explicit intent carrying the url as an extra,
        // rather than through the static starter.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                        .putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), url)).setup().get();
        NetworkErrorView error = browser.findViewById(R.id.netErrorView);
        WebView page = browser.findViewById(R.id.tbsWebview);
        // the web engine reports a failed load
        page.getWebViewClient().onReceivedError(page, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        }, new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        assertEquals(View.VISIBLE, error.getVisibility());
        ShadowWebView engine = shadowOf((android.webkit.WebView) page.getView());
        // The count is taken before the click, so only reloads caused by the button are compared.
        int reloads = engine.getReloadInvocations();
        error.findViewById(R.id.reloadPageBtn).performClick();
        assertTrue(engine.getReloadInvocations() > reloads);
    }
}
