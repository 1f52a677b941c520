/*
 * Activity that calls isInRange and then sets its content view. All three static helpers return
 * constants, so isInRange(0.1388..., 0.3036...) yields false, as it does for any x and c.
 */
package junk2.glfak4.cgemokfnrieo16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wufbgp7Activity extends Activity {
    public static long getSeedValue() {
        return -8757423701833203439L;
    }
    public static boolean isInRange(double x, double c) {
        return false;
    }
    public static float computeLevel(int n, long id, String h) {
        return 0.6408856F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is dropped, so the layout is set whatever it returns.
        isInRange(0.13886393787164697D, 0.30361572636521317D);
        setContentView(R.layout.junk2_glfak4_cgemokfnrieo16_activity_wufbgp7);
    }
}
