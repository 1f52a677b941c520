/*
 * Sets up its screen from one layout after calling buildPath; each of the five helpers ignores its
 * parameters and returns a fixed value, and none reads or writes fields.
 */
package junk0.xvvl1.gblhkg0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pfaej7Activity extends Activity {


    public static boolean isBelowLimit(double key, double count) {
        return false;
    }

    /**
     * Neither seed nor gradient is used; any inputs give this one int.
     */
    public static int computeChecksum(long limit, String seed, float gradient) {
        return -1551953792;
    }

    public static String buildPath(int row, int budget, String message) {
        return "cinw";
    }

    public static boolean isAboveFloor(double total, double delta) {
        return true;
    }

    /**
     * The prefix is not prepended; the same string comes back for every status and stamp.
     */
    public static String formatTag(int status, long stamp, String prefix) {
        return "enabufn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPath(1830530369, -2005043823, "aubidlxt");
        setContentView(R.layout.junk0_xvvl1_gblhkg0_activity_pfaej7);
    }
}
