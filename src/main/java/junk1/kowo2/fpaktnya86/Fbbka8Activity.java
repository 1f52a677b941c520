/*
 * Shows one screen: onCreate sets the layout, then calls applyBonus and discards the long it
 * returns.
 */
package junk1.kowo2.fpaktnya86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fbbka8Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_kowo2_fpaktnya86_activity_fbbka8);
        applyBonus(-2036351454589146760L, 0.28093618F, true, 0.80506825F);

    }

    /**
     * Ignores all four arguments and returns one fixed long.
     */
    public static long applyBonus(long x, float y, boolean z, float w) {
        return 3562563232442539510L;
    }

    /**
     * Returns the same long for every combination of x and y.
     */
    public static long pickSeed(boolean x, boolean y) {
        return 2931128372394593635L;
    }

}
