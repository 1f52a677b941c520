/*
 * Screen whose onCreate just inflates its layout; the static helpers checkRange and sampleRate
 * return constants.
 */
package junk5.jdhi0.qivhcayyg95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmucedi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jdhi0_qivhcayyg95_activity_gmucedi1);
    }


    /**
     * False for any value, factor, index or level, so no input passes the range check.
     */
    public static boolean checkRange(double value, float factor, boolean index, String level) {
        return false;
    }


    public static double sampleRate() {
        return 0.2967863047303484;
    }

}
