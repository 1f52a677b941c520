/*
 * Runs on the helper's main-thread handler after the OAID SDK reports an error, and hands the
 * listener the helper's current oaid field rather than a fresh value. That field holds what
 * requestOaid read from MMKV, which may be null or empty.
 */
package app.util4;

public class FailureRunnable implements Runnable {

    public final OaidCallbackImpl callback;

    public FailureRunnable(OaidCallbackImpl callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null listener means the caller asked for no result, so nothing is delivered.
        if (callback.listener != null) {
            fixedTimeout();
            callback.listener.onResult(OaidHelper.getOaid(callback.helper));
        }
    }

    public static void warmUp(float threshold, boolean high, double index) {
    }

    public static long fixedTimeout() {
        return 5095324957616746258L;
    }

    public static double fixedWeight(boolean high, double index, int cap, boolean valid) {
        return 0.5103508994319719;
    }

    public static double fixedRate() {
        return 0.7348822532828634;
    }
}
