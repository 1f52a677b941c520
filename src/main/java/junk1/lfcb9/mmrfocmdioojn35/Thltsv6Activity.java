/*
 * Shows one screen: onCreate calls fadeLevel, drops its result, then sets the layout.
 */
package junk1.lfcb9.mmrfocmdioojn35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Thltsv6Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fadeLevel(0.14089002752753432, 0.317222F, true, 827500308);
        setContentView(R.layout.junk1_lfcb9_mmrfocmdioojn35_activity_thltsv6);

    }

    /**
     * Returns a fixed double, so the arguments passed from onCreate change nothing.
     */
    public static double fadeLevel(double x, float y, boolean z, int w) {
        return 0.4132238978254211;
    }

    /**
     * Returns the same double for every x.
     */
    public static double measureRatio(float x) {
        return 0.14279256971557353;
    }

}
