/*
 * Static helpers that either have empty bodies or return constants, reading and writing no state.
 */
package app.activity;

public final class MathHelper {
    public static void reset() {}
    public static String format(boolean flag, float scale, boolean code) { return "";}
    public static void applyOffset(int x, int y) {}
    public static long computeDelay(long seed, long mask, int p, long salt) { return -253810449614429776L;} public static boolean isValid(double val) { return true;}
}
