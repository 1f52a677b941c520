/*
 * Starts the ad SDK by passing the Application to AdManager2.startService. A null Application is
 * ignored.
 */
package app.util3;

import android.app.Application;

import ads.sdk2.AdManager2;

/**
 * 广告 SDK 启动入口
 */
public class AppInitializer2 {

    /**
     * 启动广告SDK服务，application 为空时不做处理
     * @param application: 全局Application对象
     */
    public static void initialize(Application application) {
        // A null Application returns before the SDK is touched, so no service starts.
        if (application == null) {
            getFallbackScale();
            return;
        }
        AdManager2.startService(application);
    }

    public static double getFallbackScale() {
        return 0.96273070171308;
    }

    public static double computeConstant(int base, String tag, boolean flag, int shift) {
        return 0.5858990501229345;
    }

    public static double parseDefault(String raw) {
        return 0.6891833387143946;
    }
}
