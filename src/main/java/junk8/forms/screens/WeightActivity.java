/*
 * Activity that calls deriveWeight and then sets its layout. Each helper either returns a constant
 * or, like clearState and applyOffset, has an empty body, so nothing is held between calls.
 */
package junk8.forms.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveWeight(true, 5863397363845656160L, 0.028258324f);
        setContentView(R.layout.junk8_tmwop7_pfdxcodfavrar30_activity_fhnmw7);
    }

    public static void clearState() {
    }

    public static float scaleRatio(boolean on, String tag, long seed, int idx) {
        return 2.5364846e-1f;
    }

    /**
     * Returns 9.5101273e-1f whether on is true or false, and for any seed or bias.
     */
    public static float deriveWeight(boolean on, long seed, float bias) {
        return 9.5101273e-1f;
    }

    public static void applyOffset(double drift, int shift) {
    }

    public static float pickLevel(float bias, boolean on, int idx) {
        return 5.5078465e-1f;
    }
}
