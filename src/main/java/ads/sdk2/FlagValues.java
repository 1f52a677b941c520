/*
 * Each helper ignores its arguments: checkFlag always returns true, while computeLong and
 * scaleDouble return one fixed long and one fixed double.
 */
package ads.sdk2;

public final class FlagValues {

    public static boolean checkFlag(float c, boolean d, String e, float f) {
        return true;
    }

    public static long computeLong(long scale, boolean value) {
        return 4869279121184184889L;
    }

    public static double scaleDouble(boolean left, double right, boolean shift, int offset) {
        return 0.8110699219879043;
    }
}
