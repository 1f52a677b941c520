/*
 * Calls computeOffset with fixed arguments, ignores the float it returns, then sets the layout;
 * each helper yields a constant regardless of input.
 */
package junk0.fw1.rakgfcoy4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fgherchhv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(false, 907181644, "gobvv");
        setContentView(R.layout.junk0_fw1_rakgfcoy4_activity_fgherchhv5);
    }
    /**
     * Returns 0.68937474F for any direction, position or name.
     */
    public static float computeOffset(boolean reversed, int position, String name) {
        return 0.68937474F;
    }
    /**
     * Returns true for every id, flag and alpha.
     */
    public static boolean isVisible(int id, boolean shown, boolean attached, float alpha) {
        return true;
    }
    /**
     * Returns true for all four flag combinations.
     */
    public static boolean checkFlags(boolean first, boolean second) {
        return true;
    }

}
