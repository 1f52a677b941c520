/*
 * Displays one layout after calling isPulseActive with a literal level and discarding the answer.
 * pulseCode takes no input and returns a fixed int.
 */
package junk8.layout.hints;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PulseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPulseActive(0.19663793f);

        setContentView(R.layout.junk8_rfixvf2_bclsjuxkky82_activity_midpdp1);
    }

    public static int pulseCode() {
        return 1944147599;
    }

    /**
     * Returns true for every level, including zero, negatives and NaN.
     */
    public static boolean isPulseActive(float level) {
        return true;
    }
}
