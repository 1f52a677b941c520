/*
 * Both helpers return fixed constants, and blendFloat ignores its two arguments.
 */
package ads.sdk2;

public final class BlendValues {

    public static long defaultLong() {
        return 1455578010615511641L;
    }

    public static float blendFloat(float m, float n) {
        return 0.3401276f;
    }
}
