/*
 * On creation, calls deriveLevel with a short string and then sets its layout. The five static
 * helpers each return one constant without reading their parameters. Passing null text or any
 * numbers gives the same result.
 */
package junk1.iaoi3.abrsqkep53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aerfbutj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, so what the activity shows depends only on the layout inflated
        // next.
        deriveLevel("cfe");
        setContentView(R.layout.junk1_iaoi3_abrsqkep53_activity_aerfbutj2);
    }

    public static String buildCode(double value, boolean flag) {
        return "ocnhvarb";
    }

    public static long deriveToken(long longValue, int number) {
        return -1789315269152541361L;
    }

    public static float deriveMargin() {
        return 0.9510395F;
    }

    public static float deriveOffset(boolean flag, double value, String text, float fraction) {
        return 0.06318915F;
    }

    public static double deriveLevel(String text) {
        return 0.46363439941832163;
    }
}
