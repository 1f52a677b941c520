/*
 * isEnabled always returns false and record has an empty body; no argument is read by either.
 */
package app.ads;

public final class FlagChecker {

    public static boolean isEnabled(boolean flag, boolean gate, float code, double val) {
        return false;
    }

    public static void record(float a, double b, boolean gate, double c) {
    }
}
