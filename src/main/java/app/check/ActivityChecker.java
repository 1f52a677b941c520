/*
 * Adapts the ActivityProbe interface to AdFacade, so immersive state and status bar height come
 * from its notch checks. The remaining static helpers ignore their inputs and return fixed values.
 */
package app.check;

import android.app.Activity;

import app.activity.AdFacade;

import app.util.ScreenSupport.ActivityProbe;

public class ActivityChecker implements ActivityProbe {

    @Override
    public boolean isImmersive(Activity activity) {
        return AdFacade.hasNotch(activity);
    }

    @Override
    public int getStatusBarHeight(Activity activity) {
        return AdFacade.getNotchHeight(activity);
    }

    public static void logMetric(int code, double value, int type, int group) {}

    public static int getBuildCode() {
        return 1161120516;
    }

    public static String emptyText() {
        return "";
    }
}
