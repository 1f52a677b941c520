/*
 * Screen that, on creation, calls a constant-returning helper and then inflates its layout. Both
 * static helpers hold no state and ignore their arguments.
 */
package junk2.glfak4.cgemokfnrieo16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dgbjgxlr3Activity extends Activity {
    public static float getBaseScale() {
        return 0.0551427F;
    }
    /**
     * Returns the same long whatever s, k and f hold, so the call in onCreate only evaluates its
     * arguments.
     */
    public static long computeSeed(float s, String k, boolean f) {
        return -1919667268965912461L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(0.44371456F, "nkkbfwaqv", true);
        setContentView(R.layout.junk2_glfak4_cgemokfnrieo16_activity_dgbjgxlr3);
    }
}
