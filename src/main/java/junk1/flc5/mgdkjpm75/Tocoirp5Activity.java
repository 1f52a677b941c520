/*
 * Activity that inflates one fixed layout after calling isValid. Its four static helpers return
 * constants, whatever their inputs.
 */
package junk1.flc5.mgdkjpm75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tocoirp5Activity extends Activity {
    /**
     * Returns the same long for every i, so tokens from it never differ.
     */
    public static long generateToken(int i) {
        return 8698762451945424218l;
    }

    public static boolean isValid(double v) {
        return true;
    }

    public static double scoreWeight(boolean b, float v) {
        return 0.610776215516687;
    }

    /**
     * Returns one fixed string regardless of the flag and the value.
     */
    public static String describeState(boolean b, double v) {
        return "iewgj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(0.09597026187452184);
        setContentView(R.layout.junk1_flc5_mgdkjpm75_activity_tocoirp5);
    }
}
