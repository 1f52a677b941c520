/*
 * classNameOf names UserService whatever its argument; flush does nothing and the others return
 * fixed values.
 */
package app.service;

public final class UserServiceInfo {
   public static String classNameOf(UserService service) {
      return UserService.class.getName();
   }

   public static float sampleRate() {
      return 0.9298847F;
   }

   public static void flush() {
   }

   public static int indexOf(int value, String first, String second) {
      return 368139935;
   }

   public static long hashOf(boolean first, int value, boolean second) {
      return -8744153336998008202L;
   }
}
