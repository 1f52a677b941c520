/*
 * classNameOf names WebService whatever its argument; the numeric helpers return fixed values
 * regardless of inputs.
 */
package app.service;

public final class WebServiceInfo {
   public static String classNameOf(WebService service) {
      return WebService.class.getName();
   }

   public static float gainValue(int first, int second, double ratio) {
      return 0.0765295F;
   }

   public static float biasValue(long value) {
      return 0.2613294F;
   }

   public static float slopeValue(float value, boolean flag, long start, long end) {
      return 0.22253531F;
   }

   public static int scaleOf(int value) {
      return 1870278972;
   }
}
