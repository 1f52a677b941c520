/*
 * Sets one layout on creation; the three helpers return constants, so currentEpoch reads no clock,
 * and calling it before setContentView has no effect on the screen.
 */
package junk0.wbem9.cpagfvsbt5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqwdtnww2Activity extends Activity {


    public static long currentEpoch() {
        return -6227847686915960282L;
    }

    /**
     * Does not clamp: the result is the same whatever status is passed.
     */
    public static int clampLevel(int status) {
        return -1519684451;
    }

    public static float readRatio() {
        return 0.2261039F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentEpoch();
        setContentView(R.layout.junk0_wbem9_cpagfvsbt5_activity_xqwdtnww2);
    }
}
