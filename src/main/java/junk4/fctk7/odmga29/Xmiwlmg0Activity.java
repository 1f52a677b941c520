/*
 * Sets one layout after onCreate calls accumulateTotal, which returns a fixed negative long
 * without combining its arguments. seedBase likewise returns a constant, and neither holds state
 * between calls.
 */
package junk4.fctk7.odmga29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xmiwlmg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateTotal(-2080577419, 0.9072961F, 0.4894139314236913, 679258488);
        setContentView(R.layout.junk4_fctk7_odmga29_activity_xmiwlmg0);

    }

    public static long seedBase() { return 2001338932245361281L; }
    public static long accumulateTotal(int stepValue, float attemptScale, double seedLimit, int attemptLimit) { return -1674384538755647L; }
}
