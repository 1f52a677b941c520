package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import app.webview.BaseWebActivity;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import dalvovia.uyj3.qiwevlwe6.uobastub4.browser.PopupAdActivity;
import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;

/**
 * The app's web screen offers its page the full web bridge (app.webbridge.WebJsBridge) as "DRQFQ",
 * the screen itself being the bridge's host: the page takes over and hands back the back key, gets
 * the result of its mixed video ad through its openVideoAd and opens an ad pop-up.
 */
@RunWith(HostRunner.class)
public class WebBridgesTest {

    private final Host host = new Host();

    @Test
    public void webScreenPageUsesTheWebBridge() throws Exception {
        // The mixed video ad below needs the ad configuration, so the SDK init must complete
        // first.
        host.initAdSdk();
        String url = HostRunner.server().baseUrl() + "page/index.html";
        BaseWebViewActivity screen = Robolectric.buildActivity(BaseWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class)
                        .putExtra(BaseWebActivity.EXTRA_URL, url)).setup().get();
        ShadowWebView page = shadowOf(screen.getWebViewInstance());
        WebJsBridge drqfq = (WebJsBridge) page.getJavascriptInterface("DRQFQ");

        // the page takes over the back key: back goes to the page's onBack() and the screen stays
        drqfq.registerOnBackPressedListen();
        // Lets the registration take effect on the main thread before back is pressed.
        host.run(Duration.ofMillis(100));
        screen.onBackPressed();
        host.run(Duration.ofMillis(100));
        assertEquals("javascript:onBack()", page.getLastLoadedUrl());
        // The screen was built outside the host's stack, so nothing destroys it; isFinishing alone
        // shows whether back closed it.
        assertFalse(screen.isFinishing());

        // a mixed video ad (video and full-screen codes): shown, closed, its result to openVideoAd
        drqfq.openMixVideoAd("reward_video", "full_video");
        // Two seconds of app clock for the ad to load and its dialog to show.
        host.run(Duration.ofSeconds(2));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull("the video ad on screen", ad);
        ad.dismiss();
        host.run(Duration.ofSeconds(1));
        // Read right after the dismissal, because the last loaded URL is the callback the page got
        // and any later load replaces it.
        assertEquals("javascript:openVideoAd(1, \"gm_reward\")", page.getLastLoadedUrl());

        // the page's ad pop-up
        drqfq.showPodAd("feed");
        assertEquals(PopupAdActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // the page hands the back key back: the default back step closes the screen
        drqfq.onBackPressedFinished();
        host.run(Duration.ofMillis(100));
        // Only marked finishing, not destroyed, since no host drives this screen's lifecycle.
        assertTrue(screen.isFinishing());
    }
}
