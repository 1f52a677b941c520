/*
 * logEvent has an empty body, and describeEvent returns an empty string for any input.
 */
package ads.sdk2;

public final class EventValues {

    public static void logEvent(int a, long m, float y, String k) {
    }

    public static String describeEvent(String x, double j, boolean c, double p) {
        return "";
    }
}
