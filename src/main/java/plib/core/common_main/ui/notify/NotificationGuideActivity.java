/*
 * Shows a non-modal strip at the bottom of the screen with the app's launcher icon and closes
 * itself after five seconds. The notification permission dialog starts it shortly after sending
 * the user to the system notification settings.
 */
package plib.core.common_main.ui.notify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 通知指引页面
 */
public class NotificationGuideActivity extends BaseActivity {

    /**
     * Adds NEW_TASK and keeps the page out of the recents list. The caller can already be
     * finishing when this runs, as it is when the permission dialog calls it.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public int getAdPosition() {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // 底部显示，宽度占满
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        // Not focusable plus not touch modal lets touches outside this window reach whatever is
        // behind it, so the screen underneath stays usable while the strip shows.
        params.flags = params.flags + (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // 设置图标
        ImageView imageView = findViewById(R.id.notification_large_icon);
        // Looks the launcher icon up by its resource name at runtime through the helper.
        imageView.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        // Closes after 5000 ms through the base class handler.
        handler.postDelayed(this::close, 5_000);
    }

    @Override
    public boolean isOverlayEnabled() {
        return true;
    }

    private void close() {
        finish();
    }

}
