/*
 * Offers isWithin, which answers false for every input.
 */
package app.background;

public final class FlagUtils {

    public static boolean isWithin(double x, double y, long z) {
        return false;
    }
}
