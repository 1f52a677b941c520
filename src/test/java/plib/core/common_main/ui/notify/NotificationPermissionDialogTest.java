package plib.core.common_main.ui.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.provider.Settings;
import androidx.startup.InitializationProvider;
import app.home.base.manager.AppLifecycleManager;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import cn.talrolor.promotion.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The notification permission prompt: with notifications off, in a build with the Umeng push SDK
 * (its initializer listed on the startup provider, an app id set), the main screen asks once; "go"
 * opens the app's notification settings and, over them, the guide, which closes itself.
 */
@RunWith(HostRunner.class)
public class NotificationPermissionDialogTest {

    @Test
    public void mainScreenAsksAndGoLeadsToTheSettingsAndTheGuide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With notifications enabled the main screen never asks.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // androidx.startup lists initializers as metadata on InitializationProvider with the value
        // "androidx.startup"; adding this entry makes the build count as having the push SDK.
        ProviderInfo startup = app.getPackageManager().getProviderInfo(
                new ComponentName(app, InitializationProvider.class), PackageManager.GET_META_DATA);
        startup.metaData = new Bundle();
        startup.metaData.putString("qlib.core.lib_umeng.sdk.UmengPushInitializer", "androidx.startup");
        // The provider is registered again so the package manager returns the edited metadata.
        shadowOf(app.getPackageManager()).addOrUpdateProvider(startup);
        // An app id is required as well; without it no prompt is shown.
        AppLifecycleManager.getInstance().getSdkConfig().setAppId("push-app");
        Host host = new Host();
        host.agree();
        Activity prompt = host.last(NotificationPermissionDialog.class);
        assertNotNull(prompt);
        assertTrue(!prompt.isFinishing());

        prompt.findViewById(R.id.tv_go).performClick();
        // "Go" opens the settings and finishes the prompt in the same click.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(prompt).getNextStartedActivity().getAction());
        assertTrue(prompt.isFinishing());
        host.run(Duration.ofSeconds(1));
        Activity guide = host.last(NotificationGuideActivity.class);
        assertNotNull(guide);
        assertNotNull(((android.widget.ImageView) guide.findViewById(R.id.notification_large_icon)).getDrawable());
        // The guide closes itself within five seconds.
        host.run(Duration.ofSeconds(5));
        assertTrue(guide.isFinishing());
    }
}
