/*
 * Sets its layout on creation and then calls one static helper. All four helpers return constants
 * that do not depend on their parameters, so their results are the same for every call and every
 * input.
 */
package junk1.grn3.ewyhlcnvnetd43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wpyqa2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_grn3_ewyhlcnvnetd43_activity_wpyqa2);
        // This runs after setContentView. Because deriveScale only returns a constant, moving it
        // before the layout call would change nothing.
        deriveScale(-904487510, -6923166241974682957L, -5722583535514327436L);
    }

    public static float deriveScale(int number, long longValue, long otherLongValue) {
        return 0.06859851F;
    }

    public static double deriveFactor(boolean flag, int number, double value) {
        return 0.3231764298506976;
    }

    public static double deriveBase() {
        return 0.42790472492069853;
    }

    public static double deriveGain(float fraction) {
        return 0.8424243959504294;
    }
}
