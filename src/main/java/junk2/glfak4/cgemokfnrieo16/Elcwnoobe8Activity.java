/*
 * Activity that runs a fixed-answer check during onCreate and then sets its content view. Both
 * static helpers return literals and read none of their parameters.
 */
package junk2.glfak4.cgemokfnrieo16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Elcwnoobe8Activity extends Activity {
    public static boolean checkValue(double v) {
        return false;
    }
    public static double computeRatio(boolean f, long id) {
        return 0.5254551449237704D;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean from checkValue is dropped; it is false for every input.
        checkValue(0.012955164937174524D);
        setContentView(R.layout.junk2_glfak4_cgemokfnrieo16_activity_elcwnoobe8);
    }
}
