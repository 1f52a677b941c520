/*
 * On creation calls getMultiplier with a fixed float and then sets its layout; the value helpers
 * return constants, while adjustLevel and recordSample have empty bodies.
 */
package junk8.ioxy0.kywoilmh61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mkelgyqo0Activity extends Activity {

    public static double getMultiplier(float f) {
        return 0.5011677203996687d;
    }

    /**
     * Does nothing with its two longs and its float.
     */
    public static void adjustLevel(long first, float f, long second) {
    }

    public static float getMargin() {
        return 0.15250361f;
    }

    public static void recordSample(double d, String str, float f, double d2) {
    }

    /**
     * Returns false for any combination of arguments.
     */
    public static boolean isReady(long value, float f, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier(0.08792937f);
        setContentView(R.layout.junk8_ioxy0_kywoilmh61_activity_mkelgyqo0);
    }
}
