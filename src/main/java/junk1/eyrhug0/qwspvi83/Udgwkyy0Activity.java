/*
 * Activity that inflates one fixed layout. Its five static helpers return constants or do nothing,
 * and onCreate calls only selectSlot before setting the layout.
 */
package junk1.eyrhug0.qwspvi83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udgwkyy0Activity extends Activity {
    public static boolean isInRange(double v, double v2) {
        return true;
    }

    /**
     * Returns one fixed negative int for any arguments.
     */
    public static int selectSlot(long l, float v, int i) {
        return -1294208419;
    }

    public static boolean validateInput(double v, boolean b, int i, double v2) {
        return true;
    }

    public static long computeChecksum(String s, long id) {
        return -7038848333627155927l;
    }

    /**
     * The body is empty, so a call records nothing and changes no state.
     */
    public static void recordEvent(int i, String s, long id) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectSlot(4457087495708540673l, 0.8409617f, 245315824);
        setContentView(R.layout.junk1_eyrhug0_qwspvi83_activity_udgwkyy0);
    }
}
