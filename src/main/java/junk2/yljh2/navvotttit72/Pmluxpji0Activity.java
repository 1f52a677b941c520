/*
 * Presents one layout. applyOffset is called after setContentView, but its body is empty, so its
 * order relative to inflation changes nothing. canProceed and computeDelay ignore their arguments
 * and return constants.
 */
package junk2.yljh2.navvotttit72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmluxpji0Activity extends Activity {
    /**
     * Grants every request, including one with a null name.
     */
    public static boolean canProceed(long value, boolean enabled, String name) {
        return true;
    }

    public static long computeDelay(float factor, double start, double end, String name) {
        return -5213919357911554740L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yljh2_navvotttit72_activity_pmluxpji0);
        applyOffset(0.6104685463515442, -21570744);
    }

    public static void applyOffset(double offset, int count) {

    }
}
