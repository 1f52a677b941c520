/*
 * classNameOf names DeviceInfoService whatever its argument, even null; the other helpers return
 * fixed values regardless of their inputs.
 */
package app.service;

public final class DeviceInfoServiceInfo {
   public static String classNameOf(DeviceInfoService service) {
      return DeviceInfoService.class.getName();
   }

   public static boolean isEnabled(boolean flag, int first, int second) {
      return true;
   }

   public static float ratioFor(boolean flag, String text) {
      return 0.6362985F;
   }

   public static double scoreOf(float value, long seed) {
      return 0.32475210816073274;
   }
}
