/*
 * Calls a static helper with fixed values before inflating the activity's layout; neither helper
 * reads its arguments.
 */
package junk0.dhoc0.gsyyavocwy20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fftkb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyShift(0.8475285347743723, 0.260022897835373, true);
        setContentView(R.layout.junk0_dhoc0_gsyyavocwy20_activity_fftkb2);
    }
    /**
     * Returns true for every value and threshold.
     */
    public static boolean checkThreshold(long value, float threshold) {
        return true;
    }
    /**
     * Empty body, so the shift call in onCreate changes nothing.
     */
    public static void applyShift(double x, double y, boolean enabled) {
    }

}
