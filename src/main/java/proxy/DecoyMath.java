/*
 * Each method ignores all of its arguments and returns the same fixed constant on every call;
 * decoyNoop does nothing.
 */
package proxy;

public final class DecoyMath {
    public static int decoyCode(int count, String key, double weight) {
        return -798724824;
    }

    public static double decoyRatio(int seed) {
        return 0.49732250217384;
    }

    public static float decoyLevel(int x, int y, boolean flag) {
        return 0.6275637F;
    }

    public static void decoyNoop() {}
}
