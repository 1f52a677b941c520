/*
 * Provides a base for fragments that inflates a subclass layout, pads the toolbar below the status
 * bar, tracks visibility and runs a one-at-a-time queue of deferred tasks. onCreateView builds the
 * view and handler before handing off to the subclass hook, so subclasses may queue tasks there.
 * The lifecycle callbacks all funnel into updateVisible, and becoming visible restarts the queue.
 * Queued tasks run on the handler only while the fragment is visible and, when requiresLogin is
 * true, only while MainThreadTaskRunner reports visible. Its observed state restarts the queue
 * once it emits true, and a running task leaves the queue only after scheduleFinish.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import plib.core.common.R;
import plib.core.common.widget.toolbar.ToolbarView;

import app.util.ScreenUtils;

import app.ui.state.MainThreadTaskRunner;

public abstract class BaseFragment extends Fragment {

    public Handler handler;
    /**
     * FIFO of deferred tasks; the head stays in the list while it runs and is removed only by
     * finishPendingTask.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * 0 means idle, and 1 means a task is posted or running and its finish is awaited;
     * scheduleNext posts only from 0, so at most one task is in flight.
     */
    private int taskState;
    public View rootView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public boolean visible;

    public <T extends View> T findViewById(@IdRes int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public boolean isFragmentDestory() {
        if (!isAdded() || isDetached() || getActivity() == null ||
                getActivity().isFinishing() || getActivity().isDestroyed()) {
            return true;
        }
        return false;
    }

    public void log(String message) {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated first because findToolbar, and thus applyToolbarPadding, searches inside
        // rootView.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        applyToolbarPadding();
        // Created before the subclass hook so that addTask calls made there can post; scheduleNext
        // and scheduleFinish use it without a null check, so tasks must not be queued before this
        // line runs.
        handler = new Handler();
        onCreateView(savedInstanceState);
        observeState();
        return rootView;
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle savedInstanceState);

    @Deprecated
    public boolean useToolbarPadding() {
        return true;
    }

    public boolean isPaddingEnabled() {
        return true;
    }

    public boolean requiresLogin() {
        return false;
    }

    public void observeState() {
        if (requiresLogin()) {
            // Observation is tied to the view lifecycle owner, so it lasts only between
            // onCreateView and onDestroyView.
            MainThreadTaskRunner.getInstance().observe(getViewLifecycleOwner(), b -> onDataChanged(b));
        }
    }

    /**
     * In this class it is reached from updateVisible after a real change; becoming visible
     * restarts a queue that hasRunnableTask left idle while hidden.
     */
    public void onFragmentVisible(boolean isVisible) {
        visible = isVisible;
        if (visible) {
            scheduleNext();
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops any posted runPendingTask or finishPendingTask, so no queued work runs after
            // destroy.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        MainThreadTaskRunner.getInstance().unobserve(getViewLifecycleOwner());
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    /**
     * Filters repeated reports from onResume, onPause, onHiddenChanged and setUserVisibleHint; for
     * example, onResume while already visible does nothing, while onResume after onPause calls
     * onFragmentVisible(true) and schedules the queue.
     */
    private void updateVisible(boolean isVisible) {
        if (visible != isVisible) {
            visible = isVisible;
            onFragmentVisible(isVisible);
        }
    }

    public void addTask(Runnable task) {
        pendingTasks.add(task);
        scheduleNext();
    }

    /**
     * Posts the head task 300 ms later only when tasks wait and the queue is idle. An empty list
     * resets the state so the next addTask can post, and a call while a task is in flight does
     * nothing.
     */
    public void scheduleNext() {
        if (pendingTasks.isEmpty()) {
            taskState = 0;
        } else if (taskState == 0) {
            taskState = 1;
            handler.postDelayed(() -> runPendingTask(), 300);
        }
    }

    public void scheduleFinish() {
        // Ends the head task: 100 ms later it is removed and the next task is scheduled. If
        // nothing calls this after a task runs, taskState stays 1 and later tasks never run.
        handler.postDelayed(() -> finishPendingTask(), 100);
    }

    private void runPendingTask() {
        if (hasRunnableTask()) {
            try {
                // The task is not removed here. An exception resets the state but keeps the task
                // at the head, so the next scheduleNext retries it.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                taskState = 0;
            }
        }
    }

    private void finishPendingTask() {
        // Ignored while the queue is idle (state 0).
        if (taskState == 1) {
            try {
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                }
            } catch (Exception e) {
            }
            taskState = 0;
            scheduleNext();
        }
    }

    private boolean hasRunnableTask() {
        // Resetting to 0 while hidden leaves the task queued; becoming visible calls scheduleNext,
        // which posts it again.
        if (!visible || pendingTasks.size() <= 0) {
            taskState = 0;
            return false;
        }
        if (requiresLogin()) {
            // When login is required, the task waits until MainThreadTaskRunner reports visible;
            // onDataChanged restarts the queue after the observed value turns true.
            if (!MainThreadTaskRunner.getInstance().isVisible()) {
                taskState = 0;
                return false;
            }
            return true;
        }
        return true;
    }

    private void onDataChanged(Boolean success) {
        // Null or false values keep observing; the first true stops observation and retries the
        // queue.
        if (success != null && success.booleanValue()) {
            // stop observing the state
            MainThreadTaskRunner.getInstance().unobserve(getViewLifecycleOwner());
            // run the pending tasks
            scheduleNext();
        }
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, menuId);
        }
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public void removeChildView(final View view) {
        // The cast limits this to removing direct children of the root layout.
        if (rootView != null && view != null) ((ViewGroup) rootView).removeView(view);
    }

    public String getClassName() {
        return getClass().getName();
    }

    /**
     * Falls back from ll_toolbar to view_toolbar to the whole root, so the status-bar padding
     * always lands on some view once rootView exists.
     */
    public View findToolbar() {
        View view = findViewById(R.id.ll_toolbar);
        if (view == null) {
            view = findViewById(R.id.view_toolbar);
        }
        if (view == null) {
            view = rootView;
        }
        return view;
    }

    public void startRefreshing() {
        // Requires initSwipeRefresh to have found a swipe layout, as this field is used without a
        // null check.
        swipeRefreshLayout.measure(0, 0);
        swipeRefreshLayout.setRefreshing(true);
    }

    public void stopRefresh() {
        if (swipeRefreshLayout != null) {
            // Re-enables the pull gesture that initSwipeRefresh turned off.
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public void initSwipeRefresh() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        if (swipeRefreshLayout != null) {
            // Pull-to-refresh stays disabled until stopRefresh enables it.
            swipeRefreshLayout.setEnabled(false);
            //设置圈圈的颜色
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
    }

    private void applyToolbarPadding() {
        // Runs once per inflated view, and both hooks must return true, so overriding either to
        // false skips the padding.
        if (useToolbarPadding() && isPaddingEnabled()) {
            applyTopPadding(findToolbar());
        }
    }

    public void applyTopPadding(View toolbar) {
        if (toolbar == null) {
            return;
        }
        // Adds the status bar height to the existing top padding; for example, 8 px plus a 24 px
        // bar gives 32 px, and the other sides keep their values.
        toolbar.setPadding(toolbar.getPaddingStart(), toolbar.getPaddingTop() + ScreenUtils.getActivityStatusBarHeight(getActivity()), toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
    }

    public @ColorInt
    int getColorCompat(@ColorRes int id) {
        // Passes a null theme when detached from an activity.
        return getResources().getColor(id, getActivity() == null ? null : getActivity().getTheme());
    }

    public ToolbarView initToolbar(String title, boolean backIcon, @DrawableRes int icon) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            TextView titleTv = toolbarView.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }
            if (backIcon) {
                // The navigation action is set only when backIcon is true, and a click calls the
                // activity's back handling.
                toolbarView.setNavigationAction(icon, v -> onBackClicked(v));
            }
        }
        return toolbarView;
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    public static long seedValue() {
        return -2193074628100955179L;
    }

    public static String tagFor(String first, String second, long value) {
        return "xsklehc";
    }

    public static int hashOf(float factor, double weight) {
        return -1522200809;
    }

    public static long stampOf(double value) {
        return 2676784589913235220L;
    }
}
