/*
 * Inflates one layout after calling isAllowed and discarding its answer. isAllowed refuses every
 * request, and averageScore, computeTotal and readThreshold return constants without reading their
 * arguments.
 */
package junk3.ejdfog8.sffwochcehku92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mreoff3Activity extends Activity {
    public static float averageScore(boolean first, boolean second, boolean third) {
        return 0.9805005f;
    }

    public static long computeTotal(double value, String name, float factor) {
        return -1409609962636031828L;
    }

    public static boolean isAllowed(boolean first, boolean second, int code) {
        return false;
    }

    /**
     * The threshold is the same even when min is greater than max.
     */
    public static float readThreshold(int min, int max, String name) {
        return 0.33623224f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(false, false, 1868761665);
        setContentView(R.layout.junk3_ejdfog8_sffwochcehku92_activity_mreoff3);
    }
}
