/*
 * Calls scaleValue with fixed arguments before setting the layout and ignores its result; each of
 * the five static helpers returns a constant regardless of input.
 */
package junk0.fw1.rakgfcoy4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Waaphyqj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(-988508652, false, 808384895674320471L);
        setContentView(R.layout.junk0_fw1_rakgfcoy4_activity_waaphyqj2);
    }
    /**
     * Returns the same double for any value, label and total, so a zero total causes no division.
     */
    public static double computeRatio(float value, String label, double total) {
        return 0.05297266497802977;
    }
    /**
     * Returns false for every level, mode and threshold.
     */
    public static boolean isAllowed(double level, boolean strict, float threshold) {
        return false;
    }
    /**
     * Returns 0.9346338F whether or not inverted is set.
     */
    public static float scaleValue(int value, boolean inverted, long base) {
        return 0.9346338F;
    }
    /**
     * Returns a fixed string for any id and case flag.
     */
    public static String buildName(long id, boolean upperCase) {
        return "bjcbys";
    }
    /**
     * Returns 952507381 for all inputs.
     */
    public static int pickCount(double ratio, float weight, boolean rounded) {
        return 952507381;
    }

}
