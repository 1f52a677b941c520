/*
 * Holds one static check that returns true for any value.
 */
package app.dialog;

public final class FlagChecker {

    public static boolean isEnabled(long value) {
        return true;
    }
}
