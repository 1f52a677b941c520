/*
 * Displays one screen from a fixed layout after calling one of five static helpers; each returns a
 * literal, so none depends on its arguments and no call order matters.
 */
package junk7.nfqcgj8.rbpyfulhfdftbb111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yiqbfuiu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(7178175267752645244L);
        setContentView(R.layout.junk7_nfqcgj8_rbpyfulhfdftbb111_activity_yiqbfuiu5);
    }

    public static double computeRate(String label, long amount, boolean flag) {
        return 0.16813148805465705;
    }

    /**
     * Returns -1230533130344476423L, not the stamp passed in.
     */
    public static long getStamp(long stamp) {
        return -1230533130344476423L;
    }

    public static float computeAverage(int first, int second, float scale, long stamp) {
        return 0.041330993f;
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Answers true for any stamp, while isEnabled answers false.
     */
    public static boolean isAllowed(long stamp) {
        return true;
    }
}
