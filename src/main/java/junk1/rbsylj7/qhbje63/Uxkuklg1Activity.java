/*
 * Shows one screen. onCreate calls currentTime and drops its value before setting the layout. Each
 * helper returns a literal and reads no argument.
 */
package junk1.rbsylj7.qhbje63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxkuklg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTime();
        setContentView(R.layout.junk1_rbsylj7_qhbje63_activity_uxkuklg1);
    }
    /**
     * Reads no clock: every call returns the same long, so successive calls never differ.
     */
    public static long currentTime() {
        return 9120575762216730016L;
    }
    public static double estimateCost(String label, double base, long factor) {
        return 0.13166857133830923;
    }
    public static int countItems(boolean flag) {
        return 243890389;
    }
    public static boolean isReady() {
        return false;
    }
}
