/*
 * Static helpers: resetState does nothing and getCount returns a fixed negative number.
 */
package ad.nativeview;

public final class RetryPolicy {
    public static void resetState() {
    }

    public static int getCount() {
        return -142374508;
    }
}
