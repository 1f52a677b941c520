/*
 * An activity that calls updateBounds, a method with an empty body, and then inflates its layout;
 * computeCurve and formatName return fixed results.
 */
package junk2.tgh0.mtckwpxdl107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Epqpwbopn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBounds(-1981585426, 72367944, 0.9107528213860361);
        setContentView(R.layout.junk2_tgh0_mtckwpxdl107_activity_epqpwbopn3);
    }

    public static double computeCurve(double value) {
        return 0.8145465878255147;
    }

    public static void updateBounds(int start, int end, double scale) {
    }

    /**
     * Returns the same string for every name, null included, without reading it.
     */
    public static String formatName(String name) {
        return "pgb";
    }
}
