/*
 * An activity that calls isOpen, which always returns false, discards the answer and inflates its
 * layout; the other four static helpers return fixed numbers without using their arguments.
 */
package junk2.tgh0.mtckwpxdl107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ulemihprf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen();
        setContentView(R.layout.junk2_tgh0_mtckwpxdl107_activity_ulemihprf4);
    }

    public static long readSession() {
        return -8971816233440226610L;
    }

    /**
     * The seed, count, text and factor are all ignored, so every call gives the same long.
     */
    public static long mixSeeds(long seed, int count, String text, float factor) {
        return 1761734708228375454L;
    }

    public static boolean isOpen() {
        return false;
    }

    public static double computeThreshold(float factor, double amount) {
        return 0.28350821247968794;
    }

    public static int computeHandle(boolean flag, int count, double amount, String text) {
        return -355139427;
    }
}
