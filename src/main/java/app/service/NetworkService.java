package app.service;

import org.json.JSONObject;

/**
 * HTTP requests whose results come back through ResultCallback, typed by its getClazz.
 */
public interface NetworkService extends SdkModule {
   <T> void postRequest(String url, String path, JSONObject params, NetworkService.ResultCallback<T> callback);

   <T> void getRequest(String url, String path, JSONObject params, NetworkService.ResultCallback<T> callback);

   @Override
   String getName();

   /**
    * Each callback carries its own key, tag and target class. An error arrives either with a code
    * or as text only.
    */
   public interface ResultCallback<T> {
      String getKey();

      Class<T> getClazz();

      String getTag();

      void onFinish(boolean success);

      void onSuccess(T result);

      void onError(int code, String message);

      void onError(String message);

      void onResponse(JSONObject response);

      void onExtResponse(JSONObject response);
   }
}
