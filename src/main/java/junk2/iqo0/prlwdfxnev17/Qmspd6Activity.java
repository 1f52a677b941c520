/*
 * Activity that calls computeMargin and then sets its layout. isReady, computeMargin and
 * computeBucket each return a fixed value, so isReady is false and computeBucket gives one int for
 * every r, s and f.
 */
package junk2.iqo0.prlwdfxnev17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmspd6Activity extends Activity {
    public static boolean isReady() {
        return false;
    }
    public static float computeMargin(double r, boolean f, double f2) {
        return 0.17830831F;
    }
    public static int computeBucket(double r, float s, boolean f) {
        return 1840774638;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored; the float does not depend on the two doubles or the flag passed
        // here.
        computeMargin(0.19864769082800882D, false, 0.7041845169628712D);
        setContentView(R.layout.junk2_iqo0_prlwdfxnev17_activity_qmspd6);
    }
}
