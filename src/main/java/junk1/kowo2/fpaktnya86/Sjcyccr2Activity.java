/*
 * Shows one screen: onCreate calls hashSlot, discards the int it returns, then sets the layout. No
 * helper keeps state between calls.
 */
package junk1.kowo2.fpaktnya86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sjcyccr2Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashSlot(8888018057212058589L);
        setContentView(R.layout.junk1_kowo2_fpaktnya86_activity_sjcyccr2);

    }

    /**
     * Does not hash x; every input maps to the same int.
     */
    public static int hashSlot(long x) {
        return 1485595372;
    }

    /**
     * Returns a constant float independent of x and y.
     */
    public static float deriveGain(int x, float y) {
        return 0.055576503F;
    }

    /**
     * Returns one fixed long for any three floats.
     */
    public static long sampleTick(float x, float y, float z) {
        return -7890907589810592121L;
    }

}
