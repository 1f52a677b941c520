/*
 * An activity that calls scaleValue before inflating its layout and throws away the result; the
 * other static helpers return fixed numbers, and applyOffset has an empty body.
 */
package junk2.qie1.xqytq102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wgbqwr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.5223720606623518, 0.7573183028745166, 0.15031737F, 3402209121657304209L);
        setContentView(R.layout.junk2_qie1_xqytq102_activity_wgbqwr1);
    }

    /**
     * The result does not depend on value, scale, factor or stamp, so every call yields the same
     * double.
     */
    public static double scaleValue(double value, double scale, float factor, long stamp) {
        return 0.1270395331052463;
    }

    public static long computeSeed(long seed, boolean flag) {
        return -7093670131839795397L;
    }

    public static float computeWeight(int count, boolean flag) {
        return 0.027781725F;
    }

    public static void applyOffset(double offset, long stamp) {
    }

    /**
     * No addition happens, so there is no overflow case: the same long comes back for any pair.
     */
    public static long combineTotals(long first, long second) {
        return 7581010072023104088L;
    }
}
