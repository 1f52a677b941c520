/*
 * recordMetric and logMessage have empty bodies, describeFlag returns an empty string, and
 * sampleRatio and scaleValue each return a fixed number whatever their arguments.
 */
package ads.sdk2;

public final class MetricValues {

    public static void recordMetric(long d, double g, float q) {
    }

    public static String describeFlag(boolean n) {
        return "";
    }

    public static float sampleRatio(float c, double k, double n, int e) {
        return 0.90633225f;
    }

    public static double scaleValue(boolean d, double t, long n, int g) {
        return 0.7708971869452871;
    }

    public static void logMessage(String m) {
    }
}
