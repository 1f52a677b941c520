/*
 * Both helpers return fixed numbers whatever arguments they receive.
 */
package app.service;

public final class FloatConstants {
   public static float weightValue(long seed, int count) {
      return 0.900819F;
   }

   public static double scaleOf(double value, boolean flag, int first, int second) {
      return 0.01748920473144644;
   }
}
