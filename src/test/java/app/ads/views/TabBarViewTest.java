package app.ads.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import cn.talrolor.promotion.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The tab tip bubble: shown over the mine tab on the main screen, gone once that tab is selected. */
@RunWith(HostRunner.class)
public class TabBarViewTest {

    @Test
    public void mineTabShowsItsTipUntilSelected() throws Exception {
        Host host = new Host();
        // startPastConsent gets past the consent screen to the main screen, where the tip bubble
        // is shown.
        Activity main = host.startPastConsent();
        // The latest popup window is taken to be the tip shown during start-up.
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip != null && tip.isShowing());
        assertEquals(main.getString(R.string.tab_dot_mine),
                ((TextView) tip.getContentView().findViewById(R.id.tv_tips)).getText().toString());
        TabBarView tabs = main.findViewById(R.id.bottom_tab_view);
        // Child 1 is the mine tab. The click goes to its content view, as a tap would.
        tabs.getChildAt(1).findViewById(R.id.content).performClick();
        // One second lets the tab selection run and dismiss the tip.
        host.run(Duration.ofSeconds(1));
        assertFalse(tip.isShowing());
    }
}
