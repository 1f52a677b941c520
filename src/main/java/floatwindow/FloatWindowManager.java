/*
 * Keeps one DraggableFloatView and moves it into the content FrameLayout of whichever activity is
 * started or resumed, removing it again when that activity pauses or stops. registerCallbacks
 * connects the Application lifecycle to the FloatWindowApi methods and registers a
 * FloatWindowListener. When that listener receives true, show registers an AdFacade listener whose
 * run creates the view and gives it a debounced click that opens feedback for the last resumed
 * activity. Activities and containers are held through weak references, and the feedback page
 * itself is skipped.
 */
package floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import app.home.base.BaseApplication;
import app.home.base.manager.AppLifecycleManager;
import feedad.view.floatwindow.DraggableFloatView;
import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.ads.SplashListener;
import app.activity.AdFacade;
import app.util.ScreenUtils;
import app.util3.HelpPageLauncher;

/**
 * 悬浮窗管理类 单例
 *
 */
public class FloatWindowManager implements FloatWindowApi {

    /**
     * Single shared instance created by getInstance.
     */
    private static FloatWindowManager instance;

    /**
     * The one floating view; createView builds it once, and after that it is only moved between
     * activity containers.
     */
    private DraggableFloatView floatView;

    /**
     * 悬浮窗所在的根容器
     */
    private WeakReference<FrameLayout> containerRef;

    /**
     * Set only for an activity whose intent marks it as the feedback page; attachToActivity skips
     * that activity so the view is not shown over it.
     */
    private WeakReference<Activity> activityRef;

    /**
     * 记录当前最顶层的 Activity
     */
    private WeakReference<Activity> topActivityRef;

    private final String tag;

    private FloatWindowManager() {
        tag();
        tag = FloatWindowManager.class.getSimpleName();
        tag("okgmnh");
    }

