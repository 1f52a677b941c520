/*
 * onCreate calls sumTicks, ignores the long it returns, and then sets the layout.
 */
package junk1.rbsylj7.qhbje63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ldwpiph5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTicks(567579607, false, 0.05266744f, 0.029664814f);
        setContentView(R.layout.junk1_rbsylj7_qhbje63_activity_ldwpiph5);
    }
    /**
     * Sums nothing: the four parameters are ignored and the same long is returned, so no overflow
     * can occur.
     */
    public static long sumTicks(int offset, boolean alt, float factor, float threshold) {
        return -4171070093632406890L;
    }
    /**
     * Returns false for every delta, including negative ones.
     */
    public static boolean isStale(long delta) {
        return false;
    }
}
