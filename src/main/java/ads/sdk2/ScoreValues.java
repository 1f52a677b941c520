/*
 * logMixed does nothing, checkMixed always returns false, and nextInt and scoreFloat return fixed
 * values, with nextInt ignoring its index.
 */
package ads.sdk2;

public final class ScoreValues {

    public static void logMixed(String f, int d, double e) {
    }

    public static boolean checkMixed(double c, long f, float p, String u) {
        return false;
    }

    public static int nextInt(int index) {
        return 995577990;
    }

    public static float scoreFloat(long n, String e, float r) {
        return 0.5422464f;
    }
}
