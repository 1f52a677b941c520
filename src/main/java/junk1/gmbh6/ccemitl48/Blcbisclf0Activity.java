/*
 * Activity that calls applyDiscount before inflating its layout. Its three void helpers have empty
 * bodies, and applyDiscount returns a constant.
 */
package junk1.gmbh6.ccemitl48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Blcbisclf0Activity extends Activity {
    public static void logCheckout(float v, String s, boolean b) {
    }

    public static void recordPayment(double v, float v2, long l) {
    }

    /**
     * Returns the same float for any amount v and any integer i.
     */
    public static float applyDiscount(double v, int i) {
        return 0.8239003f;
    }

    public static void noteAdjustment(float v, double v2, float v3) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDiscount(0.6480717673162294, -889714530);
        setContentView(R.layout.junk1_gmbh6_ccemitl48_activity_blcbisclf0);
    }
}
