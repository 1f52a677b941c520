/*
 * Contract for the login module that AdManager2.getLoginService returns, or null after a toast
 * when none is registered. Login, binding, authorisation and refresh all take an Activity and
 * report through a callback.
 */
package app.service;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface LoginService extends SdkModule {
   /**
    * Values for the type argument of login, bindAccount and authorize, one per supported login
    * channel.
    */
   String WECHAT_TYPE = "wechat";
   String ALIPAY_TYPE = "alipay";
   String MINI_PROGRAM_TYPE = "xcx";

   @Override
   String getName();

   void login(Activity activity, String type, LoginService.LoginResultCallback callback);

   void bindAccount(Activity activity, String type, String code, LoginService.LoginResultCallback callback);

   void authorize(Activity activity, String type, JSONObject params, Map<String, String> extras, LoginService.AuthCallback callback);

   void refreshLogin(Activity activity, int strategy, LoginService.LoginResultCallback callback);

   public interface AuthCallback {
      /**
       * Gets a success flag plus a code and a message.
       */
      void onAuth(boolean success, String code, String message);
   }

   public interface LoginResultCallback {
      void onResult(boolean success, String message);
   }
}
