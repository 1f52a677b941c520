/*
 * An activity that calls computeDelta, discards its result and inflates its layout; the five
 * static helpers return fixed values and share no state.
 */
package junk2.unbjim0.vhvlkf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iicjhi5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelta(7053435089046852419L, true);
        setContentView(R.layout.junk2_unbjim0_vhvlkf84_activity_iicjhi5);
    }

    public static double computeDelta(long stamp, boolean flag) {
        return 0.3609547460631909;
    }

    public static float computeFactor(long stamp, boolean flag) {
        return 0.5458591F;
    }

    /**
     * The text and count are not read, so a null text or a negative count returns the same string.
     */
    public static String buildPrefix(long stamp, String text, int count) {
        return "hjj";
    }

    public static double computeScore(int first, float factor, int second) {
        return 0.44866340856269915;
    }

    public static boolean checkBound(double value) {
        return false;
    }
}
