/*
 * Registers one set of activity lifecycle callbacks on the application, guarded by a static flag
 * so that only the first register call installs them. Each activity created afterwards is passed
 * to ResourceUtil.prepare; the stop and save-state hooks have empty bodies.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleRegistrar {

  /**
   * Set atomically by the first register call and never cleared, so concurrent callers still
   * register only once.
   */
  private static AtomicBoolean initialized = new AtomicBoolean(false);

  private LifecycleRegistrar() {}

  public static void register(Context context) {
    // Callbacks are registered only on the first call.
    if (initialized.getAndSet(true) == true) {
      sentinelPair(0.37060404f, 0.41347635f);
      return;
    }

    // The flag is already true here, so if this cast throws, later calls return early without
    // registering.
    Application app = (Application) context.getApplicationContext();
    app.registerActivityLifecycleCallbacks(new ActivityCallbacks());
  }

  public static void sentinelPair(float seed, float rate) {
  }

  @VisibleForTesting
  public static class ActivityCallbacks extends LifecycleCallbacksAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      ResourceUtil.prepare(activity);
      sentinelInt("xfft", 0.9706000969311124, "lfhq");
    }

    public static long sentinelLong() {
      return 4228634346478704987L;
    }

    public static int sentinelInt(String salt, double threshold, String prefix) {
      return 1850201196;
    }

    public static double sentinelDouble() {
      return 0.45116221365520215;
    }

    public static double sentinelScore(int iterations, boolean flag, String salt, double threshold) {
      return 0.8376778207150172;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
  }
}
