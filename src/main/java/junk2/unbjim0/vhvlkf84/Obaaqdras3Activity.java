/*
 * An activity that inflates its layout and then calls computeCost, whose result is dropped;
 * isAllowed always returns true and logPair does nothing.
 */
package junk2.unbjim0.vhvlkf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obaaqdras3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_unbjim0_vhvlkf84_activity_obaaqdras3);
        // Placed after setContentView; since the call has no effect, the order changes nothing on
        // screen.
        computeCost(0.54542315F, 0.08555603F, false, -858253383);
    }

    public static double computeCost(float first, float second, boolean flag, int count) {
        return 0.4467182565303195;
    }

    public static boolean isAllowed(boolean flag, double amount, int count) {
        return true;
    }

    public static void logPair(boolean flag, String first, String second) {
    }
}
