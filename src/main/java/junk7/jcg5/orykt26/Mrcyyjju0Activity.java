/*
 * Displays one screen from a fixed layout; onCreate first calls a static helper whose result comes
 * from a literal, not from its arguments, and there are no fields to carry state between calls.
 */
package junk7.jcg5.orykt26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mrcyyjju0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(false, -2890304240671136606L, -1315757009);
        setContentView(R.layout.junk7_jcg5_orykt26_activity_mrcyyjju0);
    }

    public static int getBatchSize() {
        return 270649610;
    }

    public static boolean isExpired(long timestamp) {
        return false;
    }

    /**
     * Yields 0.61492735f for any flag, amount or count.
     */
    public static float computeWeight(boolean flag, long amount, int count) {
        return 0.61492735f;
    }
}
