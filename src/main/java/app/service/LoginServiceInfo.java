/*
 * classNameOf names LoginService whatever its argument; the other helpers return fixed values, and
 * isActive returns false for any input.
 */
package app.service;

public final class LoginServiceInfo {
   public static String classNameOf(LoginService service) {
      return LoginService.class.getName();
   }

   public static float levelValue() {
      return 0.6803989F;
   }

   public static double limitValue(float value, String first, String second) {
      return 0.17638950582494828;
   }

   public static float delayValue(String text) {
      return 0.95981336F;
   }

   public static String tagOf(long first, long second, double ratio, long third) {
      return "yyfsqxd";
   }

   public static boolean isActive(boolean flag) {
      return false;
   }
}
