/*
 * Shows one screen: onCreate calls getMargin, then inflates its layout.
 */
package junk2.fcaqen3.fhasoa15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xuhgev0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double _result = getMargin();

        setContentView(R.layout.junk2_fcaqen3_fhasoa15_activity_xuhgev0);
    }

    public static int getPriority() {
        return 122389986;
    }

    /**
     * Takes no input and returns one fixed double.
     */
    public static double getMargin() {
        return 0.8328708097709622;
    }

    /**
     * Returns a constant negative long for any int and float.
     */
    public static long getSpan(int v0, float v1) {
        return -85235281448423521L;
    }
}
