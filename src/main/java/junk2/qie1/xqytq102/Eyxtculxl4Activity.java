/*
 * An activity that calls verifyState, discards its result and then inflates its layout; each
 * static helper either returns a fixed value or does nothing, ignoring its arguments.
 */
package junk2.qie1.xqytq102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eyxtculxl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned boolean is not kept, so layout inflation happens the same way whatever it
        // returns.
        verifyState(0.96925646F, true, 8598336368100752649L);
        setContentView(R.layout.junk2_qie1_xqytq102_activity_eyxtculxl4);
    }

    public static boolean verifyState(float factor, boolean flag, long stamp) {
        return true;
    }

    public static boolean checkLimit(boolean flag, long limit) {
        return true;
    }

    public static void applyScale(float scale, double amount, int count) {
    }
}
