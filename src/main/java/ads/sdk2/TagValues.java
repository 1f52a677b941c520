/*
 * buildTag returns a fixed string, parseFloat a fixed float without reading b, computeDouble a
 * fixed double, and logDouble does nothing.
 */
package ads.sdk2;

public final class TagValues {

    public static String buildTag(String c, int e, int h, String q) {
        return "edhuc";
    }

    public static float parseFloat(String b) {
        return 0.7745926f;
    }

    public static double computeDouble(long n, String e, boolean g) {
        return 0.9914982839252411;
    }

    public static void logDouble(String m, double d) {
    }
}
