/*
 * Inflates one layout after calling setEnabledState(true), whose empty body keeps no state, so the
 * call has no effect on later calls to the other constant-returning helpers.
 */
package junk2.yljh2.navvotttit72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Otqeo1Activity extends Activity {
    /**
     * Returns the same long for any value, count, flag and step.
     */
    public static long computeTicks(double value, int count, boolean enabled, int step) {
        return 9001126986131062641L;
    }

    public static void setEnabledState(boolean enabled) {

    }

    public static int getRetryCount() {
        return -2093945480;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnabledState(true);
        setContentView(R.layout.junk2_yljh2_navvotttit72_activity_otqeo1);
    }
}
