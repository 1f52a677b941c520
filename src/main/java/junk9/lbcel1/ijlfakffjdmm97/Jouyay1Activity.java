/*
 * Shows one screen from its layout resource. onCreate calls setLevel first, and because setLevel
 * and adjustLayout have empty bodies, no state changes before the layout is inflated. The
 * remaining helpers return constants regardless of input.
 */
package junk9.lbcel1.ijlfakffjdmm97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jouyay1Activity extends Activity {

    /**
     * Returns true even for differing or null strings, because neither argument is compared.
     */
    public static boolean isSameName(String tag, String path) {
        return true;
    }

    public static void adjustLayout(float seed, String alias, float factor) {
    }

    public static int computeCount(boolean strict, float origin, boolean wrap, boolean fill) {
        return 1009949158;
    }

    public static void setLevel(int code, double amount) {
    }

    public static float getPadding() {
        return 0.95928544f;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLevel(2142328425, 0.45603060646833515);
        setContentView(R.layout.junk9_lbcel1_ijlfakffjdmm97_activity_jouyay1);
    }
}
