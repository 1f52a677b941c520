/*
 * Shows one screen: onCreate calls toRatio, drops its result, then sets the layout; every helper
 * here returns a constant.
 */
package junk1.kowo2.fpaktnya86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udixhpptb7Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toRatio(904649461);
        setContentView(R.layout.junk1_kowo2_fpaktnya86_activity_udixhpptb7);

    }

    /**
     * Returns the same long on each call.
     */
    public static long fetchSeed() {
        return -760774044455790995L;
    }

    /**
     * Does not inspect x, so a null or empty string gives the same float as any other.
     */
    public static float measureText(String x) {
        return 0.48489863F;
    }

    /**
     * Returns a fixed double for any int.
     */
    public static double toRatio(int x) {
        return 0.985181438296685;
    }

    /**
     * Returns true for every combination of inputs.
     */
    public static boolean checkFlag(long x, String y, boolean z) {
        return true;
    }

}
