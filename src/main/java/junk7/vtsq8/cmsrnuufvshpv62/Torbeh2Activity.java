/*
 * Displays one screen from a fixed layout after calling a score helper; all five static helpers
 * return literal values, so results never vary with names, counts, scales or stamps.
 */
package junk7.vtsq8.cmsrnuufvshpv62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Torbeh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(false, 0.6022648026150856, 0.88354105f, 1113249288687085318L);
        setContentView(R.layout.junk7_vtsq8_cmsrnuufvshpv62_activity_torbeh2);
    }

    public static double computeShare(String name, int count, double scale) {
        return 0.764650024106824;
    }

    public static int computeScore(boolean flag, double value, float scale, long stamp) {
        return -1104307640;
    }

    /**
     * Returns true even when low exceeds high or limit lies outside them, since none of them is
     * compared.
     */
    public static boolean isWithinBounds(boolean flag, long low, long high, long limit) {
        return true;
    }

    public static int computeIndex(float scale, String name, int count) {
        return 1712553113;
    }

    /**
     * Gives 0.22716808f for any value.
     */
    public static float getWeight(double value) {
        return 0.22716808f;
    }
}
