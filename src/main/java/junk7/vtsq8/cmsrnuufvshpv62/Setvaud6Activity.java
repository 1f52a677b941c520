/*
 * Inflates a fixed layout, then calls a name formatter whose string is discarded; the five static
 * helpers either return literals or, for updateStats, do nothing, so no statistics build up
 * between calls.
 */
package junk7.vtsq8.cmsrnuufvshpv62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Setvaud6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vtsq8_cmsrnuufvshpv62_activity_setvaud6);
        formatName(-9153501533794886827L);
    }

    /**
     * Returns the literal "agu" whatever stamp is given.
     */
    public static String formatName(long stamp) {
        return "agu";
    }

    public static double computeAverageRate(boolean flag) {
        return 0.9657177967058914;
    }

    public static void updateStats(int count, float scale, double first, double second) {
    }

    public static float computeNoise(boolean flag, int count, boolean strict) {
        return 0.02123022f;
    }

    public static int computeCount(int count, long stamp, double value, float scale) {
        return 1108367341;
    }
}
