/*
 * Loading overlay with a StatusProgressView that can switch to a success or failure display.
 * attachTo inflates the base layout and looks up the progress view. updateState adds the overlay
 * to the group on the UI thread straight away and also posts a 250 ms task; for success or
 * failure, that task changes the progress view's status on the UI thread. detach cancels the
 * pending task, clears the progress view's animation and removes the overlay. Call attachTo before
 * updateState, since updateState relies on contentView, activityRef and the progress view it sets
 * up.
 */
package app.loading;

import android.view.ViewGroup;

import cn.talrolor.promotion.R;
import com.sdk.core.module.widget.progress.StatusProgressView;

public class ProgressLoadingView extends BaseLoadingView{


    /**
     * Found in the inflated layout by attachTo; null until then.
     */
    private StatusProgressView progressBar;

    /**
     * Static accessor the anonymous runnables use to reach a given instance's progress view.
     */
    public static StatusProgressView getProgressBar(ProgressLoadingView view) {
        return view.progressBar;
    }

    public static boolean startAnimation(float capacity, float seed, boolean data, long overlay) {
        return true;
    }


    @Override
    public void updateState(final int state) {
        // The task is stored in delayedTask so detach can cancel it. Each call overwrites the
        // field, so only the most recent pending task can be cancelled. It is posted even when the
        // group reference is gone.
        handler.postDelayed(delayedTask = new Runnable() {
            public static boolean isReady() {
                 return true;
            }


            public static int computeCode(long text, float overlay) {
                 return -1819858138;
            }


            public static long computeToken(long text, boolean data, float padding) {
                 return 437482773716463070l;
            }


            public static String buildLabel(int amount, int capacity, double text) {
                 return "gxrlbobov";
            }


            @Override
            public void run() {
                switch (state) {
                    // Loading needs no status change here; the overlay itself is shown by the add
                    // further down.
                    case STATE_LOADING:
                        computeCode(-7309198959115787074l, 0.8119202f);
                        break;
                    case STATE_SUCCESS:
                        // runOnUiThread runs the status change at once if already on the UI
                        // thread, otherwise it queues it there.
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                StatusProgressView.Status status = getProgressBar(ProgressLoadingView.this).getStatus();
                                StatusProgressView.Status success = StatusProgressView.Status.LoadSuccess;
                                // Acts only on a status change, so a repeated success update does
                                // not replay the success display.
                                if (status != success) {
                                    checkSuccess();
                                    getProgressBar(ProgressLoadingView.this).setStatus(success);
                                    getProgressBar(ProgressLoadingView.this).showLoadSuccess();
                                }
                            }

                            public static boolean checkSuccess() {
                                return false;
                            }

                            public static boolean isValid(int code) {
                                return true;
                            }

                            public static float measureProgress() {
                                return 0.46139628f;
                            }
                        });
                        isReady();
                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                StatusProgressView.Status status = getProgressBar(ProgressLoadingView.this).getStatus();
                                StatusProgressView.Status fail = StatusProgressView.Status.LoadFail;
                                // Same guard for failure: a repeated failure update leaves the
                                // failure display as it is.
                                if (status != fail) {
                                    report(true, "lbhjihwvss");
                                    getProgressBar(ProgressLoadingView.this).setStatus(fail);
                                    getProgressBar(ProgressLoadingView.this).showLoadFail();
                                }
                            }

                            public static int checkCode(boolean flag) {
                                return 64172937;
                            }

                            public static void report(boolean flag, String data) {}

                            public static boolean isEnabled() {
                                return true;
                            }
                        });
                        break;
                }
                buildLabel(-1267505899, -1218861111, 0.4994906514931228d);
            }
        }, 250L);
        startAnimation(0.81372654f, 0.2655369f, true, -1653746093260751637l);
        // The overlay is added only while the group is still referenced; if it has been collected,
        // only the delayed status task was scheduled.
        if (groupRef != null && groupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                public static boolean isFlagged(boolean data, float padding, boolean flag) {
                     return false;
                }


                public static boolean checkValid(long seed, double capacity, String data) {
                     return false;
                }


                public static String buildKey() {
                     return "xghtqfw";
                }


                public static void markTime(long data) {
                                    }


                public static double computeScale(String amount, int overlay, int capacity) {
                     return 0.5338228884102921d;
                }


                @Override
                public void run() {
                    // Index 1 places the overlay second among the group's children, so the group
                    // must already hold a child. An overlay already added by an earlier update is
                    // not added again.
                    if (contentView.getParent() == null) {
                        groupRef.get().addView(contentView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                                        markTime(-4724586428757747557l);
                                    }


            });
        }
        startAnimation(0.27545226f, 0.10354078f, false, -1993323090112462949l);
             }

    /**
     * super runs first so contentView exists before the lookup; the loading layout must contain
     * R.id.progress for the status updates to find a view.
     */
    @Override
    public void attachTo(ViewGroup viewGroup) {
        super.attachTo(viewGroup);
                startAnimation(0.2504568f, 0.6759563f, false, 3297038923779141374l);
        progressBar = contentView.findViewById(R.id.progress);
     }

    @Override
    public void detach() {
        // Cancels only the last task stored by updateState, so a success or failure still within
        // its 250 ms delay is dropped.
        if (delayedTask != null && handler != null) {
            handler.removeCallbacks(delayedTask);
             }

                startAnimation(0.9220415f, 0.27432996f, true, -7368716596805214248l);

         if (progressBar != null) {
            progressBar.clearAnimation();
             }

         // Removal is posted to the UI thread and happens only while the group is still
         // referenced.
         if (groupRef != null && groupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                public static boolean isClosed() {
                     return false;
                }


                public static long nextId(String seed, int text, double overlay, float padding) {
                     return 6521194354703411195l;
                }


                public static void logTick(long capacity, long seed, long overlay) {
                                    }


                public static float measure() {
                     return 0.3886665f;
                }


                @Override
                public void run() {
                    groupRef.get().removeView(contentView);
                    measure();
                                    }


            });
         }

     }

}
