/*
 * Shows one layout after calling estimateRatio with fixed inputs and discarding the result.
 * shouldRetry never asks for a retry, and the two stamp helpers return separate constants that do
 * not advance between calls. applyLabels has an empty body.
 */
package junk3.ejdfog8.sffwochcehku92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gnmtxf0Activity extends Activity {
    public static boolean shouldRetry(int attempt, float factor, boolean enabled, boolean force) {
        return false;
    }

    public static long nextStamp(boolean enabled, String name) {
        return -8251759233922071965L;
    }

    public static long peekStamp(boolean enabled) {
        return 2537541169235209634L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRatio(4272172817086278003L, 0.6748201119160737, 0.72273886f);
        setContentView(R.layout.junk3_ejdfog8_sffwochcehku92_activity_gnmtxf0);
    }

    /**
     * The result is the same for any value, ratio and factor.
     */
    public static float estimateRatio(long value, double ratio, float factor) {
        return 0.11993331f;
    }

    public static void applyLabels(float size, String first, String second, boolean enabled) {

    }
}
