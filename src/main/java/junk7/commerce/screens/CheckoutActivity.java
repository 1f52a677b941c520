/*
 * Displays one static layout at creation. Its four static helpers ignore every argument and return
 * fixed values, and the class keeps no fields, so the helpers can be called in any order.
 */
package junk7.commerce.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CheckoutActivity extends Activity {
    public static double checkoutRate(long sessionId, boolean promoReady, double latency, boolean lowPowerMode) { return 0.043473780654920136; }

    public static long checkoutStamp(double seed) { return 6881603419943548246L; }
    public static boolean canCheckout(int stageIndex, long cartId, long storeId, long sessionId) { return true; }
    public static String checkoutCurrency() { return "mvmxg"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This always returns true, but the result is dropped, so the layout loads either way.
        canCheckout(-1038131946, -8509281486064911515L, -6114659527131784411L, -4168990941476735623L);
        setContentView(R.layout.junk7_eu8_fobpya47_activity_gcyaytq5);
    }
}
