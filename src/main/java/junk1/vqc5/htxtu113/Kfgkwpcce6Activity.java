/*
 * Shows one screen. onCreate calls resolveCode, drops its int and sets the layout. The other
 * helpers are static, keep no state, and return literals.
 */
package junk1.vqc5.htxtu113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kfgkwpcce6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(491137040, "uofwn", 0.5076798f);
        setContentView(R.layout.junk1_vqc5_htxtu113_activity_kfgkwpcce6);
    }
    public static double baseScore() {
        return 0.8346044804757647;
    }
    public static float sampleWeight(long threshold, boolean ready, long count) {
        return 0.38855797f;
    }
    /**
     * Does no clamping: any index maps to the same negative int.
     */
    public static int clampIndex(int index) {
        return -903301344;
    }
    /**
     * Ignores code, input and base, and returns one fixed int.
     */
    public static int resolveCode(int code, String input, float base) {
        return 1466368298;
    }
}
