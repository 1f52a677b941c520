/*
 * Calls deriveSlope before inflating its layout. Four helpers return constants, with checkRunning
 * always true. runReset takes no arguments and does nothing, so no helper depends on input or
 * shares state.
 */
package junk1.jcsbxu1.uckbesulpep59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ryveank4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSlope(true, -535829933);
        setContentView(R.layout.junk1_jcsbxu1_uckbesulpep59_activity_ryveank4);
    }

    public static boolean checkRunning(boolean flag, int number, long longValue) {
        return true;
    }

    public static float deriveWindow(int number) {
        return 0.16691577F;
    }

    /**
     * Returns the same float for any flag and number.
     */
    public static float deriveSlope(boolean flag, int number) {
        return 0.19158256F;
    }

    public static void runReset() {
    }

    public static double deriveCurve(long longValue, double value, String text, float fraction) {
        return 0.9015178579681731;
    }
}
