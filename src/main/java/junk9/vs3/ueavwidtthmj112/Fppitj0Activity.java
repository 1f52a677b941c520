/*
 * Calls computeWidth before setting the layout. computeRate, computeWidth and checkRange each
 * return a literal and never read their parameters, so checkRange is true even when the ratio
 * exceeds the limit.
 */
package junk9.vs3.ueavwidtthmj112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fppitj0Activity extends Activity {

    public static float computeRate(long value, String text) {
        return 0.29148257F;
    }

    public static float computeWidth(boolean flag, double ratio) {
        return 0.10739142F;
    }

    public static boolean checkRange(double ratio, double otherRatio, long value, double limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The width is discarded.
        computeWidth(true, 0.7560538277903818);
        setContentView(R.layout.junk9_vs3_ueavwidtthmj112_activity_fppitj0);
    }
}
