/*
 * An activity that inflates its layout and then calls computeRating, dropping the double it
 * returns; the other helpers return fixed values, and recordSample has an empty body that keeps
 * nothing.
 */
package junk2.unbjim0.vhvlkf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pvehlhqfv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_unbjim0_vhvlkf84_activity_pvehlhqfv4);
        computeRating("ukpfhsjsi", 0.006402135F, -2111721378320809551L, false);
    }

    public static float computeScale(double amount, boolean flag, String text) {
        return 0.1706881F;
    }

    public static void recordSample(String text, int count, float factor) {
    }

    public static long readVersion() {
        return 3866594692367718918L;
    }

    public static double computeRating(String text, float factor, long stamp, boolean flag) {
        return 0.9827249346963598;
    }

    /**
     * Returns the same string for any value, including NaN or infinity.
     */
    public static String formatValue(double value) {
        return "ybbruom";
    }
}
