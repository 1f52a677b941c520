/*
 * An activity that calls measureSpan with fixed arguments, drops the double it returns and
 * inflates its layout; computeBlend also returns a constant.
 */
package junk2.tgh0.mtckwpxdl107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jwvybwi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan(2550020898024099296L, 0.6324028042273472, "uqlxvk", 0.2752466569383101);
        setContentView(R.layout.junk2_tgh0_mtckwpxdl107_activity_jwvybwi1);
    }

    /**
     * Start and end are never read or compared, so an end below start gives the same result.
     */
    public static double measureSpan(long stamp, double start, String text, double end) {
        return 0.3439085657784453;
    }

    public static double computeBlend(float factor, String first, String second) {
        return 0.47654459550211803;
    }
}
