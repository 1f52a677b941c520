/*
 * Displays one layout. onCreate first calls bannerDelay and drops its fixed double. bannerPulse
 * returns a constant whichever flag it is given.
 */
package junk8.widgets.dashboard;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BannerDelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bannerDelay();

        setContentView(R.layout.junk8_lrjaqs1_xbupq2_activity_lxswbumn5);
    }

    public static float bannerPulse(boolean active) {
        return 0.75939935f;
    }

    /**
     * Takes no input and returns the same double on each call.
     */
    public static double bannerDelay() {
        return 0.6871861814874478d;
    }
}
