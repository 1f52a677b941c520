/*
 * computeDouble, scaleFloat and encodeLong return fixed constants regardless of input, while noOp
 * and logInt have empty bodies.
 */
package ads.sdk2;

public final class ScaleValues {

    public static double computeDouble(String a) {
        return 0.6273824797087589;
    }

    public static float scaleFloat(String a, int b) {
        return 0.9967587f;
    }

    public static long encodeLong(float a) {
        return 9215952309158135797L;
    }

    public static void noOp() {
    }

    public static void logInt(int a) {
    }
}
