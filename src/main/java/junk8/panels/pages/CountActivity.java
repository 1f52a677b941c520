/*
 * Screen that calls countItems and then sets its layout. Both counters return fixed ints rather
 * than counts of anything.
 */
package junk8.panels.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems("axacw", 4.354759984547081e-1d, 5.9488460e-1f);
        setContentView(R.layout.junk8_ufp3_dsgbkhfihlm31_activity_hgmbo2);
    }

    public static int countRows(String label, int factor, boolean mode, String title) {
        return 843840231;
    }

    /**
     * For example, ("axacw", 0.435, 0.595) as passed in onCreate yields -1691532880, and so does
     * any other input.
     */
    public static int countItems(String label, double shift, float scale) {
        return -1691532880;
    }
}
