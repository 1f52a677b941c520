/*
 * Shows one screen from its layout resource. onCreate calls computeBadgeCount before inflating and
 * discards the constant it returns. All four helpers return fixed values and never read their
 * parameters.
 */
package junk9.lbcel1.ijlfakffjdmm97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbiucuupt0Activity extends Activity {

    public static float computeBias(long angle, float radius, boolean alt) {
        return 0.31731874f;
    }

    public static int computeBadgeCount(boolean rtl, String state) {
        return 233987970;
    }

    public static double computeRatio(String tag, boolean strict, float weight) {
        return 0.4534864305196915;
    }

    /**
     * Returns the same string literal on every call, whatever the flag and the three longs are.
     */
    public static String getLabel(boolean rtl, long scale, long alpha, long zoom) {
        return "sycootnky";
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBadgeCount(false, "pmr");
        setContentView(R.layout.junk9_lbcel1_ijlfakffjdmm97_activity_pbiucuupt0);
    }
}
