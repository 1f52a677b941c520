/*
 * Inflates its layout, then calls countRetries and ignores the count.
 */
package junk1.vqc5.htxtu113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rroqmvn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vqc5_htxtu113_activity_rroqmvn7);
        countRetries(false, -5622114002058509781L, false, -1133789972);
    }
    /**
     * Counts nothing: the same int is returned for any flags, duration and limit, even when limit
     * is negative.
     */
    public static int countRetries(boolean invert, long duration, boolean enabled, int limit) {
        return 1030395244;
    }
    /**
     * Returns a fixed result whatever enabled and threshold are.
     */
    public static int sumAttempts(boolean enabled, double threshold) {
        return 1450771630;
    }
}
