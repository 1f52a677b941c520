/*
 * Static entry point of the SDK. init and initWithCallback reject a null Application or SdkConfig
 * with IllegalArgumentException, then pass them to SdkInitializer. registerCallback sets the
 * SimpleCallback there, and the get methods return the factories and helpers held by AdFactories.
 * startService asks SdkInitializer to pre-initialize for the application.
 */
package ads.sdk2;

import android.app.Application;

import ad.loader.AdFactories;
import ad.loader.SdkInitializer;
import app.activity.WebBridge;
import app.permission.PermissionHelper;
import codec.StringDecoder;

public final class AdManager2 {
    public static float defaultScale() {
        return 0.96510714f;
    }

    public static boolean checkFlags(long a, long b, String q, long k) {
        return false;
    }

    public static double computeRatio(long m, float n, long a, String x) {
        return 0.16625207644417817;
    }

    public AdManager2() {
        defaultScale();
    }

    /**
     * The application is checked before the config, so a call with both null reports the
     * application first, and neither reaches SdkInitializer.initWithListener.
     */
    public static void init(Application application, SdkConfig sdkConfig) {
        if (application == null) {
            defaultScale();
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (sdkConfig == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        defaultScale();
        SdkInitializer.initWithListener(application, sdkConfig);
    }

    /**
     * Each accessor forwards to an AdFactories getter whose name differs from the one here;
     * getSessionManager, for example, reads getBannerFactory, so follow the return type, not the
     * name.
     */
    public static AdFactory getAdFactory() {
        return AdFactories.getInterstitialFactory();
    }

    public static WebBridge getBannerManager() {
        return AdFactories.getBridge();
    }

    public static AccountSession getSessionManager() {
        return AdFactories.getBannerFactory();
    }

    public static PermissionHelper getVideoManager() {
        return AdFactories.getWebFactory();
    }

    public static BrowserLauncher getBrowserLauncher() {
        return AdFactories.getBridgeAdapter();
    }

    public static void startService(Application application) {
        SdkInitializer.preInitX5(application);
        computeRatio(2401158283403911436L, 0.64526933f, 811381485117632290L, "");
    }

    /**
     * Applies the same null checks as init, but calls SdkInitializer.initWithCallbacks, which also
     * receives the SimpleCallback; a null callback is passed through unchecked.
     */
    public static void initWithCallback(Application application, SdkConfig sdkConfig, SimpleCallback simpleCallback) {
        if (application == null) {
            computeRatio(4102731130738073302L, 0.83321065f, -7693575344814510516L, "");
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{53, 91}));
        }
        if (sdkConfig == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        SdkInitializer.initWithCallbacks(application, sdkConfig, simpleCallback);
        checkFlags(3506463335935068588L, -8173034364466895270L, "", -8241288697490077323L);
    }

    /**
     * Sets the callback on SdkInitializer without running any initialization or null checks.
     */
    public static void registerCallback(SimpleCallback simpleCallback) {
        SdkInitializer.setCallback(simpleCallback);
        computeRatio(5355825342590942683L, 0.19329935f, 6562874668910819204L, "");
    }
}
