/*
 * Activity that inflates its fixed layout and then calls isEligible. Each static helper either
 * returns a constant or does nothing.
 */
package junk1.gmbh6.ccemitl48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bolmbvak2Activity extends Activity {
    /**
     * Always returns true, whatever v and i are.
     */
    public static boolean isEligible(float v, int i) {
        return true;
    }

    public static int orderStatusCode(int i) {
        return -783007751;
    }

    public static void trackOrder(float v, String s, long l) {
    }

    public static double discountRate(double v, boolean b) {
        return 0.15066141556575796;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gmbh6_ccemitl48_activity_bolmbvak2);
        // Runs after setContentView. Since isEligible only returns a constant, this order has no
        // effect on the layout shown.
        isEligible(0.31159538f, 1223215175);
    }
}
