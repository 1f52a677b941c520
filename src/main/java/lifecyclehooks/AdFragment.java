package lifecyclehooks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity lifecycle callbacks that pass every event on to the callbacks added with addListener,
 * so several hooks can share one registration with the Application.
 */
public class AdFragment implements Application.ActivityLifecycleCallbacks {
    /**
     * Not synchronized. Activity lifecycle callbacks arrive on the main thread, so adding
     * listeners belongs there too.
     */
    private final List<AdFragment> listeners = new ArrayList<>();

    public void addListener(AdFragment listener) {
        // Null is refused. Adding itself would recurse without end, and a duplicate would receive
        // every event twice. Longer cycles, such as A adding B and B adding A, are not caught.
        if (listener != null && listener != this && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // A copy is iterated, so a listener may add listeners during dispatch without a
        // ConcurrentModificationException. Those join from the next event.
        for (AdFragment listener : new ArrayList<>(listeners)) {
            listener.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        for (AdFragment listener : new ArrayList<>(listeners)) {
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        for (AdFragment listener : new ArrayList<>(listeners)) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        for (AdFragment listener : new ArrayList<>(listeners)) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        for (AdFragment listener : new ArrayList<>(listeners)) {
            listener.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        for (AdFragment listener : new ArrayList<>(listeners)) {
            listener.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        for (AdFragment listener : new ArrayList<>(listeners)) {
            listener.onActivityDestroyed(activity);
        }
    }
}
