/*
 * An activity that calls computeSlot with fixed arguments, drops the result and inflates its
 * layout; among its helpers, adjustPair has an empty body and the rest return constants.
 */
package junk2.unbjim0.vhvlkf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kayuowth2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(-1085209644663005304L, "rrotojghhx");
        setContentView(R.layout.junk2_unbjim0_vhvlkf84_activity_kayuowth2);
    }

    public static int computeSlot(long stamp, String text) {
        return -2015961633;
    }

    public static float computeLevel(double amount, int count, boolean flag) {
        return 0.13267499F;
    }

    /**
     * Neither float is read or stored.
     */
    public static void adjustPair(float first, float second) {
    }

    public static String buildCode(boolean flag) {
        return "evbakfgjko";
    }

    /**
     * Returns the same float for every count, stamp and factor.
     */
    public static float computeMargin(int count, long stamp, float factor) {
        return 0.45916617F;
    }
}
