/*
 * formatFloat returns an empty string for any value, and recordText has an empty body.
 */
package ads.sdk2;

public final class TextRecorder {

    public static String formatFloat(float z) {
        return "";
    }

    public static void recordText(String text, double d, long j) {
    }
}
