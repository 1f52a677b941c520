package app.home.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import ad.nativeview.RewardDialogConfig;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import cn.talrolor.promotion.R;

/**
 * The reward result dialog as the check-in page opens it (RewardResultActivity.launchWithSource with a
 * RewardDialogConfig): the coins, the "奖励到账中 (3s)" countdown, then "收下奖励" and the close icon, each
 * reporting its data to the opener; the feed ad under it comes from the ad stand-in. (The ad API's
 * AdLoaderHelper.loadPopWindow cannot reach it: DialogAdController's token alphabet is a hidden string.)
 */
@RunWith(HostRunner.class)
public class RewardResultActivityTest {

    @Test
    public void showsTheCoinsThenItsButtonsReportToTheOpener() throws Exception {
        Host host = new Host();
        host.initAdSdk();
        List<String> events = new ArrayList<>();
        // A plain activity acts as opener; events collects what each button of the dialog reports.
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();

        RewardResultActivity.launchWithSource(opener, new RewardDialogConfig().setTitle("获得奖励").setRewardCount(100)
                .setAdCode("feed").setData("received").setNoCache(true), "checkin", events::add);
        // One second into the 3 s countdown the label reads (2s) and the close icon is still
        // hidden.
        host.run(Duration.ofSeconds(1));
        Activity dialog = host.top();
        String screen = host.screen();
        assertTrue(screen, dialog instanceof RewardResultActivity && screen.contains("\"获得奖励\"")
                && screen.contains("\"+100金币\"") && screen.contains("\"奖励到账中 (2s)\""));
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close).getVisibility());
        assertTrue("the feed ad of the stand-in", ((ViewGroup) dialog.findViewById(R.id.view_feed)).getChildCount() > 0);
        // Three more seconds run the countdown out: the button turns to 收下奖励 and the close icon
        // shows.
        host.run(Duration.ofSeconds(3));
        assertTrue(host.screen(), host.find("收下奖励") != null);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());
        dialog.findViewById(R.id.btn_positive).performClick();
        host.run(Duration.ofMillis(500));
        assertTrue(dialog.isFinishing());

        // a dialog whose close icon shows at once: the icon closes it with empty data
        RewardResultActivity.launchWithSource(opener, new RewardDialogConfig().setRewardCount(5).setVisible(true),
                "checkin", events::add);
        // The second dialog needs time to come up before its close icon is found on the top
        // activity.
        host.run(Duration.ofSeconds(1));
        host.top().findViewById(R.id.iv_close).performClick();
        host.run(Duration.ofMillis(500));
        // The positive button reported the config's data "received"; the close icon reported an
        // empty string, hence nothing after the separator.
        assertEquals("[received, ]", events.toString());
        // Both dialogs have finished, so nothing is left on top.
        assertEquals(null, host.top());
    }
}
