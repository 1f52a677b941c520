/*
 * Contract for the web module from AdManager2.getWebService. It opens app pages from an Activity,
 * opens a browser from a WebConfig, appends a query to a URL, and supplies base URLs for the API,
 * static files, web app and other endpoints.
 */
package app.service;

import android.app.Activity;
import android.content.Context;

import plib.core.common.bean.WebConfig;

public interface WebService extends SdkModule {
   String appendQuery(String url);

   void openProfile(Activity activity);

   void openBrowser(Context context, WebConfig config);

   void openWithdraw(Activity activity);

   void openMessages(Activity activity);

   void openMall(Activity activity);

   void openHelp(Activity activity);

   void openAbout(Activity activity);

   void openCoupon(Activity activity);

   void openRegister(Activity activity);

   void openRecharge(Activity activity);

   /**
    * Raw Class, so callers pick the Activity type without a type check.
    */
   Class getActivityClass();

   String getApiBaseUrl();

   String getStaticBaseUrl();

   String getCommonQueryString();

   String getWebappUrl();

   String getWebserviceUrl();

   String getMainUrl();

   String getWithdrawApiUrl();

   String getHongbaoApiUrl();

   String getWebBaseUrl();

   @Override
   String getName();
}
