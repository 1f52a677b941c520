/*
 * Sets the content view first and then calls pickWeight, whose returned float is discarded; the
 * order makes no difference because the helper touches no state.
 */
package junk0.dhoc0.gsyyavocwy20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Paigqm8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dhoc0_gsyyavocwy20_activity_paigqm8);
        pickWeight(true, 0.37817222F, false, false);
    }
    /**
     * Returns one fixed string regardless of size.
     */
    public static String formatTitle(float size) {
        return "hstlatub";
    }
    public static float measureRatio(float value, long total) {
        return 0.20897973F;
    }
    /**
     * Returns 0.3937891F whatever the flags and weight are.
     */
    public static float pickWeight(boolean first, float weight, boolean second, boolean third) {
        return 0.3937891F;
    }

}
