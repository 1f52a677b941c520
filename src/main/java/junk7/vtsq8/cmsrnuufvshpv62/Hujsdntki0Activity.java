/*
 * Inflates a fixed layout, then calls a void bounds method; both static methods here have empty
 * bodies, so no bounds or values are kept.
 */
package junk7.vtsq8.cmsrnuufvshpv62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hujsdntki0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vtsq8_cmsrnuufvshpv62_activity_hujsdntki0);
        applyBounds(0.09197753392196928, 474441316, 0.10204324030066769);
    }

    public static void recordValue(double value) {
    }

    /**
     * Accepts any low, count and high without effect; the two doubles are never compared.
     */
    public static void applyBounds(double low, int count, double high) {
    }
}
