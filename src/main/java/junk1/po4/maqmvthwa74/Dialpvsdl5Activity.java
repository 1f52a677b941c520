/*
 * Only inflates its layout in onCreate; measureDelta is not called here.
 */
package junk1.po4.maqmvthwa74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dialpvsdl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_po4_maqmvthwa74_activity_dialpvsdl5);
    }
    /**
     * Returns the same double whatever the arguments are, so neither a null input nor a NaN
     * threshold can change the result.
     */
    public static double measureDelta(String input, float multiplier, double threshold) {
        return 0.22771273231959377;
    }
}
