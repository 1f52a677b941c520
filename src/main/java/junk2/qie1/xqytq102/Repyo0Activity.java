/*
 * An activity that calls readFactor, ignores the value and inflates its layout; its four static
 * members each return one fixed value and share no state.
 */
package junk2.qie1.xqytq102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Repyo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFactor();
        setContentView(R.layout.junk2_qie1_xqytq102_activity_repyo0);
    }

    public static double readFactor() {
        return 0.43097323006109745;
    }

    public static long readDelay() {
        return 6613210450967703390L;
    }

    public static float readRatio() {
        return 0.57431823F;
    }

    /**
     * Returns the same label for any arguments, including zero or negative counts.
     */
    public static String buildLabel(long first, int count, boolean flag, long second) {
        return "qyelo";
    }
}
