package app.service;

/**
 * Device and app facts, plus three string transforms: encode, encrypt and digest each map one
 * string to another.
 */
public interface DeviceInfoService extends SdkModule {
   String getDeviceId();

   String getOsName();

   String getDeviceModel();

   int getAppVersionCode();

   String getChannelName();

   String getSdkVersion();

   boolean isDebuggable();

   boolean isLoggedIn();

   boolean isRealNameVerified();

   int convertDp(int value);

   String encodeParam(String value);

   String encryptParam(String value);

   String digestParam(String value);

   long getRegisterTime();

   /**
    * Whether the app runs in its full (opened) mode, the same flag that shows the money panels
    * and check-in; the newcomer gift and check-in dialogs show only then.
    */
   default boolean isAvailable() {
      return app.activity.AdRegistry.getAdManager().isReady();
   }

   /**
    * Whether the device has a connected network, read from the registered Application.
    */
   default boolean isNetworkAvailable() {
      android.app.Application app = AdManager2.getInstance().getApplication();
      if (app == null) {
         return false;
      }
      android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
      android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
      return info != null && info.isConnected();
   }

   @Override
   String getName();
}
