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

   @Override
   String getName();
}
