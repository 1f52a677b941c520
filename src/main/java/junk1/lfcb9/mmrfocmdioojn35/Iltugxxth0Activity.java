/*
 * Shows one screen: onCreate sets the layout and then calls isInRange, discarding its result.
 */
package junk1.lfcb9.mmrfocmdioojn35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iltugxxth0Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_lfcb9_mmrfocmdioojn35_activity_iltugxxth0);
        isInRange(0.9988904F, 1244016820, 0.15609491F);

    }

    /**
     * Never checks a range; it returns false for every input.
     */
    public static boolean isInRange(float x, int y, float z) {
        return false;
    }

    /**
     * Returns true on each call.
     */
    public static boolean isReady() {
        return true;
    }

}
