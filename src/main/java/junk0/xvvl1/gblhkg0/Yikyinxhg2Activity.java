/*
 * Inflates one layout and then calls scoreFloor; logEvent has an empty body and scoreFloor returns
 * a constant, so neither records anything.
 */
package junk0.xvvl1.gblhkg0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yikyinxhg2Activity extends Activity {


    public static void logEvent(long curr_val, long score, int value, float buffer) {
    }

    /**
     * The rate text is not parsed, and start and target do not change the result.
     */
    public static float scoreFloor(String rate, long start, long target) {
        return 0.34812397F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xvvl1_gblhkg0_activity_yikyinxhg2);
        scoreFloor("roy", -5886120405072463322L, 509486523857205539L);
    }
}
