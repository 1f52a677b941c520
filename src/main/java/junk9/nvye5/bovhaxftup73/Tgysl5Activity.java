/*
 * Shows one screen from its layout resource after calling isBuildDebug and discarding the result.
 * Each helper returns a constant or, for logVersion, does nothing.
 */
package junk9.nvye5.bovhaxftup73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tgysl5Activity extends Activity {

    /**
     * Returns false on every call, whatever build produced the app.
     */
    public static boolean isBuildDebug() {
        return false;
    }

    public static long getBuildNumber(int origin, boolean rtl, int code) {
        return 1829272973481050085L;
    }

    public static void logVersion(float padding) {
    }

    /**
     * Gives the same positive result for any pair of arguments, equal ones included.
     */
    public static int compareVersions(double seed, double budget) {
        return 1616315250;
    }

    public static String getVersionName(double factor) {
        return "vifxyreka";
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBuildDebug();
        setContentView(R.layout.junk9_nvye5_bovhaxftup73_activity_tgysl5);
    }
}
