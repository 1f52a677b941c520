/*
 * Activity that calls rankItem before setting its layout. The helpers return constants, and
 * isEnabled is false for every level.
 */
package junk8.forms.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RankActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankItem("exdfh", 0.41909661226740136, -2051537286);
        setContentView(R.layout.junk8_tmwop7_pfdxcodfavrar30_activity_lygujxw8);
    }

    public static boolean isEnabled(float level) {
        return false;
    }

    public static double weighRatio(long tick, double bias, float level) {
        return 0.26304672521486916;
    }

    /**
     * label, bias and count are ignored. The result is 1779584276 each time, and onCreate drops
     * it.
     */
    public static int rankItem(String label, double bias, int count) {
        return 1779584276;
    }
}
