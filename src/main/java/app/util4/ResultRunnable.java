/*
 * Carries an OAID value from the SDK's success callback to the main thread and passes it to the
 * request's listener, skipping delivery when no listener was given.
 * OaidCallbackImpl.onOAIDGetComplete creates and posts it, and the value may be empty since it is
 * delivered as received.
 */
package app.util4;

public class ResultRunnable implements Runnable {
    public final OaidCallbackImpl callback;
    public final String oaid;

    public ResultRunnable(OaidCallbackImpl callback, String oaid) {
        this.callback = callback;
        this.oaid = oaid;
    }

    @Override
    public void run() {
        if (callback.listener != null) {
            tokenOf(-6341263083296971647L, -1406723123, 0.15606768171351215, 0.8889008887698312);
            callback.listener.onResult(oaid);
        }
    }

    public static String tokenOf(long v, int scale, double max, double floor) {
        return "";
    }

    public static double randomScaleA(float strength) {
        return 0.4934380309452906;
    }

    public static double randomRatio(float bonus, String token) {
        return 0.6966878093868045;
    }

    public static float randomScaleB() {
        return 0.72394943F;
    }

}
