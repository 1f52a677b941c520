/*
 * Shows a message overlay that blocks touches, through one shared instance. showWithMessage finds
 * the activity's content view, binds it and the message through bindMessage, then calls
 * updateState. Each show restarts a 6000 ms timer that calls detach, and dismissFrom removes the
 * overlay earlier.
 */
package widget.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import cn.talrolor.promotion.R;

/**
 * 加载提醒展示，展示期间拦截触摸事件
 *
 */
public class TipView extends AbstractLoadingView {
    private TextView tipText;

    /**
     * volatile makes the double-checked lock in getInstance publish a fully constructed instance
     * to other threads.
     */
    private volatile static TipView instance;

    private TipView() {}

    public static TipView getInstance() {
        if (instance == null) {
            synchronized (TipView.class) {
                if (instance == null) {
                    instance = new TipView();
                }
            }
        }
        return instance;
    }

    /**
     * The style argument is ignored. The listener returns true for every event, so touches on the
     * overlay never reach the views beneath it.
     */
    @Override
    public void updateState(int style) {
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaches the view from any current parent first, because a view can have
                    // only one parent and addView would otherwise throw IllegalStateException.
                    if (contentView.getParent() != null) {
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                    // Index 1 requires the container to already hold at least one child.
                    containerRef.get().addView(contentView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });

            // Cancelling the old timer gives each show a full six seconds: showing again at 4 s
            // moves removal to 10 s.
            if (delayedTask != null) {
                handler.removeCallbacks(delayedTask);
            }
            handler.postDelayed(delayedTask = new Runnable() {
                @Override
                public void run() {
                    detach();
                }
            }, 6000);
        }
    }

    @Override
    public void attachTo(ViewGroup uiView) {
        // The singleton's layout is inflated only on its first attach, so later activities reuse
        // that view and its original context.
        super.attachTo(uiView);
        tipText = contentView.findViewById(R.id.tip);
        tipText.setVisibility(View.VISIBLE);
    }

    @Override
    public void detach() {
        if (delayedTask != null && handler != null) {
            handler.removeCallbacks(delayedTask);
        }
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (contentView.getParent() != null) {
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                }
            });
        }
    }

    /**
     * 外部调用入口，移除加载提醒
     *
     * @param activity 展示提醒所在的Activity
     */
    public void dismissFrom(Activity activity) {
        // Detaches the shared instance whatever activity is passed; the activity only supplies the
        // UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipView.getInstance().detach();
            }
        });
    }

    /**
     * 外部调用入口，将加载提醒展示中指定的界面中
     *
     * @param activity  展示提醒所在的Activity
     * @param tip 展示信息
     */
    public void showWithMessage(Activity activity, String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup container = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // Returns without showing anything when the window has no content view.
                if (container == null) {
                    return;
                }
                TipView tipView = TipView.getInstance();
                tipView.bindMessage(container, tip);
                tipView.updateState(1);
            }
        });
    }

    /**
     * 绑定提醒显示父容器以及显示信息
     *
     * @param parent 显示父容器视图
     * @param message 展示信息
     */
    public void bindMessage(ViewGroup parent, String message) {
        attachTo(parent);
        // Appending an empty string turns a null message into the text "null".
        tipText.setText(message + "");
    }
}
