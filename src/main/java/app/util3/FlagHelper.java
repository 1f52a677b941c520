/*
 * Two static helpers: checkFlag always returns false, and logFlag does nothing.
 */
package app.util3;

public class FlagHelper {

    public static boolean checkFlag(long l, double d) {
        return false;
    }

    public static void logFlag(long l, double d) {
    }
}
