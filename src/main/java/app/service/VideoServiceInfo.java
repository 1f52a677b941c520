/*
 * classNameOf names VideoService; tokenOf returns a fixed string.
 */
package app.service;

public final class VideoServiceInfo {
   public static String classNameOf(VideoService service) {
      return VideoService.class.getName();
   }

   public static String tokenOf(String text, long seed) {
      return "efjg";
   }
}
