package plib.core.newcomer.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowDialog;
import plib.core.newcomer.R;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import plib.core.newcomer.ui.VideoRewardTempActivity;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;
import plib.core.newcomer.ui.v1.NewcomerRewardResultDialogV1;
import stub.server.Endpoints;

/**
 * The newcomer engine as the main screen's start-up task: a new user gets the gift dialog after the
 * splash, claims it by a video of the ad stand-in on the server, and closing the result leads on to
 * the 7-day check-in dialog.
 */
@RunWith(HostRunner.class)
public class NewcomerManagerTest {

    @Test
    public void newUserClaimsTheGiftThenGetsTheCheckin() throws Exception {
        // the check-in dialog's buttons pulse endlessly: view animations run only as drawing does
        ShadowView.setUseRealViewAnimations(true);
        // The coin balance is read from the server user, so only the difference the claim makes is
        // checked.
        Endpoints server = HostRunner.server().endpoints();
        Host host = new Host();
        host.agree();
        // The gift dialog comes only after the splash, so the test waits for it instead of a fixed
        // time.
        host.until(() -> host.top() instanceof NewcomerRewardDialog);
        assertTrue(host.screen(), host.top() instanceof NewcomerRewardDialog);
        assertEquals("3000", text(host, R.id.tv_money));
        int before = server.user(null).coin;

        // Tapping the countdown claims the gift through a reward video.
        host.top().findViewById(R.id.ll_countdown).performClick();
        host.run(Duration.ofSeconds(1));
        assertTrue(host.screen(), host.top() instanceof VideoRewardTempActivity);
        assertEquals("+3000.0金币", text(host, R.id.tv_content));
        // Two seconds bring the video up as a dialog.
        host.run(Duration.ofSeconds(2));
        // the video of the ad stand-in, watched to its end and closed
        Dialog video = ShadowDialog.getLatestDialog();
        video.dismiss();
        host.until(() -> host.top() instanceof NewcomerRewardResultDialogV1);
        // Exactly one claim request; the server adds the 3000 coins the dialog promised.
        assertEquals(1, HostRunner.server().requests("Home/DoFirst").size());
        assertEquals(3000, server.user(null).coin - before);
        assertTrue(host.screen(), host.top() instanceof NewcomerRewardResultDialogV1);
        // The result shows the amount as a decimal, "3000.0", where the gift dialog showed "3000".
        assertEquals("3000.0", text(host, R.id.tv_money));

        host.run(Duration.ofSeconds(2));
        host.top().findViewById(R.id.iv_close).performClick();
        host.until(() -> host.top() instanceof NewcomerCheckinDialogV1);
        assertTrue(host.screen(), host.top() instanceof NewcomerCheckinDialogV1);
    }

    private static String text(Host host, int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }
}
