package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import cn.talrolor.promotion.HostRunner;
import cn.talrolor.promotion.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import plib.core.common_main.ui.notify.NotificationPermissionDialog;

/**
 * Notifications: the permission dialog's button opens the app's notification settings while the
 * app's notifications are off, and only closes the dialog when they are on.
 */
@RunWith(HostRunner.class)
public class NotificationUtilsTest {

    @Test
    public void goOpensTheAppsNotificationSettingsOnlyWhileTheyAreOff() {
        Application app = RuntimeEnvironment.getApplication();
        // Drains pending startup tasks before the notification state is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Off: the button must start the notification settings for this package and finish the
        // dialog.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        Activity off = clickGo();
        Intent settings = shadowOf(off).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertTrue(off.isFinishing());

        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        Activity on = clickGo();
        // On: no activity is started, and the dialog only closes.
        assertNull(shadowOf(on).getNextStartedActivity());
        assertTrue(on.isFinishing());
    }

    private static Activity clickGo() {
        // A fresh dialog each time, so each check reads only its own started activities.
        Activity dialog = Robolectric.buildActivity(NotificationPermissionDialog.class).setup().get();
        dialog.findViewById(R.id.tv_go).performClick();
        return dialog;
    }
}
