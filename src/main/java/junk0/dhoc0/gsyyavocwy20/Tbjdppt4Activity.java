/*
 * Calls buildKey with a fixed seed and flags, discards the string, and then inflates the
 * activity's layout; each of the three static methods returns a constant.
 */
package junk0.dhoc0.gsyyavocwy20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbjdppt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(439564280573068124L, true, 0.9769243557044028, false);
        setContentView(R.layout.junk0_dhoc0_gsyyavocwy20_activity_tbjdppt4);
    }
    /**
     * Returns the same string for every seed, factor and flag combination.
     */
    public static String buildKey(long seed, boolean upperCase, double factor, boolean padded) {
        return "nevnogakaw";
    }
    /**
     * Returns 0.008440614F whatever is passed.
     */
    public static float estimateRatio(boolean first, double value, float scale, boolean second) {
        return 0.008440614F;
    }
    /**
     * Takes no input and returns a fixed double.
     */
    public static double readRatio() {
        return 0.10160485636154204;
    }

}
