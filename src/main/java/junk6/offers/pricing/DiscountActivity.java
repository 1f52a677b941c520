/*
 * On creation the activity calls calculateDiscount and discards its result before setting its
 * content view. None of the static methods reads its parameters: the priority, discount and total
 * getters return constants, and updateLayout does nothing, so it never touches the layout.
 */
package junk6.offers.pricing;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DiscountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateDiscount(6521090928743211736L, 0.4270134389610668, 0.7669615000528481, false);
        setContentView(R.layout.junk6_ptl5_pblxxdblgu88_activity_tfkcbprhm0);
    }

    public static int getPriorityLevel() {
        return 241675953;
    }

    public static float calculateDiscount(long seed, double ratio, double scale, boolean debug) {
        return 0.68626934F;
    }

    public static double estimateTotal(float ratio, String city, float speed) {
        return 0.029088238221169238;
    }

    public static void updateLayout(float speed, float strength, long timeout) {
    }
}
