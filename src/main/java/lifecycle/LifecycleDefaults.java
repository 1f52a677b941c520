/*
 * Gives one static method for each lifecycle callback, from create through destroy. Each method
 * takes an observer and an owner, and each body is empty, so every call returns at once with no
 * effect.
 */
package lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDefaults {

    public static void onCreate(DefaultLifecycleObserver obj, LifecycleOwner owner) {}

    public static void onStart(DefaultLifecycleObserver obj, LifecycleOwner owner) {}

    public static void onResume(DefaultLifecycleObserver obj, LifecycleOwner owner) {}

    public static void onPause(DefaultLifecycleObserver obj, LifecycleOwner owner) {}

    public static void onStop(DefaultLifecycleObserver obj, LifecycleOwner owner) {}

    public static void onDestroy(DefaultLifecycleObserver obj, LifecycleOwner owner) {}
}
