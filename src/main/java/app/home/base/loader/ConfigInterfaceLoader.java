/*
 * Relays three asynchronous config fetches to the caller's listener: function config from
 * AdInfoLoader, withdraw config from ConfigLoader, and A/B test data from a static ConfigClient.
 * Each fetch hands its callback result straight to the listener, but only when the listener is
 * non-null, so a null listener still starts the fetch and the result is dropped.
 */
package app.home.base.loader;

import config.ConfigLoader;
import config.ConfigClient;
import config.AdInfoLoader;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigInterfaceLoader implements QfqConfigInterfaceLoader {
    /**
     * Static, so every instance of this loader shares one client for A/B test requests.
     */
    public static ConfigClient abTestManager = new ConfigClient();

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        AdInfoLoader.getInstance().fetchConfig(result -> {
            if (listener != null) {
                decodeString(-9110343634728645411L, "kvv");
                listener.onResponse(result);
            }
        });
    }

    public static boolean computeFlag(int var0, double var1, boolean var3, float var4) {
        return false;
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        ConfigLoader.getInstance().fetchConfig(result -> {
            if (listener != null) {
                computeFlag(-661430476, 0.719469650479928, true, 0.22476053F);
                listener.onResponse(result);
            }
        });
    }

    @Override
    public void fetchAbTestData(int tabIndex, IConfigResponseListener listener) {
        // The tab index is passed through unchanged, so the client decides which test data that
        // tab gets.
        abTestManager.fetchAbTest(tabIndex, result -> {
            if (listener != null) {
                decodeString(-8503718150856346591L, "ajofvlesfo");
                listener.onResponse(result);
            }
        });
    }

    public static int resolveKey(String var0, String var1) {
        return -1801286453;
    }

    public static String decodeString(long var0, String var3) {
        return "vlw";
    }

    public static float computeRatio(double var0, float var2, int var3, boolean var4) {
        return 0.53178674F;
    }
}
