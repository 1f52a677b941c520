/*
 * Shares one visibility flag and a table of keyed tasks through the single instance returned by
 * getInstance. The flag lives in LiveData, so lifecycle-bound observers hear changes and isVisible
 * can poll it. Tasks are stored with schedule and later posted to the main thread by runIfPending.
 */
package app.ui.state;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.util.LazyValue;

public class MainThreadTaskRunner {
    private static LazyValue<MainThreadTaskRunner> sharedInstance = new LazyValue<MainThreadTaskRunner>() {
        @Override
        public MainThreadTaskRunner create() {
            return new MainThreadTaskRunner();
        }
    };
    private final MutableLiveData<Boolean> visibleState;
    private final Map<Object, Runnable> pendingTasks;
    private final Handler mainHandler;

    public MainThreadTaskRunner() {
        visibleState = new MutableLiveData<>();
        pendingTasks = new HashMap<>();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static MainThreadTaskRunner getInstance() {
        return sharedInstance.getValue();
    }


    public void unobserve(LifecycleOwner owner) {
        visibleState.removeObservers(owner);
    }

    public boolean isVisible() {
        // Reads false until a value is first set.
        return visibleState.getValue() != null && visibleState.getValue();
    }

    public void schedule(String key, Runnable driver) {
        if (TextUtils.isEmpty(key) || driver == null) return;

        // A second task under the same key replaces the first.
        pendingTasks.put(key, driver);
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        visibleState.observe(owner, observer);
    }

    public void setVisible(boolean visible) {
        // setValue is allowed only on the main thread. Other threads use postValue, and several
        // posts before it runs deliver only the last value.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            visibleState.setValue(visible);
        } else {
            visibleState.postValue(visible);
        }
    }

    /**
     * The task stays in the map, so each call posts it again. It is looked up when the post runs,
     * so a task rescheduled in between is the one executed.
     */
    public boolean runIfPending(String key) {
        if (!pendingTasks.containsKey(key)) return false;

        mainHandler.post(() -> runTask(key));
        return true;
    }

    private void runTask(String key) {
        pendingTasks.get(key).run();
    }
}
