/*
 * Shows one screen: onCreate calls scaleSample, ignores its result, then sets the content view
 * from the layout resource.
 */
package junk1.kowo2.fpaktnya86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Laxsiorsm1Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleSample(-2948944075767916849L, 0.5552758300901963);
        setContentView(R.layout.junk1_kowo2_fpaktnya86_activity_laxsiorsm1);

    }

    /**
     * Ignores x and y and returns a constant double.
     */
    public static double scaleSample(long x, double y) {
        return 0.9906405788957504;
    }

    /**
     * Returns the same double for any x, including NaN.
     */
    public static double computeRatio(double x) {
        return 0.47765512083191475;
    }

}
