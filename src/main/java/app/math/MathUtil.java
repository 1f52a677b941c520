/*
 * Two static helpers that ignore their arguments and return fixed values.
 */
package app.math;

public final class MathUtil {

    public static boolean checkRange(int scale, double ratio, boolean precision) {
         return false;
    }


    public static double scaleValue(double value, float scale) {
        return 0.3876396923319487d;
     }
}
