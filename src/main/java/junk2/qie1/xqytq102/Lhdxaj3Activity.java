/*
 * An activity that calls resolveToggle with fixed arguments, drops the result and then inflates
 * its layout; resolveToggle always returns false.
 */
package junk2.qie1.xqytq102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lhdxaj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveToggle(-6542199945343002527L, 0.71293193F, 0.48944113456874083, -758168113);
        setContentView(R.layout.junk2_qie1_xqytq102_activity_lhdxaj3);
    }

    /**
     * All four arguments are ignored.
     */
    public static boolean resolveToggle(long stamp, float factor, double amount, int count) {
        return false;
    }
}
