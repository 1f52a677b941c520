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

    @Test
    public void firstRunAgreeReachesMainWithTabs() throws Exception {
        Activity main = host.startPastConsent();
        assertEquals(MainActivity.class, main.getClass());
        // Agreeing records that consent was shown.
        assertTrue(PrivacyActivity.hasShownPrivacy(main));
    }

    @Test
    public void switchingTabsShowsTheOtherTabsPage() throws Exception {
        FragmentActivity main = (FragmentActivity) host.startPastConsent();
        app.ads.views.TabBarView tabs = main.findViewById(R.id.bottom_tab_view);
        // Two tabs: the web page is shown first, the user center is second.
        assertEquals(2, tabs.getChildCount());
        assertEquals(app.web.ui.WebFragment.class, shownPage(main));
        // The click goes to the second tab's content view; one second lets the fragment switch
        // complete.
        tabs.getChildAt(1).findViewById(R.id.content).performClick();
        host.run(Duration.ofSeconds(1));
        assertEquals(app.user.UserCenterFragment2.class, shownPage(main));
    }

    /**
     * The first visible fragment in the manager's order, or null when none is visible.
     */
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
        // Disagreeing first shows a second page in the same activity rather than exiting.
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.ll_content_2).getVisibility());
        privacy.findViewById(R.id.tv_exit_app).performClick();
        host.run(Duration.ofSeconds(2));
        // No activity may be left; the described screen is the failure message.
        assertNull(host.screen(), host.top());
        // Consent is not recorded after an exit.
        assertFalse(PrivacyActivity.hasShownPrivacy(privacy));
    }

    @Test
    public void returningUserGoesStraightThroughTheSplash() throws Exception {
        host.startPastConsent();
        host.closeAll();
        host.launch();
        // Eight seconds of app clock for the splash to go through to the main screen.
        host.run(Duration.ofSeconds(8));
        // Counts cover both starts: the consent screen must open only the first time, the splash
        // both times.
        assertFalse(host.opened(PrivacyActivity.class, 2));
        assertTrue(host.opened(app.privacy.LaunchActivity.class, 2));
        // the splash has closed: the main screen is left, under what it opens
        assertFalse(host.screen(), host.top() instanceof app.privacy.LaunchActivity);
    }
}
