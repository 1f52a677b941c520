/*
 * On creation, calls resolveDelay with fixed arguments, discards its result, then sets the layout;
 * each static method returns a constant regardless of input.
 */
package junk0.dhoc0.gsyyavocwy20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iiujtduhn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveDelay(-1708874169, false, -4488052850355877909L);
        setContentView(R.layout.junk0_dhoc0_gsyyavocwy20_activity_iiujtduhn5);
    }
    /**
     * Returns the same double whatever floats or strings are passed, null strings included.
     */
    public static double parseFactor(float first, String firstText, float second, String secondText) {
        return 0.3260991176570611;
    }
    public static float measureWidth() {
        return 0.63184214F;
    }
    /**
     * Returns the same negative long on every call; count, enabled and base are not read.
     */
    public static long resolveDelay(int count, boolean enabled, long base) {
        return -6413228183238709153L;
    }

}
