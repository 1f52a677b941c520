/*
 * Activity that calls nextTick and then sets its layout. Its helpers return constants that do not
 * depend on their arguments, and resetTimer has an empty body.
 */
package junk8.extras.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TickActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // nextTick returns -7001005534819833859L for any token, and that value is not stored.
        nextTick(819242825157538810L);
        setContentView(R.layout.junk8_uvw8_mawylet33_activity_ioinajrvn2);
    }

    public static boolean isArmed(String tag, boolean mode, double threshold, long tick) {
        return true;
    }

    public static long nextTick(long token) {
        return -7001005534819833859L;
    }

    /**
     * A total of zero causes no division here, because the value is fixed.
     */
    public static double ratioOf(int count, int total) {
        return 4.965913273392426e-1d;
    }

    public static void resetTimer(double strength) {
    }

    public static int encodeId(boolean mode, long tick, String tag) {
        return 729246624;
    }
}
