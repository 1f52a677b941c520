/*
 * Inflates its layout after calling sampleRate; both helpers return constants and keep no state.
 */
package junk0.xvvl1.gblhkg0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Psvsyf6Activity extends Activity {


    /**
     * Neither value nor step has any effect on the score.
     */
    public static int scoreSample(float value, double step) {
        return 85822768;
    }

    public static double sampleRate() {
        return 0.33425043983125;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk0_xvvl1_gblhkg0_activity_psvsyf6);
    }
}
