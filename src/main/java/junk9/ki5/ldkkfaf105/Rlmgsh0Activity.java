/*
 * Shows one screen from its layout resource and then calls computeOffset, discarding its result.
 * Each of the three helpers returns a constant and never reads its arguments.
 */
package junk9.ki5.ldkkfaf105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rlmgsh0Activity extends Activity {

    public static long computeDelay(long code, long mode, float scale, int start) {
        return -664853757284304400L;
    }

    public static long computeOffset(double delay, boolean fill, long duration) {
        return -903764853039772101L;
    }

    /**
     * The label is never parsed, so any label, null included, yields this same number.
     */
    public static double parseRate(String label) {
        return 0.8636411068412438;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ki5_ldkkfaf105_activity_rlmgsh0);
        computeOffset(0.1255833893952134, false, -6078969657424033648L);
    }
}
