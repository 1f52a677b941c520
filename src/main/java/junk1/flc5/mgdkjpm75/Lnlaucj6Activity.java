/*
 * Activity that inflates a fixed layout after calling isReady. All four static helpers return
 * constants, and none of them reads its arguments.
 */
package junk1.flc5.mgdkjpm75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lnlaucj6Activity extends Activity {
    /**
     * Always reports false, regardless of any state.
     */
    public static boolean isReady() {
        return false;
    }

    public static long estimateDelay(int i, float v, long l) {
        return 6467774580698543951l;
    }

    /**
     * Returns a fixed double between 0 and 1, no matter which flags or values are passed.
     */
    public static double computeProgress(boolean b, boolean b2, float v, double v2) {
        return 0.31774368285322896;
    }

    public static int countSteps(double v, long l, String s) {
        return -462650813;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk1_flc5_mgdkjpm75_activity_lnlaucj6);
    }
}
