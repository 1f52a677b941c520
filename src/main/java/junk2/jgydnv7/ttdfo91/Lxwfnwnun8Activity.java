/*
 * Activity that calls computeLoad and then inflates its layout. getPriority, getScaleValue,
 * computeLoad and computeDelta all return literals, so getPriority is negative whether f is true
 * or false.
 */
package junk2.jgydnv7.ttdfo91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxwfnwnun8Activity extends Activity {
    public static int getPriority(boolean f) {
        return -88104965;
    }
    public static float getScaleValue(long id) {
        return 0.7574038F;
    }
    /**
     * Returns the same double for any s, n, o and r; no arithmetic is done on them.
     */
    public static double computeLoad(float s, int n, float o, double r) {
        return 0.18164084137044367D;
    }
    public static double computeDelta(long id, long a) {
        return 0.25906454326971773D;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The load value is discarded before the layout is set.
        computeLoad(0.49575078F, 1639675982, 0.84074986F, 0.6560541347895197D);
        setContentView(R.layout.junk2_jgydnv7_ttdfo91_activity_lxwfnwnun8);
    }
}
