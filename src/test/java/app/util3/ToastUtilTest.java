package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import cn.talrolor.promotion.HostRunner;
import cn.talrolor.promotion.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import plib.core.common_main.ui.dialog.withdraw.WxWithdrawTipDialog;

/**
 * Toasts: confirming the WeChat withdraw tip tells the user, in the app's toast, that WeChat is
 * being opened, and closes the tip.
 */
@RunWith(HostRunner.class)
public class ToastUtilTest {

    @Test
    public void wechatWithdrawShowsTheToast() {
        // Drains pending startup tasks before the dialog is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WxWithdrawTipDialog.class)
                .putExtra("withdrawType", "wechat");
        Activity dialog = Robolectric.buildActivity(WxWithdrawTipDialog.class, intent).setup().get();

        dialog.findViewById(R.id.btn_positive).performClick();
        // Runs main-looper work so the toast is shown before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("打开微信中", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isFinishing());
    }
}
