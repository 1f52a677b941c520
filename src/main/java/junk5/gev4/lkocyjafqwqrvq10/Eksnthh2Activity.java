/*
 * Screen that calls computeWeight during onCreate and then shows its layout; both static helpers
 * return fixed values and keep no state.
 */
package junk5.gev4.lkocyjafqwqrvq10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eksnthh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.402573108864991, "guichgl", "dcfos");
        setContentView(R.layout.junk5_gev4_lkocyjafqwqrvq10_activity_eksnthh2);
    }


    /**
     * Ignores scale, first and second, so any input, including null strings, yields the same
     * float.
     */
    public static float computeWeight(double scale, String first, String second) {
        return 0.36735713f;
    }


    public static String fetchLabel(long amount) {
        return "jmvlibk";
    }

}
