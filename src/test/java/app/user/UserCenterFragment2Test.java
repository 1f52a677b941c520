package app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.views.TabBarView;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import cn.talrolor.promotion.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The mine tab: the wallet header comes from the server, the menu list is built; the server's promo
 * cards open their page, seven quick taps on the version row open the debug page.
 */
@RunWith(HostRunner.class)
public class UserCenterFragment2Test {

    private final Host host = new Host();

    /** Starts the app past the consent screen and selects the mine tab. */
    private Activity openMineTab() throws Exception {
        Activity main = host.startPastConsent();
        TabBarView tabs = main.findViewById(R.id.bottom_tab_view);
        // Index 1 of the bottom bar is the mine tab; the click goes to the tab's content view.
        tabs.getChildAt(1).findViewById(R.id.content).performClick();
        // Three seconds for the wallet and card requests to answer and bind.
        host.run(Duration.ofSeconds(3));
        return main;
    }

    @Test
    public void mineTabShowsTheServersWalletAndTheMenu() throws Exception {
        // Set before opening, so the header's request returns this coin count.
        HostRunner.server().endpoints().user(null).coin = 1234;
        Activity main = openMineTab();

        TextView coins = main.findViewById(R.id.totalBeanTv);
        assertEquals("1234", coins.getText().toString());
        RecyclerView menu = main.findViewById(R.id.recyclerView);
        assertTrue(menu.getAdapter().getItemCount() > 0);
    }

    @Test
    public void promoCardOpensItsPageAndVersionTapsOpenTheDebugPage() throws Exception {
        Activity main = openMineTab();

        // at most two of the server's three cards
        LinearLayout cards = main.findViewById(R.id.taskPnl);
        // Three cards come from the server, yet only two are shown.
        assertEquals(2, cards.getChildCount());
        assertEquals("每日签到", ((TextView) cards.getChildAt(0).findViewById(R.id.titleTv)).getText().toString());
        cards.getChildAt(0).performClick();
        host.run(Duration.ofSeconds(1));
        // The card's page opens in a web screen whose URL extra names page/checkin.
        assertTrue(host.top().getIntent().getStringExtra("ext_webView_from_url").contains("page/checkin"));
        // A request to recommend2summary0602 must have reached the server.
        assertFalse(HostRunner.server().requests("home/recommend2summary0602").isEmpty());
        // Closes the web page so the mine tab's version row is on top again.
        host.top().finish();
        host.run(Duration.ofSeconds(1));

        View version = (View) host.find("当前版本").getParent();
        // No clock time runs between the seven taps, so they count as quick taps.
        for (int i = 0; i < 7; i++) {
            version.performClick();
        }
        host.run(Duration.ofSeconds(1));
        assertTrue(host.top().getIntent().getStringExtra("ext_webView_from_url").contains("page/help/debug"));
    }
}
