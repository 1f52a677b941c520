/*
 * recordMetric does nothing, and computeScore returns a fixed value whatever its arguments.
 */
package app.auth;

public final class MetricUtils {

    public static void recordMetric ( long j, double d, String str ) {
    }

    public static float computeScore ( long j, long j2, boolean bl, String str ) {
        return 0.71754384F;
    }

}
