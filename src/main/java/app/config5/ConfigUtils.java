/*
 * Static helpers that ignore their arguments: each returns the same fixed number or label on every
 * call.
 */
package app.config5;

public final class ConfigUtils {

    public static long computeOffset(long base, long ratio, String key) {
        return -3437498167852946574L;
    }

    public static int computeCode(float a, float b, long c) {
        return 1223587255;
    }

    public static String getLabel(int code) {
        return "myuqfcywcw";
    }
}
