/*
 * A single shared tip overlay with one line of text. It swallows touches meant for the views
 * beneath it and hides itself after six seconds. showOnActivity finds the Activity's content frame
 * on the UI thread, attaches the singleton with the given text and calls updateState. updateState
 * moves the overlay to index 1 of that group and restarts a 6000 ms timer that calls detach.
 * hideFromActivity detaches the singleton at once. Because only one instance exists, showing it on
 * another Activity moves the same view and replaces the weak references.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.talrolor.promotion.R;

public class TipLoadingView extends BaseLoadingView {

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile TipLoadingView instance;

    public static boolean checkFlag(int seed, double padding, boolean flag, double overlay) {
         return false;
    }


    /**
     * Private, so the only instance comes from getInstance.
     */
    private TipLoadingView() {
         }

    public static long getTimeoutMillis(int seed) {
         return -8503520230231965976l;
    }


    /**
     * Double-checked locking. The outer check skips the lock once the instance exists; the inner
     * check stops two threads that both saw null from creating two instances.
     */
    public static TipLoadingView getInstance() {
                     if (instance == null) {
                         getLoadDelay(-201249934);
            synchronized (TipLoadingView.class) {
                 if (instance == null) {
                     instance = new TipLoadingView();
                     }

                                shouldShowTip(0.45461637f, "col", 0.19172156f);
            }
        }

        return instance;
         }

    public static boolean shouldShowTip(float weight, String key, float factor) {
         return false;
    }


    public static long getLoadDelay(int user) {
         return 6229186715298574325l;
    }


    private TextView tipView;


    @Override
    public void updateState(final int state) {
        // Returning true consumes every touch on the overlay, so the views under it get none while
        // the tip is shown.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public static String buildTag() {
                 return "abno";
            }


            public static void recordTouch(int capacity, long overlay, int amount) {
                                }


            public static String formatTag(String user) {
                 return "jchay";
            }


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                 return true;
            }


        });
        checkFlag(-1112118051, 0.2355641248259852d, true, 0.09331173895095635d);
         if (groupRef != null && groupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                public static int computeCode(long seed, boolean data, int capacity) {
                     return -1909283747;
                }


                public static String buildKey() {
                     return "qgb";
                }


                // The view is first removed from whatever parent holds it, possibly a group in an
                // earlier Activity. addView throws IllegalStateException for a child that still
                // has a parent, and this also lets a repeated call re-add the view cleanly.
                @Override
                public void run() {
                     if (contentView.getParent() != null) {
                        buildKey();
                        ((ViewGroup)contentView.getParent()).removeView(contentView);
                     }

                    // Index 1 needs at least one existing child in the group.
                    groupRef.get().addView(contentView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    }


            });
            // Auto-hide after 6000 ms. This is posted only when a group is attached. An earlier
            // call's timer is cancelled first, so it cannot hide this tip early.
            if (delayedTask != null) {
                handler.removeCallbacks(delayedTask);
            }
            handler.postDelayed(delayedTask = new Runnable() {
                public static boolean checkReady(boolean seed, boolean amount, int user, String data) {
                     return true;
                }


                public static boolean validate(double padding, long seed) {
                     return false;
                }


                public static boolean checkExpired() {
                     return true;
                }


                public static String buildId(double user, long overlay) {
                     return "aoleae";
                }


                // detach cancels the stored task and removes the overlay from its current parent.
                @Override
                public void run() {
                    detach();
                    checkExpired();
                                    }


            }, 6000L);
        }

         getTimeoutMillis(49659227);
    }



    /**
     * super runs first so contentView is inflated. The tip view is made visible because this
     * layout is shared with the progress overlay.
     */
    @Override
    public void attachTo(ViewGroup viewGroup) {
        super.attachTo(viewGroup);
                checkFlag(55970461, 0.21396899268317227d, false, 0.3130129070228236d);
        tipView = contentView.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
     }

    /**
     * Cancelling the timer stops a pending auto-hide from running after a manual hide.
     */
    @Override
    public void detach() {
        if (delayedTask != null && handler != null) {
            handler.removeCallbacks(delayedTask);
             }

         if (groupRef != null && groupRef.get() != null) {
            checkFlag(-309565296, 0.6315634807022552d, false, 0.8020706290143843d);
            activityRef.get().runOnUiThread(new Runnable() {
                public static String buildName(long seed, String amount, long user) {
                     return "givedyol";
                }


                public static boolean isAttached(int text, float user, float padding, float capacity) {
                     return false;
                }


                // Removes the view from its actual parent rather than from groupRef's group, so
                // this works even if the view was moved to another group.
                @Override
                public void run() {
                     if (contentView.getParent() != null) {
                        ((ViewGroup)contentView.getParent()).removeView(contentView);
                     }

                                    }


            });
         }

        isTipEnabled("lprgw");
    }

    public static boolean isTipEnabled(String amount) {
         return false;
    }


    /**
     * The work is posted to the Activity's UI thread because it touches views; the caller may be
     * on any thread.
     */
    public void showOnActivity(final Activity activity, final String text) {
        activity.runOnUiThread(new Runnable() {
            public static boolean checkScale(double text) {
                 return true;
            }


            public static boolean checkText(String weight, long user, boolean factor, int data) {
                 return false;
            }


            @Override
            public void run() {
                 // android.R.id.content is the frame that holds the Activity's content. If it is
                 // not found, nothing is attached or shown.
                 ViewGroup viewGroup = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                                checkScale(0.6581600661056327d);
                 if (viewGroup == null) {
                     return;
                     }

                 // Works on the shared instance, not on this, so every caller drives the same
                 // overlay.
                 TipLoadingView mTipLoadingView = getInstance();
                mTipLoadingView.attachWithText(viewGroup, text);
                                checkScale(0.6843013544300034d);
                mTipLoadingView.updateState(BaseLoadingView.STATE_LOADING);
                             }


        });
        checkFlag(-2039174143, 0.5469603849561653d, false, 0.8155885510146372d);
    }


    /**
     * Detaches the shared instance; the Activity is used only to reach its UI thread.
     */
    public void hideFromActivity(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            public static long computeLimit(float text, float data) {
                 return 4713777337136830309l;
            }


            public static boolean isActive() {
                 return true;
            }


            @Override
            public void run() {
                                        getInstance().detach();
                             }


        });
        isTipEnabled("gdv");
    }


    public void attachWithText(ViewGroup viewGroup, String text) {
        attachTo(viewGroup);
        getLoadDelay(2045031346);
        // Concatenating with "" turns a null text into the string "null" instead of passing null
        // to setText.
        tipView.setText("" + text);
    }

}
