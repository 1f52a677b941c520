package zalrorix.psjpf8.jekulri1.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import app.activity.AdRegistry;
import app.user.UserCenter;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import com.reward.app.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Endpoints;

/**
 * Check-in on the local server: the check-in settings open the check-in page on the main screen, a normal
 * check-in adds the day's coins, and "奖励翻倍" doubles them after a rewarded video of the ad stand-in.
 */
@RunWith(HostRunner.class)
public class CheckInActivityTest {

    @Test
    public void checkInThenDoubleByVideo() throws Exception {
        // frames only when asked for, so that the page's endless button animation lets the looper idle
        ShadowChoreographer.setPaused(true);
        Endpoints server = HostRunner.server().endpoints();
        Host host = new Host();
        host.launch();
        // Fixed runs give the start screen and the later steps time to settle.
        host.run(Duration.ofSeconds(1));
        ((CheckBox) host.top().findViewById(R.id.cb_privacy)).setChecked(true);
        host.find("同意并继续").performClick();
        host.run(Duration.ofSeconds(3));
        // the start's ad configuration, without which the check-in settings are not asked for
        host.until(() -> AdRegistry.getAdManager().isReady());

        // a user who has had the newcomer reward: the check-in settings open the check-in page
        server.user(null).firstRewardTaken = true;
        // Asked from the top screen. The check-in page opens only when the server's settings say
        // so.
        UserCenter.getInstance().fetchCheckinSetting(host.top(), 0);
        host.until(() -> host.top() instanceof CheckInActivity);
        assertTrue(host.top() instanceof CheckInActivity);
        // Coins and kept days are read once the page is open, so earlier steps do not count toward
        // the gain.
        int before = server.user(null).coin;
        int keep = server.user(null).keepDays;

        host.top().findViewById(R.id.btn_normal).performClick();
        // the result with its doubling button, once the app has the answer
        host.until(() -> host.top().findViewById(R.id.btn_positive) != null);
        // The normal check-in's gain. This server gives 100.
        int day = server.user(null).coin - before;
        assertEquals(100, day);
        assertEquals(keep + 1, server.user(null).keepDays);

        host.top().findViewById(R.id.btn_positive).performClick();
        host.run(Duration.ofSeconds(1));
        // the video of the ad stand-in, watched to its end and closed
        ShadowDialog.getLatestDialog().dismiss();
        // Doubling brings the gain to twice the day's coins: 100 then 200.
        host.until(() -> server.user(null).coin - before == 2 * day);
        assertEquals(2 * day, server.user(null).coin - before);
        // Only one doubling request may reach the server.
        assertEquals(1, HostRunner.server().requests("Charge/MultipleDo").size());
    }
}
