/*
 * Presents one layout and, after inflating it, calls computeRate and drops the result. Each
 * scoring and stamp helper returns its own constant, whatever the inputs.
 */
package junk3.ejdfog8.sffwochcehku92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bdjju2Activity extends Activity {
    /**
     * Gives the same negative score for every value and flag.
     */
    public static int pickScore(long value, boolean enabled) {
        return -1617135979;
    }

    public static float scoreItem(double value, int count, String name, float factor) {
        return 0.13592416f;
    }

    public static float computeRate(int count, double value) {
        return 0.14107811f;
    }

    /**
     * Accepts a null name, since the name is never read.
     */
    public static long resolveStamp(String name, float factor, long value, int count) {
        return -6340894289036898564L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ejdfog8_sffwochcehku92_activity_bdjju2);
        computeRate(-1622443452, 0.09489702968558977);
    }
}
