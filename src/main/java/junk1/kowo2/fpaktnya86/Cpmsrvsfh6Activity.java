/*
 * Shows one screen: onCreate calls blendRatio, discards the result, then sets the layout. Each
 * value-returning helper ignores its arguments and returns a constant, so none of them changes
 * what the screen shows.
 */
package junk1.kowo2.fpaktnya86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cpmsrvsfh6Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendRatio(true, 0.26780045F, 1643434804, 1288152205);
        setContentView(R.layout.junk1_kowo2_fpaktnya86_activity_cpmsrvsfh6);

    }

    /**
     * Returns true for every x.
     */
    public static boolean isExpired(long x) {
        return true;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void resetState() {
    }

    /**
     * Returns the same double whatever the four arguments are, so the call in onCreate does not
     * affect the layout.
     */
    public static double blendRatio(boolean x, float y, int z, int w) {
        return 0.8486677180465256;
    }

    public static double weightFor(long x, String y) {
        return 0.3507985911538427;
    }

    public static String formatTag(String x, float y, int z, float w) {
        return "ggbawta";
    }

}
