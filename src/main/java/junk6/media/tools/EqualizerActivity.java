/*
 * On creation the activity calls getGainLevel, discards its result and then inflates its layout.
 * Every static method here either returns a fixed value or does nothing, whatever arguments it
 * receives.
 */
package junk6.media.tools;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EqualizerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGainLevel(true, -6837204870422486539L, -5088606668913616133L);
        setContentView(R.layout.junk6_sttw1_hyobmfytxu46_activity_cdlaqrm7);
    }

    public static void setEqualizerBands(double ratio, double speed) {
    }

    public static int getBufferSize(boolean debug, long traceId) {
        return -675546693;
    }

    public static float getGainLevel(boolean flag, long timeout, long seed) {
        return 0.8916848F;
    }
}
