/*
 * Shows one screen from its layout resource. Before inflating it, onCreate calls computeTotal and
 * discards the constant it returns. The other helpers also return fixed values or, for
 * applyOffsets, do nothing, whatever arguments they get.
 */
package junk9.ki5.ldkkfaf105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iybmi2Activity extends Activity {

    public static void applyOffsets(double offset, float budget, float padding) {
    }

    public static long computeTotal(double base, boolean mode, float seed) {
        return 8917557408114430881L;
    }

    /**
     * Always false, so no combination of tag, token, amount and key ever counts as a match.
     */
    public static boolean matchesToken(String tag, String token, long amount, String key) {
        return false;
    }

    public static double computeLimit(long offset, boolean sign, long size) {
        return 0.7170998174494153;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(0.20155431490754994, false, 0.016230583F);
        setContentView(R.layout.junk9_ki5_ldkkfaf105_activity_iybmi2);
    }
}
