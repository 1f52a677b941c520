package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.privacy.PrivacyActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The start chain: consent on the first run, then the splash, then the main screen with its tabs. */
@RunWith(HostRunner.class)
public class StartTest {

    private final Host host = new Host();

    private void agree() throws Exception {
        host.launch();
        host.run(Duration.ofSeconds(2));
        assertEquals(PrivacyActivity.class, host.top().getClass());
        host.top().findViewById(R.id.cb_privacy).performClick();
        host.top().findViewById(R.id.tv_positive).performClick();
        host.run(Duration.ofSeconds(8));
    }

    @Test
    public void firstRunAgreeReachesMainWithTabs() throws Exception {
        agree();
        Activity main = host.top();
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(PrivacyActivity.hasShownPrivacy(main));
    }

    @Test
    public void switchingTabsShowsTheOtherTabsPage() throws Exception {
        agree();
        FragmentActivity main = (FragmentActivity) host.top();
        app.ads.views.TabBarView tabs = main.findViewById(R.id.bottom_tab_view);
        assertEquals(2, tabs.getChildCount());
        assertEquals(app.web.ui.WebFragment.class, shownPage(main));
        tabs.getChildAt(1).findViewById(R.id.content).performClick();
        host.run(Duration.ofSeconds(1));
        assertEquals(app.user.UserCenterFragment2.class, shownPage(main));
    }

    private static Class<?> shownPage(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.getClass();
            }
        }
        return null;
    }

    @Test
    public void disagreeShowsTheDisagreePageThenExits() throws Exception {
        host.launch();
        host.run(Duration.ofSeconds(2));
        Activity privacy = host.top();
        privacy.findViewById(R.id.tv_negative).performClick();
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.ll_content_2).getVisibility());
        privacy.findViewById(R.id.tv_exit_app).performClick();
        host.run(Duration.ofSeconds(2));
        assertNull(host.screen(), host.top());
        assertFalse(PrivacyActivity.hasShownPrivacy(privacy));
    }

    @Test
    public void returningUserGoesStraightThroughTheSplash() throws Exception {
        agree();
        host.closeAll();
        host.launch();
        host.run(Duration.ofSeconds(8));
        assertFalse(host.opened(PrivacyActivity.class, 2));
        assertTrue(host.opened(app.privacy.LaunchActivity.class, 2));
        assertEquals(MainActivity.class, host.top().getClass());
    }
}
