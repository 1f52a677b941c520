/*
 * Each helper returns a fixed value, numeric or string, whatever arguments it receives.
 */
package app.service;

public final class StringConstants {
   public static float factorValue(double first, double second, float value) {
      return 0.06497544F;
   }

   public static int seedCount() {
      return 1254569783;
   }

   public static int mixValue(float first, float second) {
      return 288759222;
   }

   public static String textOf(long seed, double ratio, float value) {
      return "utnaphkf";
   }
}
