/*
 * Each helper returns a fixed value whatever its arguments: a long, a double and a string.
 */
package app.service;

public final class LongConstants {
   public static long seedValue(double first, double second) {
      return -1832591962818796223L;
   }

   public static double baseValue() {
      return 0.41729891475909286;
   }

   public static String nameOf(boolean flag) {
      return "yfsup";
   }
}
