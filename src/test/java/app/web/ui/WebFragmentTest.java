/*
 * Puts the fragment that WebModule creates into a plain FragmentActivity, then idles the main
 * looper so that the page and its JavaScript interface are set up. Bridge methods are called
 * directly, as script in the page would call them, and local broadcasts are sent. Their effects
 * are read back from Robolectric's shadows: the next started activity, and whether a broadcast
 * found a receiver.
 */
package app.web.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.system.JsonUtils;
import app.tabs.WebModule;
import app.webview.BaseWebActivity;
import cn.talrolor.promotion.HostRunner;
import vch.qqf.common.dto.QfqModuleConfig;

/** The web tab's page (WebModule's WebFragment) offers "DRQFQ", which opens pages from the tab. */
@RunWith(HostRunner.class)
public class WebFragmentTest {

    @Test
    public void webTabPageOpensPagesThroughItsBridge() throws Exception {
        // The page is served by the test server that HostRunner runs, so loading it does not
        // depend on outside network access.
        String url = HostRunner.server().baseUrl() + "page/tab.html";
        WebModule module = new WebModule();
        // The module must be initialised with its config before createFragment. The ext object
        // shows that extra config keys are accepted.
        module.init(RuntimeEnvironment.getApplication(),
                JsonUtils.fromJson("{\"url\":\"" + url + "\",\"ext\":{\"a\":1}}", QfqModuleConfig.class));
        Fragment fragment = module.createFragment();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously. The idle that follows runs the
        // main-thread work it posted, such as setting up the WebView.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowWebView page = shadowOf((android.webkit.WebView) ((WebFragment) fragment).getWebView().getView());
        WebJsBridge drqfq = (WebJsBridge) page.getJavascriptInterface("DRQFQ");
        assertNotNull(drqfq);
        // The url gets a "?next" suffix so the started intent can be told apart from the tab's own
        // url. The second argument is passed as null.
        drqfq.openInnerWeb(url + "?next", null);
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the intent off the application's queue of started activities. Without the call
        // above, this would return null and the assertions would fail.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(url + "?next", opened.getStringExtra(BaseWebActivity.EXTRA_URL));
    }

    @Test
    public void pageWhoseViewIsGoneNoLongerTakesShareOrDownloadResults() throws Exception {
        WebModule module = new WebModule();
        module.init(RuntimeEnvironment.getApplication(), JsonUtils.fromJson(
                "{\"url\":\"" + HostRunner.server().baseUrl() + "page/tab.html\"}", QfqModuleConfig.class));
        Fragment fragment = module.createFragment();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // the share and download receivers listen for a hidden action, which reads "" here
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(activity);
        // LocalBroadcastManager.sendBroadcast returns true only when at least one registered
        // receiver matched, so true here shows the page is listening.
        assertTrue(broadcasts.sendBroadcast(new Intent("")));

        // Detaching destroys the fragment's view. The false that follows shows that its receivers
        // were unregistered along with it.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        assertFalse(broadcasts.sendBroadcast(new Intent("")));
    }
}
