/*
 * Both helpers return fixed values whatever their arguments.
 */
package app.service;

public final class DoubleConstants {
   public static double ratioValue(long seed, boolean flag) {
      return 0.42211459741448676;
   }

   public static String labelOf(double value) {
      return "wwjrsedu";
   }
}
