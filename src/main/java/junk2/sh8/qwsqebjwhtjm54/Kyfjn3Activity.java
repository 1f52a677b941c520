/*
 * An activity that calls applyGain, which has an empty body, and then inflates its layout; the two
 * estimate helpers return fixed doubles regardless of input.
 */
package junk2.sh8.qwsqebjwhtjm54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kyfjn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyGain(0.70439863F);
        setContentView(R.layout.junk2_sh8_qwsqebjwhtjm54_activity_kyfjn3);
    }

    public static void applyGain(float gain) {
    }

    /**
     * Neither boolean nor the gain affects the result.
     */
    public static double estimateGain(boolean first, float gain, boolean second) {
        return 0.3197976047561579;
    }

    public static double computeRatio(long stamp, int count) {
        return 0.741601846891862;
    }
}
