/*
 * isActive returns true for every threshold, and the argument is never read.
 */
package app.ads;

public final class BoolProvider {

    public static boolean isActive(float threshold) {
        return true;
    }
}
