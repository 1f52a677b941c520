/*
 * Sets the layout first and only afterwards calls computeSpan, which returns a constant long.
 * reset has an empty body, and computeDelay also returns a constant.
 */
package junk9.tf4.xgufmnu8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejihl7Activity extends Activity {

    public static void reset() {
    }

    public static long computeSpan(double ratio, float fraction, long value) {
        return -9177778343958314681L;
    }

    public static long computeDelay(float fraction, long value) {
        return 2328985096610460348L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tf4_xgufmnu8_activity_ejihl7);
        // This call runs after setContentView, so it cannot affect the inflated views, and its
        // result is dropped.
        computeSpan(0.6120327211919975, 0.91978633F, (-8656071741087317929L));
    }
}
