/*
 * classNameOf names NetworkService whatever its argument; recordEvent does nothing, and the other
 * helpers return fixed numbers whatever their inputs.
 */
package app.service;

public final class RequestServiceInfo {
   public static String classNameOf(NetworkService service) {
      return NetworkService.class.getName();
   }

   public static double offsetValue(boolean flag, int count, float value) {
      return 0.43240820284107806;
   }

   public static void recordEvent(long start, float value, long end, double ratio) {
   }

   public static double thresholdValue() {
      return 0.8113284636096197;
   }

   public static int countOf(boolean flag, long value) {
      return 1487808951;
   }

   public static long durationValue(String text, double ratio, float first, float second) {
      return -8343661549400093375L;
   }
}
