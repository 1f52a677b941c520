package ad.loader;

import ads.adapter.AdAdapterFactory;
import ads.adapter.UserLoginService;
import ads.adapter.WebActivityLauncher;
import ads.sdk2.AccountSession;
import ads.sdk2.AdFactory;
import ads.sdk2.BrowserLauncher;
import app.activity.AdController;
import app.activity.WebBridge;
import app.permission.PermissionHelper;

/**
 * The registry behind the ads.sdk2.AdManager2 facade: one lazily made instance of each service.
 */
public final class AdFactories {

    /**
     * Each field is read and set only inside the class-locked getters, so one instance of each is
     * made.
     */
    private static AdFactory adFactory;
    private static WebBridge webBridge;
    private static AccountSession accountSession;
    private static PermissionHelper permissionHelper;
    private static BrowserLauncher browserLauncher;

    private AdFactories() {
    }

    /** The ad factory (every ad kind). */
    public static synchronized AdFactory getInterstitialFactory() {
        // The one AdFactory serves every ad kind, whatever the getter's name.
        if (adFactory == null) {
            adFactory = new AdAdapterFactory();
        }
        return adFactory;
    }

    /** The bridge to the app's server and ad config. */
    public static synchronized WebBridge getBridge() {
        if (webBridge == null) {
            // This is app.activity.AdController, which implements WebBridge, not the splash
            // AdController of this package.
            webBridge = new AdController();
        }
        return webBridge;
    }

    /** The account session (login, user info). */
    public static synchronized AccountSession getBannerFactory() {
        if (accountSession == null) {
            accountSession = new UserLoginService();
        }
        return accountSession;
    }

    /**
     * Returns the shared PermissionHelper.
     */
    public static synchronized PermissionHelper getWebFactory() {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper();
        }
        return permissionHelper;
    }

    /**
     * Returns the shared browser launcher.
     */
    public static synchronized BrowserLauncher getBridgeAdapter() {
        if (browserLauncher == null) {
            browserLauncher = new WebActivityLauncher();
        }
        return browserLauncher;
    }
}
