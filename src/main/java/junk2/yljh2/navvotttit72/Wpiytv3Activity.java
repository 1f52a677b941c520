/*
 * Shows one layout and, before that, calls computeHash with fixed inputs and discards its result.
 * buildLabel and computeHash return the same value whatever their arguments.
 */
package junk2.yljh2.navvotttit72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wpiytv3Activity extends Activity {
    /**
     * No argument, NaN included, changes the returned label.
     */
    public static String buildLabel(boolean enabled, float value) {
        return "nmcyeytow";
    }

    public static long computeHash(float first, boolean enabled, double value, float second) {
        return -8804565598319938782L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(0.4895525f, false, 0.40930133808013935, 0.6861157f);
        setContentView(R.layout.junk2_yljh2_navvotttit72_activity_wpiytv3);
    }
}
