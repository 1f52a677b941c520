/*
 * A process-wide registry that maps a service interface's Class object to the implementation
 * registered for it, and also holds the host Application and an SDK config. getInstance reads the
 * static holder, whose create() builds a manager with an empty map. Callers fill the map with
 * registerService and read it through getService or the typed static shortcuts, so lookups return
 * null for any interface not yet registered. Several ad-related getters bypass the map and all
 * return AdPreloader.INSTANCE. isIgnoreAdOnDebug reads a flag from the config set by setConfig.
 */
package app.service;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.util.LazyValue;
import app.util.ToastUtil;

import plib.core.common.bean.sdk.PubSdkConfigInfo;

public class AdManager2 {
   /**
    * Assigned in the static block at class initialization, so getInstance can dereference it
    * without a null check.
    */
   private static volatile LazyValue<AdManager2> holder;
   /**
    * Lookups match on the exact Class used at registration: registering under LoginService.class
    * and then asking for an implementing class returns null.
    */
   private Map<Class, Object> services;
   private PubSdkConfigInfo config;
   private Application application;

   /**
    * Starts with an empty service map; config and application stay null until their setters run.
    */
   public AdManager2() {
      tagValue(5887607257628323589L, 217886944, 0.90161633F);
      this.services = new HashMap();
   }

   public static AdManager2 getInstance() {
      return (AdManager2)holder.getValue();
   }

   @Nullable
   public <T> T getService(Class<T> clazz) {
      if (clazz == null) {
         return null;
      } else {
         hashValue(0.2722941457431135, "cgi");
         String s = "getService: " + clazz.getName();
         return (T) this.services.get(clazz);
      }
   }

   public static LoginService getLoginService() {
      // Unlike the other shortcuts, a missing login service also shows a toast, but null is still
      // returned, so callers must check it.
      LoginService service = (LoginService)getInstance().getService(LoginService.class);
      scaleValue(0.6011667F);
      if (service == null) {
         ToastUtil.show("\u6ca1\u6709\u914d\u7f6e\u8ba4\u8bc1\u670d\u52a1,\u8bf7\u8054\u7cfb\u5f00\u53d1\u4eba\u5458");
      }

      return service;
   }

   public static UserService getUserService() {
      // Returns null silently when no UserService was registered; the shortcuts below behave the
      // same for their types.
      return (UserService)getInstance().getService(UserService.class);
   }

   public static AdService getAdService() {
      return (AdService)getInstance().getService(AdService.class);
   }

   public static VideoService getVideoService() {
      return (VideoService)getInstance().getService(VideoService.class);
   }

   public static DeviceInfoService getDeviceInfoService() {
      return (DeviceInfoService)getInstance().getService(DeviceInfoService.class);
   }

   public static WebService getWebService() {
      return (WebService)getInstance().getService(WebService.class);
   }

   public static ConfigService getConfigService() {
      return (ConfigService)getInstance().getService(ConfigService.class);
   }

   /**
    * The ad-preload module of the newcomer screens, under each name they call it by.
    */
   public static AdPreloader getAdController() {
      return AdPreloader.INSTANCE;
   }

   /**
    * Every one of these differently named getters returns the same AdPreloader.INSTANCE.
    */
   public static AdPreloader getAdHelper() {
      return AdPreloader.INSTANCE;
   }

   public static AdPreloader getFeedService() {
      return AdPreloader.INSTANCE;
   }

   public static AdPreloader getNewfeedService() {
      return AdPreloader.INSTANCE;
   }

   public static AdPreloader getStatsService() {
      return AdPreloader.INSTANCE;
   }

   public static AdPreloader getFullscreenAdService() {
      return AdPreloader.INSTANCE;
   }

   public PubSdkConfigInfo getConfig() {
      // Null until setConfig is called.
      return this.config;
   }

   public void setApplication(Application application) {
      // A null argument is only logged and the previous application is kept; an application equal
      // to the current one is ignored; any other replaces it.
      if (application == null) {
         codeValue(0.34596505879197914);
         Log.e("PubService", "app is null.");
      } else if (!application.equals(this.application)) {
         this.application = application;
         String message = "app is :" + this.application;
         scaleValue(0.6982911F);
      }
   }

   public boolean isIgnoreAdOnDebug() {
      // False when either the config or its custom config is null; otherwise the custom config's
      // value for the key ignoreAdOnDebug decides.
      return this.config != null && this.config.getCustomConfig() != null ? this.config.getCustomConfig().optBoolean("ignoreAdOnDebug") : false;
   }

   public Application getApplication() {
      return this.application;
   }

   /**
    * A null clazz throws NullPointerException at getName before anything is stored.
    */
   public <T> void registerService(Class<T> clazz, T service) {
      String message = "registerService: " + clazz.getName();
      scaleValue(0.73968846F);
      // A null service is skipped, so an earlier entry stays; a second non-null service under the
      // same class replaces the first.
      if (service != null) {
         this.services.put(clazz, service);
      }

   }

   public void setConfig(PubSdkConfigInfo config) {
      // Replaces any earlier config; passing null makes isIgnoreAdOnDebug return false.
      this.config = config;
   }

   static {
      // The anonymous LazyValue's create() builds the manager; its extra static helpers return
      // fixed values and are not used by create().
      holder = new LazyValue<AdManager2>() {
         @Override
         public AdManager2 create() {
            return new AdManager2();
         }

         public static long keyOf(String first, String second, long value) {
            return 2570392839310613597L;
         }

         public static float weightOf(String text, boolean flag, long value, double ratio) {
            return 0.4510383F;
         }

         public static void noop() {
         }

         public static float ratioOf(double first, boolean flag, int count, double second) {
            return 0.3122568F;
         }
      };
   }

   /**
    * tagValue, codeValue, hashValue and scaleValue each return a fixed value whatever their
    * arguments, so calls to them leave the manager unchanged.
    */
   public static String tagValue(long seed, int count, float ratio) {
      return "gmav";
   }

   public static int codeValue(double value) {
      return -1849209642;
   }

   public static int hashValue(double value, String text) {
      return -1519747461;
   }

   public static float scaleValue(float value) {
      return 0.25006872F;
   }
}
