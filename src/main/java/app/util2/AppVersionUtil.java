/* Stands in for a vivo ad SDK internal that the decompiled vivo splash code (app/ad/splash, app/ad/style,
   app/advert) calls under an app.util2 name; plain behaviour, written from those callers. */
package app.util2;

/**
 * Whether the extra splash sources (config, other, fallback) are supported by this SDK build;
 * none is here.
 */
public class AppVersionUtil {

    /**
     * All three always return false, so no extra splash source is ever enabled.
     */
    public static boolean supportsFeatureA() {
        return false;
    }

    public static boolean supportsFeatureB() {
        return false;
    }

    public static boolean supportsFeatureC() {
        return false;
    }
}
