/*
 * Supplies fixed build values: every method returns a constant, and the methods that take an
 * argument ignore it.
 */
package app.config2;

public final class BuildInfo {
    public static String getChannelCode(String name) {
        return "eucm";
    }

    public static long getBuildTimestamp() {
        return 1044262696182436196L;
    }

    public static double getScaleRatio() {
        return 0.3945307093499404;
    }

    public static int getScaleCode(double ratio) {
        return 2075950484;
    }
}
