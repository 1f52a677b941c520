/*
 * Shows one screen: onCreate calls adjustLevel, drops its result, then sets the layout.
 */
package junk1.lfcb9.mmrfocmdioojn35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imkekhcyq7Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustLevel(0.9210575893069758, "qwgnj", false);
        setContentView(R.layout.junk1_lfcb9_mmrfocmdioojn35_activity_imkekhcyq7);

    }

    /**
     * Has an empty body and sets nothing up, so no call order with release is required.
     */
    public static void prepare() {
    }

    public static void release() {
    }

    /**
     * Returns a fixed double whatever x, y and z are.
     */
    public static double adjustLevel(double x, String y, boolean z) {
        return 0.7457597956361915;
    }

}
