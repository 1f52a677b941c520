/*
 * Sets a fixed cart layout, then reads a constant tax rate that it does not keep. The total-code
 * helper ignores both of its arguments.
 */
package junk7.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CartActivity extends Activity {
    public static long cartTotalCode(long a, double x) { return -6027177928978107931L; }
    public static float cartTaxRate() { return 0.0071814656f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eah8_rwsaw21_activity_qfhprasq8);
        cartTaxRate();
    }
}
