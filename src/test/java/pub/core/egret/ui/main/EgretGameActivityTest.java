package pub.core.egret.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.egret.bridge.WebJsBridge;
import app.webview.BaseWebActivity;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import pub.core.egret.EgretConfigure;
import pub.core.egret.ui.web.MyWebViewActivity;

/**
 * The game page loads the game from the server and answers the game's bridge calls; an H5 page of
 * the game (MyWebViewActivity, "DRQFQ") sends messages to the running game and gets its answers.
 */
@RunWith(HostRunner.class)
public class EgretGameActivityTest {

    /** Lets the app run until the page has been answered (10 s at most). */
    private static void answered(Host host, ShadowWebView page) throws Exception {
        // Any script that differs from the one before the wait counts as the answer. The same
        // script evaluated again would not be seen.
        String before = page.getLastEvaluatedJavascript();
        host.until(() -> !java.util.Objects.equals(before, page.getLastEvaluatedJavascript()));
    }

    @Test
    public void gamePageLoadsAndAnswersTheGameAndItsPages() throws Exception {
        // the game's configuration names the server the game's files come from
        // once per process, as the game's host does; other tests may have set it first
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "game1", "https://game.example/h5/", null, false);
        // The page must load exactly the index URL built from the configuration set above.
        String gameUrl = EgretConfigure.getInstance().getIndexUrl();
        EgretGameActivity game = Robolectric.buildActivity(EgretGameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EgretGameActivity.class)).setup().get();
        ShadowWebView gamePage = shadowOf(game.getWebView());
        assertEquals(gameUrl, gamePage.getLastLoadedUrl());
        // The object the game page calls, found under JS_NAME.
        EgretGameActivity.GameInterface egret =
                (EgretGameActivity.GameInterface) gamePage.getJavascriptInterface(EgretGameActivity.JS_NAME);

        // a direct answer, and an answer sent back to the game's function after a server request
        assertEquals("{}", egret.call("onLoadGameFinished", "[]"));
        egret.call("fetchAbTest", "[\"5\"]");
        Host host = new Host();
        answered(host, gamePage);
        // The answer must have come through the server's config request.
        assertFalse(HostRunner.server().requests("Home/GetConfigByType").isEmpty());
        // type 5's config text in the server's config.json
        assertTrue(String.valueOf(gamePage.getLastEvaluatedJavascript()), gamePage.getLastEvaluatedJavascript()
                .endsWith("fetchAbTest(\"5\"," + JSONObject.quote("{\"group\":\"b\",\"level\":3}") + ")"));

        // an H5 page of the game: its bridge messages the game, and gets its own answers
        MyWebViewActivity h5 = Robolectric.buildActivity(MyWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                        .putExtra(BaseWebActivity.EXTRA_URL, gameUrl + "#h5")).setup().get();
        // The H5 page's bridge, registered under the name "DRQFQ".
        ShadowWebView page = shadowOf(h5.getWebViewInstance());
        WebJsBridge drqfq = (WebJsBridge) page.getJavascriptInterface("DRQFQ");
        // The message is evaluated in the game page, not in the H5 page, as a qfqPassiveSendToJS
        // call naming the event.
        drqfq.sendToEgret("refreshMoneyBox", "{\"a\":1}", "[]");
        // A fixed run, after which the game page's last script is checked.
        host.run(Duration.ofMillis(200));
        assertTrue(gamePage.getLastEvaluatedJavascript(),
                gamePage.getLastEvaluatedJavascript().contains("qfqPassiveSendToJS(")
                        && gamePage.getLastEvaluatedJavascript().contains("refreshMoneyBox"));
        // This answer goes back to the asking H5 page, so the wait watches that page, not the
        // game.
        drqfq.fetchAbTest("7");
        answered(host, page);
        // a type without a config: the page gets an empty text
        assertEquals("fetchAbTest(\"7\",\"\")", page.getLastEvaluatedJavascript());
    }
}
