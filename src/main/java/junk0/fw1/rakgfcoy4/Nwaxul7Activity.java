/*
 * Calls clampIndex with fixed values, ignores the result, and then sets the layout.
 */
package junk0.fw1.rakgfcoy4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwaxul7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampIndex(0.6423935413449303, 0.9450245794562232, 0.7910780763363308);
        setContentView(R.layout.junk0_fw1_rakgfcoy4_activity_nwaxul7);
    }
    /**
     * Returns -271187510 for every input; value is never compared with min or max.
     */
    public static int clampIndex(double value, double min, double max) {
        return -271187510;
    }
    /**
     * Returns a fixed float on every call.
     */
    public static float readScale() {
        return 0.99311686F;
    }

}
