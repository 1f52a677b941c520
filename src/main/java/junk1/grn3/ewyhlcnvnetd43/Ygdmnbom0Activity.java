/*
 * Calls deriveLevel and then sets its layout when created. The static helpers return fixed values
 * or do nothing, so none of them keeps or changes any state.
 */
package junk1.grn3.ewyhlcnvnetd43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ygdmnbom0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveLevel(0.7727225F, -8957830459405186592L, 0.2277513176226611, 0.68204015F);
        setContentView(R.layout.junk1_grn3_ewyhlcnvnetd43_activity_ygdmnbom0);
    }

    public static void applyUpdate(java.lang.String text, float fraction, long longValue, long otherLongValue) {
    }

    /**
     * The constant is returned for every input. The call in onCreate does not store it.
     */
    public static double deriveLevel(float fraction, long longValue, double value, float otherFraction) {
        return 0.6634819882244488;
    }

    public static String buildName(String text) {
        return "ewjhtyj";
    }
}
