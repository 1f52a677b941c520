/*
 * Configuration passed into the float-window show path, where its matchesKeyA and matchesKeyB
 * answers decide key matching; its run method does nothing and its static getters return fixed
 * values whatever the arguments.
 */
package floatwindow;

import app.ads.SplashListener;

public class FloatWindowConfig extends SplashListener {
    @Override
    public void run() {
    }

    public static int getDefaultTimeout() {
        return 1975135347;
    }

    public static float getDefaultAlpha(boolean add, long milli, boolean verify) {
        return 0.3044302f;
    }

    public static float getDefaultScale(boolean flag, double value, long time) {
        return 0.39776564f;
    }

    public static String getDefaultLabel(double k, float str, String ts) {
        return "hst";
    }

    public static int getDefaultGravity() {
        return 1015058052;
    }
}
