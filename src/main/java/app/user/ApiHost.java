/*
 * Returns the base URL of each backend service, choosing a test host when the SDK config is in
 * test mode and the production host otherwise.
 */
package app.user;

import app.home.base.manager.AppLifecycleManager;

public class ApiHost {
    public static String getApiUrl() {
        return ApiHost.isBeta() ? "http://beta-app.example/api/" : "https://app.example/api/";
    }

    public static String getWebServiceUrl() {
        return ApiHost.isBeta() ? "http://beta-service.example/v2/" : "https://service.example/v2/";
    }

    public static String getBaseUrl() {
        return ApiHost.isBeta() ? "http://test.service.example/" : "https://service.example/";
    }

    public static String getHongbaoUrl() {
        return ApiHost.isBeta() ? "http://beta-hongbao.example/api/" : "https://hongbao.example/api/";
    }

    public static String getWebUrl() {
        return isBeta() ? "https://test.web.example/" : "https://web.example/";
    }

    /**
     * The mode is read again on every call, so a change in the SDK config affects the next URL
     * requested.
     */
    private static boolean isBeta() {
        return AppLifecycleManager.getInstance().getSdkConfig().isTestMode();
    }

    public static String getStaticUrl() {
        return isBeta() ? "https://test.static.example/" : "https://static.example/";
    }
}
