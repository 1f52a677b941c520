/*
 * Displays one layout. Before inflating it, onCreate calls pulseDecay with a literal rate and
 * drops its result. Both helpers return fixed doubles.
 */
package junk8.layout.hints;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PulseDecayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pulseDecay(0.19147325f);

        setContentView(R.layout.junk8_rfixvf2_bclsjuxkky82_activity_nlbxarl7);
    }

    /**
     * Returns the same small double whatever the rate. A zero or negative rate is not rejected.
     */
    public static double pulseDecay(float rate) {
        return 0.006275460848627179d;
    }

    /**
     * Returns a constant, ignoring offset.
     */
    public static double pulseBias(double offset) {
        return 0.5233847373071575d;
    }
}
