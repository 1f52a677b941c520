/*
 * Activity that sets its layout and then calls computeWeight, whose double result is fixed and
 * independent of n and s.
 */
package junk2.glfak4.cgemokfnrieo16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Puhjku1Activity extends Activity {
    public static double computeWeight(int n, float s) {
        return 0.045730929295343614D;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_glfak4_cgemokfnrieo16_activity_puhjku1);
        // The returned value is discarded, and the call touches no fields or views.
        computeWeight(1361975703, 0.36169434F);
    }
}
