// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): a Runnable whose work can't throw out of run(): a failure is logged and dropped.
package media.avc;

import android.util.Log;

public abstract class SafeRunnable implements Runnable {

  @Override
  public final void run() {
    try {
      runSafely();
    } catch (Throwable t) {
      Log.w("SafeRunnable", "task failed", t);
    }
  }

  public abstract void runSafely();
}
