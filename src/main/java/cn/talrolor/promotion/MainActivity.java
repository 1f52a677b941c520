package cn.talrolor.promotion;

import android.content.Intent;

import com.tencent.mmkv.MMKV;

import plib.core.common_main.ui.main.BaseMainActivity;
import plib.core.common_main.ui.notify.NotificationPermissionDialog;
import plib.core.newcomer.manager.NewcomerManager;

/**
 * The app's main screen (launcher): the tabs of the configuration under the splash that
 * BaseHomeActivity opens on top. It adds no views, listeners or pages of its own; its start-up task
 * is the newcomer engine's (gift or check-in dialog).
 */
public class MainActivity extends BaseMainActivity {

    @Override
    public void setupViews() {
        // the promotion notification, unless the user swiped it away (PromotionService's delete
        // intent), and the notification permission prompt
        if (!MMKV.defaultMMKV().decodeBool(PromotionService.UNSHOW_NOTIFICATION_KEY, false)) {
            // Started unless the key is true; the default of false starts it on first run.
            startServiceOrQueue(new Intent(this, PromotionService.class), false);
        }
        // Checked on every setupViews; the dialog itself decides whether it is needed.
        NotificationPermissionDialog.showIfNeeded(this);
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupPages() {
    }

    @Override
    public Runnable takePendingTask() {
        // the newcomer gift / check-in task of the start-up queue; the queue moves on once the
        // check-in settings have answered
        return () -> {
            // init comes before refresh so that the manager is bound to this screen first.
            NewcomerManager.getInstance().init(this);
            // schedulePending runs whatever the answer is, null model included, so the start-up
            // queue moves on even when the request fails.
            NewcomerManager.getInstance().refresh(model -> schedulePending());
        };
    }
}
