package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.home.base.download.DownloadService;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import cn.talrolor.promotion.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import plib.core.common_main.ui.setting.UserSettingActivity;

/**
 * A tap on the settings' version row asks the server for an update; the server knows a newer app, so
 * the upgrade dialog shows it, and "立即升级" closes it and starts the download service, which fetches
 * the apk from the server.
 */
@RunWith(HostRunner.class)
public class UpgradeDialogTest {

    @Test
    public void versionTapShowsUpgradeAndDownloads() throws Exception {
        // The host runs 1 s so the settings rows are laid out before one is tapped.
        Activity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        Host host = new Host();
        host.run(Duration.ofSeconds(1));
        RecyclerView rows = settings.findViewById(R.id.recyclerView);
        // Child 1 is taken as the version row. The index follows the order of the rows.
        rows.getChildAt(1).performClick();
        // The update check is a server request, so the test waits for the dialog.
        host.until(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof UpgradeDialog && dialog.isShowing());
        assertEquals("检测到新版本", ((TextView) dialog.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("1. 修复已知问题", ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());
        dialog.findViewById(R.id.positiveButton).performClick();
        // The click closes the dialog at once, with no wait.
        assertFalse(dialog.isShowing());

        // Robolectric only records the start of a service. The service is then built and run by
        // hand below.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        assertTrue(start.getStringExtra("appurl").endsWith("/files/apk/update.apk"));
        // create, then onStartCommand with flags 0 and startId 1.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        // Waits up to 50 × 100 ms, 5 s in all, for the apk request to reach the server.
        for (int i = 0; i < 50 && HostRunner.server().requests("update.apk").isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertFalse(HostRunner.server().requests("update.apk").isEmpty());
    }
}
