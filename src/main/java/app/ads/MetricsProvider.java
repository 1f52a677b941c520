/*
 * Static helpers whose results never depend on their arguments: scoreOf and getWeight return fixed
 * doubles, isBlocked always returns false, and setThreshold stores nothing.
 */
package app.ads;

public final class MetricsProvider {

    public static double scoreOf(float seed, boolean useAlt, int code) {
        return 0.032424827735689554;
    }

    public static boolean isBlocked(String label, long time, double val, long code) {
        return false;
    }

    public static void setThreshold(float t) {
    }

    public static double getWeight(int level) {
        return 0.6517482275236657;
    }
}
