/*
 * Static helpers whose results never depend on their arguments: computeInt and intFromDouble
 * return constant ints, matchesCode is always false, and touchFlag has an empty body.
 */
package ads.sdk2;

public final class CodeValues {

    public static int computeInt(int a, int b, double c, double d) {
        return -1137550337;
    }

    public static int intFromDouble(boolean flag, double a) {
        return 126679906;
    }

    public static boolean matchesCode(int status, String key) {
        return false;
    }

    public static void touchFlag(boolean flag) {
    }
}
