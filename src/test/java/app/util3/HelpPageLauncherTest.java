package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.config4.SdkConfig2;
import app.home.base.manager.AppLifecycleManager;
import app.user.ApiHost;
import app.webview.BaseWebActivity;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Help pages: the user agreement link of the consent screen opens the web screen on the web host's
 * protocol page, with the app's version, channel and app id in the query.
 */
@RunWith(HostRunner.class)
public class HelpPageLauncherTest {

    @Test
    public void agreementLinkOpensTheProtocolPageWithTheAppsParams() throws Exception {
        Host host = new Host();
        // Cold launch: the consent screen comes up on top with its agreement text.
        host.launch();
        host.run(Duration.ofSeconds(2));
        // A one-slot array lets findLink hand back the TextView that holds the span.
        View[] source = new View[1];
        ClickableSpan link = findLink(host.top().getWindow().getDecorView(), "用户服务协议", source);
        assertNotNull(host.screen(), link);

        // onClick takes the view the span sits in, as a real tap would pass it.
        link.onClick(source[0]);
        host.run(Duration.ofSeconds(1));

        Activity web = host.top();
        assertEquals(BaseWebActivity.class, web.getClass());
        String url = web.getIntent().getStringExtra(BaseWebActivity.EXTRA_URL);
        SdkConfig2 config = AppLifecycleManager.getInstance().getSdkConfig();
        // The web host plus the protocol path, then an r= parameter whose value is not checked.
        assertTrue(url, url.startsWith(ApiHost.getWebUrl() + "page/help/protocol?r="));
        // The URL must end with version, channel and app id in exactly this order.
        assertTrue(url, url.endsWith("&_av=" + AppUtils.getVersionName(web) + "&_ch=" + config.getChannel()
                + "&_appid=" + config.getAppId()));
    }

    /**
     * Searches the view tree depth first for the first ClickableSpan whose covered text contains
     * text. It sets source[0] to that TextView, or returns null if none matches.
     */
    private static ClickableSpan findLink(View view, String text, View[] source) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                // Matches on the span's own text rather than the whole TextView, so a link among
                // other text is still found.
                if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().contains(text)) {
                    source[0] = view;
                    return span;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ClickableSpan found = findLink(((ViewGroup) view).getChildAt(i), text, source);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
