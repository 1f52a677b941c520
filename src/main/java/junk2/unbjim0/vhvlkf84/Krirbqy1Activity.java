/*
 * An activity that calls computeWeightRatio, ignores its value and inflates its layout; the other
 * helpers return fixed numbers or a fixed string, and isMatched always returns true.
 */
package junk2.unbjim0.vhvlkf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Krirbqy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeightRatio(0.23054428547697503);
        setContentView(R.layout.junk2_unbjim0_vhvlkf84_activity_krirbqy1);
    }

    public static int computeBucket(double first, boolean flag, int count, double second) {
        return 289327947;
    }

    public static boolean isMatched(long stamp, float factor, int count, String text) {
        return true;
    }

    /**
     * The weight passed in does not affect the result.
     */
    public static double computeWeightRatio(double weight) {
        return 0.9094729222073231;
    }

    public static String buildSuffix(int count, double amount) {
        return "pihj";
    }

    /**
     * Returns the same score for an empty batch, with a count of zero, as for any other count.
     */
    public static double scoreBatch(int count, long stamp, boolean flag) {
        return 0.8358613439109566;
    }
}
