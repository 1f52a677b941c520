package activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import app.home.base.BaseApplication;

/**
 * Holds the activity at the top (the last one resumed and not yet destroyed), for helpers that
 * need an activity without being given one (ToastUtils2). It registers itself with the
 * Application on first use; register() lets the Application do so at start.
 */
public class TopActivityHolder implements Application.ActivityLifecycleCallbacks {
    /**
     * volatile so the double-checked creation in getInstance hands other threads a fully built
     * holder.
     */
    private static volatile TopActivityHolder instance;

    private WeakReference<Activity> top;
    private Application registeredWith;

    public static TopActivityHolder getInstance() {
        if (instance == null) {
            synchronized (TopActivityHolder.class) {
                if (instance == null) {
                    instance = new TopActivityHolder();
                    // Registers once, inside the lock. If BaseApplication.instance is still null
                    // here, register ignores it and only a later register(application) call starts
                    // tracking.
                    instance.register(BaseApplication.instance);
                }
            }
        }
        return instance;
    }

    public synchronized void register(Application application) {
        // Null and repeat calls are ignored, so the callbacks are never added twice for one
        // Application.
        if (application == null || application == registeredWith) {
            return;
        }
        // A different Application takes over: the old one stops reporting to this holder.
        if (registeredWith != null) {
            registeredWith.unregisterActivityLifecycleCallbacks(this);
        }
        registeredWith = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Activity getActivity() {
        Activity activity = top == null ? null : top.get();
        // A finishing activity counts as none, so callers never get a screen that is closing.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Set on creation too, so an activity is known before its first resume.
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the held activity clears it; destroying an activity behind the top leaves the top
        // in place.
        if (top != null && top.get() == activity) {
            top = null;
        }
    }
}
