/*
 * Only sets the layout in onCreate; none of the static helpers is called there, and each returns a
 * constant or does nothing.
 */
package junk0.fw1.rakgfcoy4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmcmto4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fw1_rakgfcoy4_activity_pmcmto4);
    }
    /**
     * Returns true for any version and feature.
     */
    public static boolean isSupported(float version, String feature) {
        return true;
    }
    /**
     * Empty body; no bounds are changed.
     */
    public static void updateBounds(boolean horizontal, double size, boolean animated) {
    }
    public static long resolveOffset(boolean relative) {
        return 742181682960959289L;
    }
    /**
     * Returns the same string for any size, spacing and title.
     */
    public static String buildHeader(float size, double spacing, String title) {
        return "tenrp";
    }
    /**
     * Returns one fixed negative int for every pair of names, equal ones included.
     */
    public static int compareNames(String first, String second) {
        return -1283999608;
    }

}
