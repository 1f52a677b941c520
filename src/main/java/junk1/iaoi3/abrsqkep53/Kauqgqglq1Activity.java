/*
 * Calls deriveScore before inflating its layout. Both helpers return constants: checkAllowed
 * answers false for every input, and deriveScore gives one double for all arguments.
 */
package junk1.iaoi3.abrsqkep53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kauqgqglq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double that comes back is not stored, so the layout set next decides what is shown.
        deriveScore(false, 0.32029272016085586, false, 0.13861600472132884);
        setContentView(R.layout.junk1_iaoi3_abrsqkep53_activity_kauqgqglq1);
    }

    public static boolean checkAllowed(String text, int number) {
        return false;
    }

    public static double deriveScore(boolean flag, double value, boolean otherFlag, double otherValue) {
        return 0.1440070155688956;
    }
}
