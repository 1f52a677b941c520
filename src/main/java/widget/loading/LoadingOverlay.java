/*
 * Shows a progress overlay in the attached container. updateState adds the view at once and, 250
 * ms later, switches the progress widget to success or fail; detach cancels the pending switch,
 * stops the animation and removes the view. attachTo must run first, because it sets the
 * container, the activity and progressBar.
 */
package widget.loading;

import android.view.ViewGroup;


import cn.talrolor.promotion.R;

import pub.core.egret.view.loading.QfqStyleProgress;

/**
 * 界面加载状态展示，加载中、成功、失败
 *
 */
public class LoadingOverlay extends AbstractLoadingView {
    private QfqStyleProgress progressBar;

    /**
     * 根据加载状态值更新ui展示
     *
     * @param state 加载状态值
     */
    @Override
    public void updateState(int state) {
        // Only the latest task is kept in delayedTask, so detach cancels only that one and tasks
        // from earlier calls still run. For example, calling updateState(2) and then detach 100 ms
        // later means the success switch never happens.
        handler.postDelayed(delayedTask = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case AbstractLoadingView.STATE_LOADING:
                        // The loading state changes nothing here; the overlay is shown by the add
                        // below.
                        break;
                    case AbstractLoadingView.STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Skips the switch when the widget is already in the success
                                // state, so repeated success updates do not replay
                                // showLoadSuccess.
                                if (progressBar.getStatus() != QfqStyleProgress.Status.LoadSuccess) {
                                    progressBar.setStatus(QfqStyleProgress.Status.LoadSuccess);
                                    progressBar.showLoadSuccess();
                                }
                            }
                        });
                        break;
                    case AbstractLoadingView.STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressBar.getStatus() != QfqStyleProgress.Status.LoadFail) {
                                    progressBar.setStatus(QfqStyleProgress.Status.LoadFail);
                                    progressBar.showLoadFail();
                                }
                            }
                        });
                        break;
                }
            }
        }, 250);

        // Adds the view without waiting for the delay. Index 1 means the container must already
        // hold at least one child, or addView throws IndexOutOfBoundsException.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Skips the add whenever the view already has a parent, so repeated updates
                    // add it only once.
                    if (contentView.getParent() == null) {
                        containerRef.get().addView(contentView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            });
        }
    }

    @Override
    public void attachTo(ViewGroup uiView) {
        super.attachTo(uiView);
        progressBar = contentView.findViewById(R.id.progress);
    }

    @Override
    public void detach() {
        if (delayedTask != null && handler != null) {
            handler.removeCallbacks(delayedTask);
        }
        if (progressBar != null) progressBar.clearAnimation();
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    containerRef.get().removeView(contentView);
                }
            });
        }
    }
}
