package pub.core.egret.moneybox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import pub.core.egret.R;
import stub.server.Endpoints;

/**
 * The money box, opened as its starter would (nothing in the code opens it): it shows the coins the server
 * saved for the user, claims them into the user's coins, and once claimed waits for the next day.
 */
@RunWith(HostRunner.class)
public class MoneyBoxActivityTest {

    private final Host host = new Host();
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    /** Opens the money box and lets the app run until its claim button shows the given text (10 s at most). */
    private MoneyBoxActivity open(String claim) throws Exception {
        caller.startActivity(new Intent(caller, MoneyBoxActivity.class));
        host.run(Duration.ofMillis(250));
        // The claim text depends on the server's answer, so the test waits for it rather than for
        // a fixed time.
        host.until(() -> claim.contentEquals(text(host.top(), R.id.get_redpacket_tv)));
        return (MoneyBoxActivity) host.top();
    }

    private static CharSequence text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }

    @Test
    public void showsTheSavedCoinsAndClaimsThemOnceADay() throws Exception {
        // This record is read again after the claim: its coin field changes when the server takes
        // the award.
        Endpoints.User user = HostRunner.server().endpoints().user(null);
        int before = user.coin;
        MoneyBoxActivity box = open("红包可领");
        assertEquals(String.valueOf(user.savingPot), text(box, R.id.coin_tv).toString());

        // the claim reaches the server; the user closes the box before the reward pop-up (README)
        host.run(Duration.ofSeconds(1)); // taps closer than 500 ms to the clock's start are dropped
        box.findViewById(R.id.get_redpacket_pnl).performClick();
        // The server record is polled for up to 10 s of wall time. If it never changes, the
        // equality below fails with the old count.
        long deadline = System.currentTimeMillis() + 10_000;
        while (user.coin == before && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        // For example, 500 coins and 120 saved give 620 after the claim.
        assertEquals(before + user.savingPot, user.coin);
        box.findViewById(R.id.close_iv).performClick();
        // The close must finish before the box is opened again, so that the second open gets a new
        // activity.
        host.run(Duration.ofMillis(500));
        assertTrue(box.isDestroyed());

        // claimed today: the box counts down to the next day
        box = open("明天可领");
        assertEquals(View.VISIBLE, box.findViewById(R.id.remain_time_tv).getVisibility());
        assertTrue(text(box, R.id.remain_time_tv).toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        // One award request in all, so the second open did not claim again.
        assertEquals(1, HostRunner.server().requests("SavingPot/Award").size());
    }
}
