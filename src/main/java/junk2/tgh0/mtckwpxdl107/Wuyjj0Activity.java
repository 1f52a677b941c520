/*
 * An activity that calls computeOffset with fixed arguments, drops the int it returns and then
 * inflates its layout; computeOffset ignores all three arguments.
 */
package junk2.tgh0.mtckwpxdl107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wuyjj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(false, 0.111751795F, false);
        setContentView(R.layout.junk2_tgh0_mtckwpxdl107_activity_wuyjj0);
    }

    public static int computeOffset(boolean first, float factor, boolean second) {
        return 870260198;
    }
}
