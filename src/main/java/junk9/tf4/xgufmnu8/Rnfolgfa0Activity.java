/*
 * Calls computeCount before setting the layout. computeCount returns one int for every input, and
 * flushData, resetTimer and clearBuffer have empty bodies, so calling them in any order changes no
 * state.
 */
package junk9.tf4.xgufmnu8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rnfolgfa0Activity extends Activity {

    public static int computeCount(float fraction, String text, float otherFraction) {
        return 1487581585;
    }

    public static void flushData(double ratio, long value, boolean flag) {
    }

    public static void resetTimer(long value, float fraction) {
    }

    public static void clearBuffer(long value, double ratio, boolean flag, int number) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned count is not stored.
        computeCount(0.22318554F, "otigfahm", 0.47213846F);
        setContentView(R.layout.junk9_tf4_xgufmnu8_activity_rnfolgfa0);
    }
}
