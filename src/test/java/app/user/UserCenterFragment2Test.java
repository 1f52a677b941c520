package app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.views.TabBarView;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import cn.talrolor.promotion.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The mine tab: the wallet header comes from the server, the menu list is built. */
@RunWith(HostRunner.class)
public class UserCenterFragment2Test {

    @Test
    public void mineTabShowsTheServersWalletAndTheMenu() throws Exception {
        Host host = new Host();
        host.launch();
        host.run(Duration.ofSeconds(2));
        host.top().findViewById(R.id.cb_privacy).performClick();
        host.top().findViewById(R.id.tv_positive).performClick();
        host.run(Duration.ofSeconds(8));
        Activity main = host.top();
        HostRunner.server().endpoints().user(null).coin = 1234;
        TabBarView tabs = main.findViewById(R.id.bottom_tab_view);
        tabs.getChildAt(1).findViewById(R.id.content).performClick();
        host.run(Duration.ofSeconds(3));

        TextView coins = main.findViewById(R.id.totalBeanTv);
        assertEquals("1234", coins.getText().toString());
        RecyclerView menu = main.findViewById(R.id.recyclerView);
        assertTrue(menu.getAdapter().getItemCount() > 0);
    }
}
