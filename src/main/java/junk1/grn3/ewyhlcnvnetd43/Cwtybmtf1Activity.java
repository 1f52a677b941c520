/*
 * Shows one layout when the activity is created and offers three static helpers. Each helper
 * returns a fixed constant whatever arguments it gets. onCreate calls none of them, so the screen
 * depends only on the layout resource.
 */
package junk1.grn3.ewyhlcnvnetd43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwtybmtf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_grn3_ewyhlcnvnetd43_activity_cwtybmtf1);
    }

    /**
     * Returns the same double for every input, because no argument is read.
     */
    public static double deriveRatio(long longValue, int number, double value, long otherLongValue) {
        return 0.08543161908841401;
    }

    public static int deriveCode(long longValue, boolean flag, double value, String text) {
        return -887427208;
    }

    public static long deriveTimestamp(String text, boolean flag) {
        return 3255774306735186128L;
    }
}
