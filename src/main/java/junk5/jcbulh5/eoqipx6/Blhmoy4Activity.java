/*
 * Screen that calls shouldShow in onCreate before setting its layout; the three static helpers
 * each return a fixed value and share no state.
 */
package junk5.jcbulh5.eoqipx6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Blhmoy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldShow(true, 0.5137687240216172);
        setContentView(R.layout.junk5_jcbulh5_eoqipx6_activity_blhmoy4);
    }


    public static long computeTotal(double price, String criteria, boolean enabled, long total) {
        return 3852347153668621527L;
    }


    /**
     * Returns true for any delta and importance, false or NaN included.
     */
    public static boolean shouldShow(boolean delta, double importance) {
        return true;
    }


    public static long readOffset() {
        return -1907640576138316029L;
    }

}
