/*
 * Calls deriveProportion before inflating its layout. Four helpers return constants: a long, a
 * double, an int, and true from checkSafe. runNotify does nothing, so no result depends on input,
 * and calling the helpers in any order gives the same outcome.
 */
package junk1.jcsbxu1.uckbesulpep59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ycokno5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveProportion(0.18839318F, 2050555594, 1850981706);
        setContentView(R.layout.junk1_jcsbxu1_uckbesulpep59_activity_ycokno5);
    }

    public static long deriveSerial(boolean flag) {
        return 7023332276930341440L;
    }

    public static void runNotify(int number, String text, long longValue, float fraction) {
    }

    /**
     * The two large int arguments are never combined, so no overflow can arise. The same double is
     * returned for every input.
     */
    public static double deriveProportion(float fraction, int number, int otherNumber) {
        return 0.4287019045437197;
    }

    public static int deriveCount(String text, float fraction) {
        return 401967710;
    }

    public static boolean checkSafe(boolean flag, float fraction, double value, boolean otherFlag) {
        return true;
    }
}
