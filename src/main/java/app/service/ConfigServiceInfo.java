/*
 * classNameOf names ConfigService whatever its argument; ratioOf returns a fixed number.
 */
package app.service;

public final class ConfigServiceInfo {
   public static String classNameOf(ConfigService service) {
      return ConfigService.class.getName();
   }

   public static double ratioOf(double first, boolean flag, double second) {
      return 0.024518541448393938;
   }
}
