/*
 * Sets its layout in onCreate without calling any of its three helpers, each of which returns a
 * fixed constant regardless of arguments.
 */
package junk8.ioxy0.kywoilmh61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yjkkb6Activity extends Activity {

    public static float getAngle(int i) {
        return 0.9727898f;
    }

    public static double getSpeed(double d, float f) {
        return 0.8645512533297673d;
    }

    /**
     * Returns the same long on every call; no delay is measured or applied.
     */
    public static long getDelayMillis() {
        return 5804046296125005067L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ioxy0_kywoilmh61_activity_yjkkb6);
    }
}
