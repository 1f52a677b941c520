/*
 * On creation the activity calls getRatingWeight and drops the result before inflating its layout.
 * Each static method returns a constant: getStatusLabel gives the same string for either flag, and
 * getSequenceId gives one value for any start and step.
 */
package junk6.offers.pricing;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatingWeight(true, -1018188265);
        setContentView(R.layout.junk6_ptl5_pblxxdblgu88_activity_tloauuot1);
    }

    public static String getStatusLabel(boolean flag) {
        return "lmkdmphvwa";
    }

    public static float getRatingWeight(boolean strict, int seed) {
        return 0.17349076F;
    }

    public static long getSequenceId(int start, int step) {
        return 6326355364473638898L;
    }

    public static long getSeedValue(float ratio) {
        return 4052914747467568761L;
    }
}
