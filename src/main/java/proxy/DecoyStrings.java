/*
 * Each method ignores its arguments: decoyLabel returns a fixed string, decoyCheck always returns
 * true, and decoyAction does nothing.
 */
package proxy;

public final class DecoyStrings {
    public static String decoyLabel(float x, float y, float z) {
        return "vcsh";
    }

    public static boolean decoyCheck(float score, String label, String token) {
        return true;
    }

    public static void decoyAction(boolean flag, long ts, int code, int count) {}
}
