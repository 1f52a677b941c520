/*
 * Static argument checks: check ignores its value, and isValid always returns true.
 */
package app.jsbridge;

public final class ArgChecks {
    public static void check(double value) {
    }

    public static boolean isValid(boolean flag, String text, boolean flag2) {
        return true;
    }
}
