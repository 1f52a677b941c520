/*
 * Starts BrowserActivity the way a caller does: the intent that startActivity queues is captured
 * and the activity is built from it. The bridge objects are then called directly, as page script
 * would call them. Results meant for the page are checked as the last url loaded into the WebView,
 * and dialogs the bridge opens are checked by building the next started activity through
 * openStarted.
 */
package com.app.sdk.module.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.app.sdk.module.browser.activity.VideoDialogActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.sdk.core.ad.bean.WebViewParams;
import app.webad.AdWebBridge;
import app.webad.JsBridge;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import cn.talrolor.promotion.R;

/**
 * The in-app browser opens on the url it is started with and offers the page the web-ad bridges:
 * JsBridge (stored values, app facts, app-usage check answered to the page's callback) and
 * AdWebBridge (a video ad whose result goes to the page function it names).
 */
@RunWith(HostRunner.class)
public class BrowserActivityTest {

    @Test
    public void browserLoadsThePageAndItsBridgesAnswer() throws Exception {
        String url = HostRunner.server().baseUrl() + "page/ad.html";
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The static starter only queues an intent. The activity itself is created two lines
        // below, from that same intent.
        BrowserActivity.startActivity(caller, new WebViewParams.Builder().title("T").url(url).build());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, started).setup().get();
        ShadowWebView page = shadowOf((android.webkit.WebView) browser.getWebView().getView());
        // Shows the url from WebViewParams reached the WebView unchanged.
        assertEquals(url, page.getLastLoadedUrl());

        JsBridge js = (JsBridge) page.getJavascriptInterface("");
        js.writeData("k", "v");
        // A value written through the bridge can be read back under the same key.
        assertEquals("v", js.readData("k"));
        assertTrue(js.getAppName().length() > 0);
        // Passes a package name, an action, 60 and the page callback to call. The answer comes
        // later, so the clock is advanced before checking.
        js.checkIfAppHasRunning("com.example.game", "open", 60, "onAppRunning");
        new Host().run(Duration.ofMillis(300));
        // The answer reaches the page as a loaded url naming the callback, and the loaded url is
        // included in the failure message.
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().contains("onAppRunning"));

        AdWebBridge ad = BrowserActivity.getAdManager(browser);
        ad.showVideoAd(1, "code1", "onVideo");
        new Host().run(Duration.ofSeconds(2));
        // The video result is delivered as a call to the page function passed to showVideoAd, so
        // the loaded url begins with that name followed by an argument list.
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith("javascript:onVideo("));

        // the page asks for its reward dialogs (the info's keys are hidden: "" here); they are
        // checked before being drawn, as their endless rotation lets Robolectric's clock run on
        // to their 3-second auto-close
        ad.showRewardDialog(2, "{\"\":{\"\":3}}");
        Activity gift = openStarted();
        // The title shows the inner object of the JSON as its text.
        assertEquals("{\"\":3}", ((TextView) gift.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());
        ad.showRewardDialog(1, "{\"\":{\"\":3}}");
        Activity video = openStarted();
        assertTrue(video.getClass().getName(), video instanceof VideoDialogActivity);
    }

    @Test
    public void pageThatTakesTheBackKeyLeavesTheOtherKeysAlone() throws Exception {
        String url = HostRunner.server().baseUrl() + "page/ad.html";
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BrowserActivity.startActivity(caller, new WebViewParams.Builder().title("T").url(url).build());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, started).setup().get();
        // The page claims the back key through its button config. This test checks that a
        // different key is not taken as well.
        BrowserActivity.getAdManager(browser).setPageConfig("{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");

        KeyEvent volumeUp = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        // false means the key was not consumed, so the system's default handling still applies to
        // volume up.
        assertFalse(browser.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volumeUp));
    }

    private static Activity openStarted() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // asSubclass fails with an exception when the started class is not an Activity. Stopping
        // at resume leaves out setup()'s visible step, so the dialog is never drawn.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .create().start().resume().get();
        // A dialog screen that could not read its info finishes while it is being created, so a
        // screen that is not finishing shows its info was accepted.
        assertTrue(!activity.isFinishing());
        return activity;
    }
}
