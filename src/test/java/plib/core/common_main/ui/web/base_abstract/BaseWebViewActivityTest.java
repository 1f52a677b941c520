package plib.core.common_main.ui.web.base_abstract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.login.LoginEventBus;
import app.web.ui.WebJsBridge;
import app.webbridge.WebDeviceBridge;
import app.webview.BaseWebActivity;
import cn.talrolor.promotion.HostRunner;

/**
 * The app's web screen loads its page and offers it "DRQFQ" (open pages) and "QFQ_SYSTEM" (phone
 * facts, battery readings pushed to the page's callback).
 */
@RunWith(HostRunner.class)
public class BaseWebViewActivityTest {

    @Test
    public void pageGetsItsBridgesAndTheirAnswers() throws Exception {
        String url = HostRunner.server().baseUrl() + "page/index.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class)
                .putExtra(BaseWebActivity.EXTRA_URL, url);
        // setup() runs the whole lifecycle, so the page load has already been requested.
        BaseWebViewActivity activity = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        WebView webView = activity.getWebViewInstance();
        ShadowWebView page = shadowOf(webView);
        assertEquals(url, page.getLastLoadedUrl());

        // DRQFQ: openInnerWeb opens the web screen on the url with the page config
        WebJsBridge drqfq = (WebJsBridge) page.getJavascriptInterface("DRQFQ");
        drqfq.openInnerWeb(url + "?next", "{\"toolbar\":{\"title\":\"T\"}}");
        // The screen is opened through the main looper; idling runs that before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(url + "?next", opened.getStringExtra(BaseWebActivity.EXTRA_URL));
        assertTrue(opened.getBooleanExtra(BaseWebActivity.EXTRA_FROM_WEB, false));

        // QFQ_SYSTEM: phone facts as JSON, battery readings to the named callback
        WebDeviceBridge system = (WebDeviceBridge) page.getJavascriptInterface("QFQ_SYSTEM");
        assertTrue(new JSONObject(system.getPhoneInfo()).has("model"));
        // The battery state is made sticky first so registering reads it at once: level 80 of
        // scale 100 is reported as 80.000000.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        system.registerBatteryCallback("onBattery");
        // Idling delivers the sticky broadcast and the resulting callback url.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith("javascript:onBattery("));
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().contains(",80.000000,"));
    }

    @Test
    public void bindAskedForWhileAnotherPageWaitsCanBeAskedAgain() {
        BaseWebViewActivity activity = Robolectric.buildActivity(BaseWebViewActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), BaseWebViewActivity.class)
                .putExtra(BaseWebActivity.EXTRA_URL, HostRunner.server().baseUrl() + "page/index.html")).setup().get();
        Object otherPage = new Object();
        // Another page takes the bind first, so this screen's request meets a bind already held.
        LoginEventBus.getInstance().bind(otherPage, success -> { });
        activity.registerBindWechatListen("onBind");
        // Releasing the other page must leave the screen free to ask again.
        LoginEventBus.getInstance().reset(otherPage);

        activity.registerBindWechatListen("onBind");
        assertTrue(LoginEventBus.getInstance().isBound());
    }
}
