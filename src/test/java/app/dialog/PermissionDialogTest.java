package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import cn.talrolor.promotion.HostRunner;
import cn.talrolor.promotion.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import plib.core.common_main.ui.setting.UserSettingActivity;

/** The confirm dialog shows its texts, and each button closes it and reaches the listener. */
@RunWith(HostRunner.class)
public class PermissionDialogTest {

    @Test
    public void buttonsCloseAndReachListener() {
        // A built and set-up UserSettingActivity gives the dialog a window to show in.
        Activity activity = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        List<String> heard = new ArrayList<>();
        PermissionDialog dialog = new PermissionDialog(activity, R.layout.t9_dialog_confirm);
        dialog.setListener(new DialogListener() {
            @Override
            public void onConfirm() {
                heard.add("confirm");
            }

            @Override
            public void onCancel() {
                heard.add("cancel");
            }
        });
        // The text is set before show, and the assertion below reads it after show, so it has to
        // survive showing.
        dialog.setTextForId(R.id.title_tv, "开启权限");
        dialog.show();
        assertEquals("开启权限", ((TextView) dialog.findViewById(R.id.title_tv)).getText().toString());

        dialog.findViewById(R.id.confirm_tv).performClick();
        assertFalse(dialog.isShowing());
        // The dialog is shown again after confirm, so the same dialog and listener also serve the
        // cancel button.
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel_tv).performClick();
        assertFalse(dialog.isShowing());
        // Each button reaches the listener exactly once, in click order: confirm, then cancel.
        assertEquals(List.of("confirm", "cancel"), heard);
    }
}
