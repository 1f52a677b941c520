/*
 * Contract for the configuration module that AdManager2.getConfigService returns. Requests by
 * bridge name or numeric type report a raw string, while fetch and refresh report parsed JSON.
 */
package app.service;

import org.json.JSONObject;

public interface ConfigService extends SdkModule {
   void requestConfig(String bridge, ConfigService.ConfigResponseListener listener);

   void requestConfigByType(int type, ConfigService.ConfigResponseListener listener);

   void fetchConfig(ConfigService.ConfigCallback listener);

   void refreshConfig(ConfigService.ConfigCallback listener);

   void clearConfig();

   @Override
   String getName();

   public interface ConfigCallback {
      void onResponse(JSONObject data);
   }

   public interface ConfigResponseListener {
      void onResponse(String data);
   }
}
