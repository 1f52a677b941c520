/*
 * Inflates one payment layout. The static helpers return fixed numbers or do nothing, so the
 * blended rate computed in onCreate is always the same value and is never used.
 */
package junk7.commerce.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PaymentActivity extends Activity {

    /**
     * The body is empty, so the code and seed are not recorded anywhere.
     */
    public static void logPayment(String code, int seed) { }

    public static float paymentWeight(boolean noPayment, double pendingAuth, boolean directPayment) { return 0.21935147f; }
    public static int paymentCode(int pendingAuth, String directPayment, float noPayment, String expireSoon) { return -402638961; }
    public static float paymentScale(float noPayment, boolean directPayment, int expireSoon, int distanceKm) { return 0.02194792f; }
    public static float blendPaymentRate(double noPayment, double directPayment, double expireSoon) { return 0.14003366f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any inputs give 0.14003366f, because the three doubles are never combined.
        blendPaymentRate(0.5103151823333353d, 0.3601910233261508d, 0.835923529296334d);
        setContentView(R.layout.junk7_eu8_fobpya47_activity_ixplipl4);
    }
}
