/*
 * Short-lived hint strip: a full-width window anchored to the bottom-left that shows the default
 * large notification icon and closes itself after five seconds. It is launched in its own task,
 * kept out of recents, and never takes focus.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity {


    /**
     * NEW_TASK lets it start from any activity context; EXCLUDE_FROM_RECENTS keeps the transient
     * hint out of the recents list.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_guide;
    }

    @Override
    public boolean isFullScreen() {
        return super.isFullScreen();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();

        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        // Not focusable and not touch-modal: key input and touches outside the strip reach the
        // window beneath, so the screen behind stays usable.
        int windowFlags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.flags += windowFlags;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        ImageView iconView = findViewById(R.id.notification_large_icon);
        // The drawable is looked up by name at runtime rather than through R.
        int ids = QfqResourceUtil.getDrawableId(this, "umeng_push_notification_default_large_icon");
        iconView.setImageResource(ids);
        // Posted on the base handler, so onDestroy cancels it if the activity goes away earlier.
        handler.postDelayed(() -> closeActivity(), 5000);
    }

    private void closeActivity() {
        finish();
    }

    public static double fixedDouble(boolean first, boolean second, String s, float f) {
        return 0.8341218820404872;
    }

    public static double presetDouble(int i) {
        return 0.9688960846272353;
    }

    public static float presetFloat(boolean z) {
        return 0.90384376F;
    }

    public static long fixedLong(float f, int i, int j, int k) {
        return 6446518098148228560L;
    }

    public static float fixedFloat() {
        return 0.96125126F;
    }

}
