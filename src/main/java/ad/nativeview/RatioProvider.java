/*
 * Static helpers returning fixed values; isEnabled is always false.
 */
package ad.nativeview;

public final class RatioProvider {
    public static boolean isEnabled() {
        return false;
    }

    public static double getDefaultRate() {
        return 0.007742416816573727;
    }
}
