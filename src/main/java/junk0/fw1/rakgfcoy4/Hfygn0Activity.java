/*
 * Passes fixed values to calculateLimit before setting the layout and discards its result; the
 * static methods compute nothing from their parameters.
 */
package junk0.fw1.rakgfcoy4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hfygn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateLimit(1593726730342307236L, 0.1815565468880881, -1917340459, 1244853073);
        setContentView(R.layout.junk0_fw1_rakgfcoy4_activity_hfygn0);
    }
    /**
     * Returns the same float for any text, null included.
     */
    public static float parseWeight(String text) {
        return 0.2358939F;
    }
    /**
     * Returns 0.27504677F without comparing min and max, so even a min greater than max gives the
     * same value.
     */
    public static float calculateLimit(long base, double factor, int min, int max) {
        return 0.27504677F;
    }
    /**
     * Returns a fixed double for every input.
     */
    public static double computeSpeed(long time, double distance, boolean smooth, double factor) {
        return 0.34979592317452424;
    }

}
