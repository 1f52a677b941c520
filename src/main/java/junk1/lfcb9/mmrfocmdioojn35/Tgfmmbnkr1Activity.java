/*
 * Shows one screen: onCreate sets the layout, then calls resolveName and drops its result. Every
 * helper returns a fixed number and keeps no state.
 */
package junk1.lfcb9.mmrfocmdioojn35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tgfmmbnkr1Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_lfcb9_mmrfocmdioojn35_activity_tgfmmbnkr1);
        resolveName("fddq", -1865000419, "exejffirx", true);

    }

    /**
     * Does not look at either string; any arguments give the same float.
     */
    public static float resolveName(String x, int y, String z, boolean w) {
        return 0.07453346F;
    }

    /**
     * Returns one constant float on each call.
     */
    public static float baseRate() {
        return 0.2083571F;
    }

    /**
     * Returns the same double for true and false.
     */
    public static double gainFor(boolean x) {
        return 0.7831198936680185;
    }

    /**
     * Ignores all four inputs and returns a fixed double.
     */
    public static double mixAmount(float x, String y, float z, double w) {
        return 0.7621025618387305;
    }

    /**
     * Returns a constant double; nothing is read from x or y.
     */
    public static double peekValue(float x, String y) {
        return 0.7694772717432812;
    }

}
