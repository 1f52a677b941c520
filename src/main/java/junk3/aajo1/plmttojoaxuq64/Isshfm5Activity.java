/*
 * Shows one layout after calling the empty prepare hook. The time and ratio helpers return fixed
 * numbers for any input, and scheduleTask does nothing with its delay, so no work is queued.
 */
package junk3.aajo1.plmttojoaxuq64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Isshfm5Activity extends Activity {
    public static long convertToTicks(double value) {
        return -9188284996549732694L;
    }

    public static long getBaseTime() {
        return -6937116826239429093L;
    }

    /**
     * The ratio is the same for any factor or name, null included.
     */
    public static double measureRatio(double value, float factor, String name) {
        return 0.1320237986388263;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk3_aajo1_plmttojoaxuq64_activity_isshfm5);
    }

    public static void prepare() {

    }

    public static void scheduleTask(long delay) {

    }
}
