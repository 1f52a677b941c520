/*
 * Base for overlays placed in a container. attachTo records the container and its activity through
 * weak references and inflates the layout once; subclasses show the overlay in updateState and
 * remove it in detach.
 */
package widget.loading;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.talrolor.promotion.R;

import java.lang.ref.WeakReference;

/**
 * 加载状态基本视图
 *
 */
public abstract class AbstractLoadingView {
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    public Handler handler;
    /**
     * 根视图，放置整个加载区域视图
     */
    public View contentView;
    /**
     * 加载区域的父容器
     */
    public WeakReference<ViewGroup> containerRef = null;
    /**
     * 当前Activity
     */
    public WeakReference<Activity> activityRef = null;
    public Runnable delayedTask;

    /**
     * The no-argument Handler uses the Looper of the thread that constructs it, so instances must
     * be created on a looper thread such as the main thread.
     */
    public AbstractLoadingView() { handler = new Handler(); }

    public void attachTo(ViewGroup uiView) {
        containerRef = new WeakReference<>(uiView);
        // The container's context must itself be an Activity, or this cast throws
        // ClassCastException.
        activityRef = new WeakReference<>((Activity) containerRef.get().getContext());
        if (contentView == null)
            contentView = LayoutInflater.from(containerRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
    }

    /**
     * 修改加载状态，如 加载中 -> 加载成功，加载中 -> 加载失败
     *
     * @param state 加载状态值
     */
    public abstract void updateState(int state);

    /**
     * 取消定时任务，并移除界面布局视图
     */
    public abstract void detach();
}
