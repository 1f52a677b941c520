/*
 * Contract for HTTP requests whose outcome is delivered to a generic ResultCallback. Only getClazz
 * and onSuccess must be implemented; every other callback method defaults to RequestCallbackUtils,
 * whose shown methods do nothing or return null.
 */
package app.service;

import org.json.JSONObject;

public interface NetworkService extends SdkModule {
   <T> void postRequest(String url, String path, JSONObject params, NetworkService.ResultCallback<T> callback);

   <T> void getRequest(String url, String path, JSONObject params, NetworkService.ResultCallback<T> callback);

   @Override
   String getName();

   public interface ResultCallback<T> {
      /**
       * Status key of the envelope; null keeps the request's default.
       */
      default String getKey() {
         return RequestCallbackUtils.getMessage(this);
      }

      /**
       * Target type the result is meant to take before onSuccess receives it.
       */
      Class<T> getClazz();

      /**
       * Model key of the envelope; null keeps the request's default.
       */
      default String getTag() {
         return RequestCallbackUtils.getDetail(this);
      }

      /**
       * Defaults to RequestCallbackUtils.notifyFinish, which does nothing, so override to react
       * when a request ends.
       */
      default void onFinish(boolean success) {
         RequestCallbackUtils.notifyFinish(this, success);
      }

      void onSuccess(T result);

      /**
       * Both onError overloads default to no-op helpers; a callback that ignores them drops errors
       * silently.
       */
      default void onError(int code, String message) {
         RequestCallbackUtils.notifyError(this, code, message);
      }

      default void onError(String message) {
         RequestCallbackUtils.notifyErrorText(this, message);
      }

      /**
       * Raw and extended JSON responses also default to no-op helpers.
       */
      default void onResponse(JSONObject response) {
         RequestCallbackUtils.notifyResponse(this, response);
      }

      default void onExtResponse(JSONObject response) {
         RequestCallbackUtils.notifyExtResponse(this, response);
      }
   }
}
