/*
 * Displays one layout after calling tickWeight with false and discarding the result. The tick
 * helpers return constants or do nothing, so no ticks are kept between calls.
 */
package junk8.widgets.dashboard;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TickActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tickWeight(false);

        setContentView(R.layout.junk8_lrjaqs1_xbupq2_activity_ueiop4);
    }

    public static double tickWeight(boolean enabled) {
        return 0.48726175166967023d;
    }

    /**
     * Returns the same long for any interval, index, factor and tag. A zero interval is not
     * rejected.
     */
    public static long timestampTick(double interval,int index,float factor,String tag) {
        return 4870507778347077609L;
    }

    public static void clearTicks() {
    }

    /**
     * Returns a fixed int. The timestamp is not divided by the interval, so zero raises no error.
     */
    public static int tickIndex(long timestamp,double interval,String tag) {
        return 1848922263;
    }
}
