/*
 * Sets its layout and then calls readCounter; all three helpers return constants, so no counter
 * advances and repeated calls give equal results.
 */
package junk0.xvvl1.gblhkg0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yemvroiac4Activity extends Activity {


    public static long readCounter() {
        return 7640442994807433131L;
    }

    public static double estimateCost(int amount, String mode, boolean cached) {
        return 0.04975496462244744;
    }

    /**
     * Gives the same negative number for any flags and weight.
     */
    public static int countPending(boolean key, boolean max, double weight) {
        return -931604057;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xvvl1_gblhkg0_activity_yemvroiac4);
        readCounter();
    }
}
