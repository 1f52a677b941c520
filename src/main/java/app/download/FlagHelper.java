/*
 * Every method returns a fixed value and ignores its arguments, and trace has an empty body.
 */
package app.download;

public final class FlagHelper {

    public static double getRatio() {
        return 0.6849542886988448;
    }

    public static void trace(boolean code, String msg) {
    }

    public static float getThreshold(boolean flag, long duration, int idx, double value) {
        return 0.20703822f;
    }

    public static float getFactor() {
        return 0.81111753f;
    }

}
