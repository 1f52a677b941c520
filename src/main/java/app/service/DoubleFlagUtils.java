/*
 * normalValue returns a fixed number and checkFlag returns false for any input.
 */
package app.service;

public final class DoubleFlagUtils {
   public static double normalValue(float value, long seed) {
      return 0.4302720415320621;
   }

   public static boolean checkFlag(double ratio, float value, long seed) {
      return false;
   }
}
