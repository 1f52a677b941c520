/*
 * Inflates one layout, then calls computeOffset with fixed arguments and drops the result, which
 * is the same constant for any input.
 */
package junk3.aajo1.plmttojoaxuq64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Keffvh3Activity extends Activity {
    public static long computeOffset(double value, float factor) {
        return 3685552559004917056L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_aajo1_plmttojoaxuq64_activity_keffvh3);
        computeOffset(0.6789021444159563, 0.43504268f);
    }
}
