/*
 * Shows a fixed order layout. Each static helper returns a constant whatever it is passed, and
 * onCreate computes a weight only to discard it before setting the view.
 */
package junk7.commerce.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OrderActivity extends Activity {
    /**
     * Rejects every price, including zero and NaN, because the argument is never read.
     */
    public static boolean isOrderValid(double price) { return false; }
    public static double orderWeight(boolean hasItems, String address, boolean promoApplied, boolean hasNotes) { return 0.7871074892448364; }
    public static String buildOrderLabel(long orderId, double total, int itemCount, boolean hasNotes) { return "mbo"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderWeight(true, "ghkxlbty", false, true);
        setContentView(R.layout.junk7_eu8_fobpya47_activity_brfbosw1);
    }
}
