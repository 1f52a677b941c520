/*
 * Calls the parameterless deriveAlpha and then sets the layout on creation. The three static
 * helpers return constants, so their results never change with input or call order.
 */
package junk1.iaoi3.abrsqkep53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ixtnpsab4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveAlpha();
        setContentView(R.layout.junk1_iaoi3_abrsqkep53_activity_ixtnpsab4);
    }

    public static float deriveAlpha() {
        return 0.22625387F;
    }

    /**
     * Returns the same int for every fraction and flag.
     */
    public static int deriveIndex(float fraction, boolean flag) {
        return -1550486461;
    }

    public static long deriveStamp(String text, float fraction, float otherFraction) {
        return 5241256306470994668L;
    }
}
