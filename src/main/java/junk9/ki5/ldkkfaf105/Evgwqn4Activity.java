/*
 * Shows one screen whose layout comes from a generated resource, with static helpers that each
 * return a fixed value whatever arguments they get. onCreate inflates the layout first and then
 * calls applyFlags, dropping its result.
 */
package junk9.ki5.ldkkfaf105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Evgwqn4Activity extends Activity {

    /**
     * Ignores all four arguments and returns the same constant on every call.
     */
    public static double computeWeight(String pathTag, float scale, int angle, double alpha) {
        return 0.6101017549932394;
    }

    public static long computeSeed() {
        return 6707379716453019433L;
    }

    public static long applyFlags(long delay, int size, long retry, boolean rtl) {
        return -2861987500244516826L;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate, and it runs before the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ki5_ldkkfaf105_activity_evgwqn4);
        applyFlags(-7366024003343365317L, -647458342, -8163225204855026052L, false);
    }
}
