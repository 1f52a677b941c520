/*
 * Displays a layout in onCreate after calling isExpired and dropping its answer. The other helpers
 * are static and keep no state, and each returns a fixed literal no matter what is passed.
 */
package junk1.po4.maqmvthwa74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qsalpncl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(0.11618016654791263);
        setContentView(R.layout.junk1_po4_maqmvthwa74_activity_qsalpncl0);
    }
    public static long nextSeed(boolean invert, double factor, int limit) {
        return -3672393555462275162L;
    }
    /**
     * Always returns false, so no ratio is ever reported as expired, whether it is zero, negative
     * or NaN.
     */
    public static boolean isExpired(double ratio) {
        return false;
    }
    public static double parseWeight(String label) {
        return 0.30111042586376324;
    }
    public static String joinParts(String prefix, float factor, String suffix) {
        return "cxuio";
    }
    /**
     * Returns true even when enabled is false.
     */
    public static boolean isActive(boolean enabled) {
        return true;
    }
}
