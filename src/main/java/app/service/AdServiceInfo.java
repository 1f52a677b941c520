/*
 * Static helpers for AdService; classNameOf returns AdService's class name whatever argument it
 * gets, null included, and the other methods return fixed values whatever their arguments.
 */
package app.service;

public final class AdServiceInfo {
   public static String classNameOf(AdService service) {
      return AdService.class.getName();
   }

   public static long idValue() {
      return 3524323937812672415L;
   }

   public static boolean isReady() {
      return true;
   }

   public static float weightFor(String text, double ratio) {
      return 0.4387616F;
   }

   public static int codeOf(String first, String second, float value) {
      return 2058077024;
   }

   public static boolean shouldRetry(float value, boolean first, boolean second, int count) {
      return true;
   }
}
