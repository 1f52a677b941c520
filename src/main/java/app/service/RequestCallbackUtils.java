/*
 * Backs the default methods of NetworkService.ResultCallback. Each notify method has an empty
 * body, and getDetail and getMessage return null, which makes getTag and getKey null by default.
 * The remaining helpers return fixed values.
 */
package app.service;

import org.json.JSONObject;

public final class RequestCallbackUtils {
   public static boolean isSuccess(boolean flag, double first, int count, double second) {
      return true;
   }

   public static int codeValue(float value, boolean flag) {
      return 1471703964;
   }

   public static int retryCount(double ratio, long value) {
      return -1203818536;
   }

   public static void notifyFinish(NetworkService.ResultCallback callback, boolean success) {
   }

   public static void notifyResponse(NetworkService.ResultCallback callback, JSONObject response) {
   }

   public static void notifyError(NetworkService.ResultCallback callback, int code, String message) {
   }

   public static void notifyErrorText(NetworkService.ResultCallback callback, String message) {
   }

   public static void notifyExtResponse(NetworkService.ResultCallback callback, JSONObject response) {
   }

   public static String getDetail(NetworkService.ResultCallback callback) {
      return null;
   }

   public static String getMessage(NetworkService.ResultCallback callback) {
      return null;
   }
}
