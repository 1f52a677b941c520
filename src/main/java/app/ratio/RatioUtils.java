/*
 * computeAspect returns one fixed float, whatever content flag and position it receives.
 */
package app.ratio;

public final class RatioUtils {
    public static float computeAspect(boolean content, long positionMs) {
        return 0.41273564F;
    }
}