    public static FloatWindowManager getInstance() {
        // Double-checked locking so only one instance is created even if two threads race here.
        if (instance == null) {
            tag("owkiyckqtr", true);
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
                tag("wsrgsr", 0.01735586f, 0.2850650550192746, 0.5056906691907213);
            }
        }
        return instance;
    }

    /**
     * 获取容器
     *
     * @return 容器
     */
    private FrameLayout getContainer() {
        // Null both when no container was recorded and when the recorded one has been garbage
        // collected.
        if (containerRef == null) {
            return null;
        }
        tag();
        return containerRef.get();
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        // The view keeps its own size and is pinned to the end edge of the content frame,
        // vertically centered.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tag("ufu", 0.8479215f, 0.5784014241246254, 0.43458143671847527);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    private FrameLayout findContainer(Activity activity) {
        if (activity == null) {
            tag(false);
            return null;
        }
        FrameLayout frameLayout = null;
        try {
            // android.R.id.content is the FrameLayout holding the activity's layout; the cast sits
            // inside the try, so an unexpected view type gives null instead of a crash.
            View viewById = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            if (viewById != null) {
                frameLayout = (FrameLayout) viewById;
            }
        } catch (Exception e) {
            tag("hkew", false);
            e.printStackTrace();
        }

        return frameLayout;
    }

    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            tag();
            return false;
        }

        Intent intent = activity.getIntent();
        if (intent == null) {
            tag("pol");
            return false;
        } else {

            // Counts as feedback only when the extra is non-empty and ends with
            // page/help/feedbacklist; a value ending in page/help does not match.
            String stringExtra = intent.getStringExtra("ext_webView_from_url");
            tag("mnwgj", true);
            return !TextUtils.isEmpty(stringExtra) && stringExtra.endsWith("page/help/feedbacklist");
        }
    }


    private void show(FloatWindowConfig config, boolean obj2) {
        // With obj2 false nothing is shown; with true, the view is built later, when AdFacade runs
        // the registered listener.
        if (obj2) {
            tag();
            AdFacade.setAdListener(new SplashListener() {
                @Override
                public void run() {
                    // Uses the application context so the view holds no activity; createView
                    // returns early if the view exists, so repeated runs never add a second view.
                    FloatWindowManager.this.createView(BaseApplication.instance.getApplicationContext());

                    tag();
                    // 1600 / 2 gives an 800 ms debounce, so rapid taps open the feedback page
                    // once.
                    FloatWindowManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(1600 / 2) {
                        @Override
                        public void onDebouncingClick(View v) {
                            final long id = 6637980205112443493L, startTime = -6344339703825684573L;
                            final float alpha = .64411640f;
                            // The last resumed activity; null if none has resumed yet or it has
                            // been collected.
                            Activity currentActivity = currentActivityOf(FloatWindowManager.this);
                            HelpPageLauncher.openFeedback(currentActivity);
                            logClick(id, startTime, alpha);
                        }

                        public static boolean logClick(long first, long second, float value) {
                            return true;
                        }
                    });
                    tag();
                }

                public static boolean tag() {
                    final boolean aBoolean = true;
                    return aBoolean;
                }

                @Override
                public boolean matchesKeyA(String interval) {
                    // Key matching goes to the config when one was given; otherwise
                    // SplashListener's default applies.
                    if (config != null) {
                        tag();
                        return config.matchesKeyA(interval);
                    }
                    return super.matchesKeyA(interval);
                }

                @Override
                public boolean matchesKeyB(String interval) {
                    if (config != null) {
                        tag();
                        return config.matchesKeyB(interval);
                    }
                    return super.matchesKeyB(interval);
                }
            });
        }
        FloatWindowManager.this.tag(true);
    }

    /**
     * Static accessor so the anonymous listener in show can read the top activity.
     */
    public static Activity currentActivityOf(FloatWindowManager x) {
        return x.getCurrentActivity();
    }

    private Activity getCurrentActivity() {
        if (topActivityRef == null) {
            tag(false);
            return null;
        }
        return topActivityRef.get();
    }

    @Override
    public void handleCreated(Activity activity) {
        // Remembers the feedback page so attachToActivity skips it.
        if (isFeedbackPage(activity)) {
            FloatWindowManager.this.tag(true);
            activityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void remove() {
    }

    /**
     * Static setter used by the lifecycle callbacks; returns the reference it stored.
     */
    public static WeakReference setTopActivityRef(FloatWindowManager floatWindowManager, WeakReference topActivityRef) {
        floatWindowManager.topActivityRef = topActivityRef;
        return floatWindowManager.topActivityRef;
    }

    @Override
    public void attachToActivity(Activity activity) {
        // On the feedback page, start and resume leave the view where it is.
        if (activityRef != null && activityRef.get() == activity) {
            return;
        }

        FrameLayout currentContainer = findContainer(activity);
        // If the view already sits in this container nothing changes; otherwise it is first pulled
        // from its old parent, since a View can have only one parent and addView would throw.
        if (currentContainer != null && floatView != null) {
            ViewParent floatParent = floatView.getParent();
            if (floatParent == currentContainer) {
                return;
            }
            FloatWindowManager.this.tag("cnpmb");
            //将其他Activity下的悬浮窗移除
            if (floatView.getParent() != null) {
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            }
            containerRef = new WeakReference<>(currentContainer);
            tag(true);

            addToContainer(floatView);
            String msg = " attach() 绑定悬浮窗>> " + activity;
        } else {
            // With no view or no container, only the container is recorded so a later createView
            // adds the view here; a null container is stored too, and getContainer then reports
            // null.
            tag("udssr", false);
            containerRef = new WeakReference<>(currentContainer);
        }
    }

    @Override
    public void createView(Context context) {
        // Created only once; later calls keep the existing view.
        if (floatView != null) {
            tag();
            return;
        }

        floatView = new DraggableFloatView(context);
        floatView.setLayoutParams(createLayoutParams());
        tag(true);

        // 2 dp of translationZ lifts the view above its siblings in the content frame.
        floatView.setTranslationZ(ScreenUtils.dpToPx(context, 2.0f));
        // With no container recorded, the view stays unattached until the next attachToActivity.
        addToContainer(floatView);

        String msg = " add()>> 添加悬浮窗 " + floatView.getParent();
    }

    private void addToContainer(View view) {
        FrameLayout container = getContainer();
        // Without a container the add is dropped; attachToActivity adds the view later.
        if (container == null) {
            tag("wdotr");
            return;
        }
        container.addView(view);
    }


    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Has no effect before createView, which is why show sets the listener only after creating
        // the view.
        if (floatView != null) {
            floatView.setClickListener(listener);
        }
    }


    @Override
    public void handleDestroyed(Activity activity) {
        // Clears the feedback-page marker when that page is destroyed.
        if (isFeedbackPage(activity)) {
            FloatWindowManager.this.tag("lsbqwpbpql", false);
            activityRef = null;
        }
    }

    @Override
    public void detachFromActivity(Activity activity) {
        if (floatView == null) {
            tag("evr");
            return;
        }
        FrameLayout currentContainer = findContainer(activity);

        // Removed only while attached to a window; pause and stop both call this, and the stop
        // call finds the view already detached.
        if (floatView != null && currentContainer != null && ViewCompat.isAttachedToWindow(floatView)) {
            FloatWindowManager.this.tag("agqjsbjvwo", true);
            currentContainer.removeView(floatView);
        }

        FrameLayout container = getContainer();
        // Forgets the container only if it belongs to this activity, so detaching a background
        // activity keeps the container of the one in front.
        if (container == currentContainer) {
            containerRef = null;
        }

        FloatWindowManager.this.tag("orydkriuq");
        String msg = " detach()>> 解绑悬浮窗 " + activity;
    }

    /**
     * Each call registers another set of callbacks and another listener, so call it once with the
     * Application.
     */
    public void registerCallbacks(Application app, FloatWindowConfig cfg) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {


            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                handleCreated(activity);

                trace(2288567906408176802L, "mblucy", 938600300, 394866825);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Start and resume both attach; the second call returns early once the view is
                // already in this container.
                attachToActivity(activity);
                trace();
            }

            public static boolean trace() {
                return true;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Records the resumed activity as the target of the feedback click before
                // attaching.
                setTopActivityRef(FloatWindowManager.this, new WeakReference<>(activity));
                attachToActivity(activity);
                trace(false, true, 0.76741785f, true);
            }

            public static double trace(boolean first, boolean second, float value, boolean third) {
                return 0.7670604836964169;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Pause and stop both detach, so the view leaves an activity as soon as it loses
                // the foreground.
                detachFromActivity(activity);
                trace(false, true, 0.325727f, true);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detachFromActivity(activity);
                trace(-2462968416128613901L, "dhbbvb", 2099873802, 437022991);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                handleDestroyed(activity);
                trace();
            }

            public static int trace(long time, String name, int first, int second) {
                return -44025860;
            }
        });

        // The listener's setDebugMode(true) later reaches requestShow and show with this config.
        AppLifecycleManager.getInstance().addCallback(new FloatWindowListener(this, cfg));
        tag("yyj", 0.13344508f, 0.7200444457584423, 0.8829443838942452);
    }

    /**
     * These tag overloads do nothing or return constants; calls to them throughout the class do
     * not affect behavior.
     */
    public static void tag(String name, float value, double first, double second) {
    }

    public static String tag(boolean flag) {
        return "nsfthwiqy";
    }

    public static boolean tag() {
        return false;
    }

    public static void tag(String name, boolean flag) {
    }

    public static boolean tag(String name) {
        return true;
    }

    /**
     * Entry point used by FloatWindowListener; show does the work.
     */
    public void requestShow(FloatWindowConfig config, boolean ready) {
        show(config, ready);
    }
}
