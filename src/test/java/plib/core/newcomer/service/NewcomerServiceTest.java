package plib.core.newcomer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;
import plib.core.newcomer.R;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;
import plib.core.newcomer.ui.v1.NewcomerCheckinRewardResultDialogV1;
import stub.server.Endpoints;

/**
 * A returning user gets the 7-day check-in dialog after the splash, checks in and doubles the coins
 * by a video on the server; closing sets the check-in alarm, and the alarm's service action shows
 * the dialog again, with today's check-in done.
 */
@RunWith(HostRunner.class)
public class NewcomerServiceTest {

    @Test
    public void returningUserChecksInThenTheAlarmShowsTheDialogAgain() throws Exception {
        // the dialog's buttons pulse endlessly: view animations run only as drawing does
        ShadowView.setUseRealViewAnimations(true);
        Endpoints server = HostRunner.server().endpoints();
        // A user who already took the first reward counts as returning, so the check-in dialog
        // comes instead of the gift.
        server.user(null).firstRewardTaken = true;
        Host host = new Host();
        host.agree();
        host.until(() -> host.top() instanceof NewcomerCheckinDialogV1);
        assertTrue(host.screen(), host.top() instanceof NewcomerCheckinDialogV1);
        // Coins are compared to this balance, so earlier grants do not matter.
        int before = server.user(null).coin;

        host.top().findViewById(R.id.btn_normal).performClick();
        host.until(() -> host.top() instanceof NewcomerCheckinRewardResultDialogV1);
        // A plain check-in adds 100 coins.
        assertEquals(100, server.user(null).coin - before);
        assertTrue(host.screen(), host.top() instanceof NewcomerCheckinRewardResultDialogV1);

        host.top().findViewById(R.id.btn_positive).performClick();
        host.run(Duration.ofSeconds(1));
        // the video of the ad stand-in, watched to its end and closed
        ShadowDialog.getLatestDialog().dismiss();
        host.until(() -> host.top() instanceof NewcomerCheckinRewardResultDialogV1);
        // Doubling adds another 100, 200 in all, through exactly one MultipleDo request.
        assertEquals(200, server.user(null).coin - before);
        assertEquals(1, HostRunner.server().requests("Charge/MultipleDo").size());
        host.run(Duration.ofSeconds(2));
        // Closing the result sets the check-in alarm read below.
        host.top().findViewById(R.id.btn_positive).performClick();
        host.run(Duration.ofSeconds(1));

        // the device delivers the check-in alarm to the service
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The intent saved in the alarm's PendingIntent is the one the device would deliver.
        Intent delivered = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("NewcomerService_check_in", delivered.getAction());
        // Flags 0 and start id 1, as for the first start of the service.
        Robolectric.buildService(NewcomerService.class, delivered).create().startCommand(0, 1);
        // The dialog can show before its check-in info arrives, so the test also waits for the
        // text.
        host.until(() -> host.top() instanceof NewcomerCheckinDialogV1
                && ((TextView) host.top().findViewById(R.id.tv_check_in_info)).getText().length() > 0);
        assertTrue(host.screen(), host.top() instanceof NewcomerCheckinDialogV1);
        // Today's check-in is done: the dialog says "come back tomorrow" and day 1 reads
        // "claimed".
        assertEquals("明日再来吧", ((TextView) host.top().findViewById(R.id.tv_check_in_info)).getText().toString());
        View day1 = host.top().findViewById(R.id.ll_day1);
        assertEquals("已领取", ((TextView) day1.findViewById(R.id.tv_day_title)).getText().toString());
    }
}
