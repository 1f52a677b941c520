package app.util4;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import cn.talrolor.promotion.R;

/**
 * The reward-video tips overlay (template switch showRewardVideoTips): a banner over the activity that
 * requested the video, telling the user to watch the video to its end. attach prepares it, show puts it
 * up when the video starts, close/detach/destroy take it down (closed, failed, skipped).
 */
public class OverlayCallbacks {

    /**
     * The weak reference keeps the overlay from holding the activity alive after it is closed.
     */
    private WeakReference<Activity> activityRef;
    private TextView tipsView;

    public void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void show() {
        final Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked on the UI thread, so repeated show calls add at most one banner.
                if (tipsView != null) {
                    return;
                }
                View content = activity.findViewById(android.R.id.content);
                if (!(content instanceof ViewGroup)) {
                    return;
                }
                TextView tips = new TextView(activity);
                tips.setText(R.string.adsB_reward_video_tips);
                tips.setTextColor(Color.WHITE);
                // Black at about 80% opacity, so the video stays partly visible.
                tips.setBackgroundColor(0xCC000000);
                // 8 dp in pixels, e.g. density 3 gives 24 px.
                int pad = (int) (8 * activity.getResources().getDisplayMetrics().density);
                tips.setPadding(pad, pad, pad, pad);
                tips.setGravity(Gravity.CENTER);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
                ((ViewGroup) content).addView(tips, params);
                // Set only once the view is added, so a failed lookup leaves show retryable.
                tipsView = tips;
            }
        });
    }

    public void close() {
        remove();
    }

    public void detach() {
        remove();
        // After detach, show does nothing until attach is called again.
        activityRef = null;
    }

    public void destroy() {
        detach();
    }

    private void remove() {
        // The field is cleared first so a later show can add a fresh banner. The removal itself is
        // posted to the view's thread.
        final TextView view = tipsView;
        tipsView = null;
        if (view == null) {
            return;
        }
        view.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
            }
        });
    }
}
