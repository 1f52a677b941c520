/*
 * Robolectric tests that drive the app through a Host. Each test starts a fresh Host past consent.
 * It then either opens MyWebViewActivity on the test server's bind page and calls the bridge
 * object registered under "DRQFQ" on its WebView, or it calls the login service directly. Outcomes
 * are read from the last JavaScript the shadow WebView evaluated or from a callback list, and are
 * checked against the server's log of "share/alipayrsasign" requests.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;
import app.egret.bridge.WebJsBridge;
import app.service.AdManager2;
import app.service.LoginService;
import app.webview.BaseWebActivity;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import cn.talrolor.promotion.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowWebView;
import plib.core.common_main.ui.dialog.withdraw.WxWithdrawTipDialog;
import pub.core.egret.ui.web.MyWebViewActivity;

/**
 * Binding an account from an H5 page of the game (its "DRQFQ" bridge): each sign-in kind fails here,
 * and the failure reaches the page through afterBindAuthPlatform. Asking the login service for the Alipay
 * account id looks it up without an authorisation.
 */
@RunWith(HostRunner.class)
public class SignInTest {

    /**
     * Assigned by openPage or by the test itself before any run, top or until call.
     */
    private Host host;

    /** Starts the app past the consent screen and opens an H5 page the way the game does. */
    private MyWebViewActivity openPage() throws Exception {
        host = new Host();
        Activity main = host.startPastConsent();
        main.startActivity(new Intent(main, MyWebViewActivity.class)
                .putExtra(BaseWebActivity.EXTRA_URL, HostRunner.server().baseUrl() + "page/bind.html"));
        // Gives the activity start and page load a second to run, so host.top() returns the web
        // activity that the cast below expects.
        host.run(Duration.ofSeconds(1));
        return (MyWebViewActivity) host.top();
    }

    /**
     * Reads the shadow from getWebViewInstance on every call, so it reflects the activity's
     * current WebView.
     */
    private static ShadowWebView page(MyWebViewActivity activity) {
        return shadowOf(activity.getWebViewInstance());
    }

    @Test
    public void weChatBindingSaysWeChatIsMissing() throws Exception {
        MyWebViewActivity activity = openPage();
        ((WebJsBridge) page(activity).getJavascriptInterface("DRQFQ")).bindAuthPlatform("wechat");
        host.run(Duration.ofSeconds(1));

        // Only the last evaluated script is checked, so any script evaluated after the bridge call
        // would replace the one asserted here.
        String script = page(activity).getLastEvaluatedJavascript();
        // The script is the assertion message, so a failure shows what the page received.
        assertTrue(script, script.startsWith("afterBindAuthPlatform(\"0\","));
        assertTrue(script, script.contains("绑定微信取消,没有微信"));
    }

    @Test
    public void alipayBindingEndsInTheRefusal() throws Exception {
        MyWebViewActivity activity = openPage();
        ((WebJsBridge) page(activity).getJavascriptInterface("DRQFQ")).bindAuthPlatform("alipay");
        host.run(Duration.ofSeconds(1));

        // the withdraw tip offers Alipay; agreeing starts the Alipay authorisation
        assertEquals(WxWithdrawTipDialog.class, host.top().getClass());
        assertEquals("支付宝提现", ((TextView) host.top().findViewById(R.id.tv_btn)).getText().toString());
        CheckBox agree = host.top().findViewById(R.id.cbx_privacy);
        // Ticks the privacy box only when it is visible, so the click below works whether or not
        // the dialog shows it.
        if (agree.isShown()) {
            agree.setChecked(true);
        }
        host.top().findViewById(R.id.btn_positive).performClick();
        // Waits on a condition instead of a fixed time because the Alipay flow makes a request to
        // the test server.
        host.until(() -> page(activity).getLastEvaluatedJavascript() != null);

        // Shows that the signing request was sent, meaning authorisation started before the
        // refusal came back.
        assertFalse(HostRunner.server().requests("share/alipayrsasign").isEmpty());
        String script = page(activity).getLastEvaluatedJavascript();
        assertTrue(script, script != null && script.startsWith("afterBindAuthPlatform(\"0\","));
        assertTrue(script, script.contains("系统异常"));
    }

    @Test
    public void alipayAccountQueryAnswersItsIdWithoutAnAuthorisation() throws Exception {
        host = new Host();
        Activity main = host.startPastConsent();
        List<String> answers = new ArrayList<>();
        // Counted before the call because the server log may already hold signing requests from
        // other tests.
        int signings = HostRunner.server().requests("share/alipayrsasign").size();
        AdManager2.getLoginService().bindAccount(main, "bind", LoginService.ALIPAY_TYPE,
                (success, id) -> answers.add(success + " " + id));
        host.until(() -> !answers.isEmpty());

        // "true " is five characters, so a length over 5 requires a non-empty id.
        assertTrue(answers.toString(), answers.get(0).startsWith("true ") && answers.get(0).length() > 5);
        // An unchanged count shows the lookup made no signing request.
        assertEquals(signings, HostRunner.server().requests("share/alipayrsasign").size());
    }
}
