package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The promotion notification: the main screen starts PromotionService (the device runs it), which
 * posts notification 1001; swiping it away stops the service, and the main screen doesn't start it
 * again.
 */
@RunWith(HostRunner.class)
public class PromotionServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mainScreenStartsThePromotionUntilItIsSwipedAway() throws Exception {
        Host host = new Host();
        host.startPastConsent();
        // Host doesn't run services, so the start intent is taken from the list of started
        // services.
        Intent start = nextPromotionStart();
        assertNotNull(start);

        ServiceController<PromotionService> service = Robolectric.buildService(PromotionService.class, start)
                .create().startCommand(0, 1);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(notifications).getNotification(1001);
        assertNotNull(notification);
        assertEquals("猜成语赢现金", notification.tickerText.toString());

        // The delete intent is what a swipe sends; its saved intent is replayed to the service
        // directly.
        Intent swiped = shadowOf(notification.deleteIntent).getSavedIntent();
        service.withIntent(swiped).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        // The notification must be gone once the service is destroyed.
        assertNull(shadowOf(notifications).getNotification(1001));
        // Runs the main screen's view setup again; this time it must not start the service.
        host.last(MainActivity.class).setupViews();
        assertNull(nextPromotionStart());
    }

    private Intent nextPromotionStart() {
        // Drains started services up to the first PromotionService, dropping others on the way.
        // Returns null when none is left.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (PromotionService.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }
}
