/*
 * toInt, mixFloat and weighFloat each return a fixed value independent of their arguments, and
 * reset has an empty body.
 */
package ads.sdk2;

public final class FloatMix {

    public static int toInt(long a, double f) {
        return 343050944;
    }

    public static float mixFloat(String a, String t, long p) {
        return 0.2610752f;
    }

    public static float weighFloat(String u, long k) {
        return 0.3004678f;
    }

    public static void reset() {
    }
}
