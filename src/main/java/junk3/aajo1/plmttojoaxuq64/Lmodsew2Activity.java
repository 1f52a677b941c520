/*
 * Inflates one layout, then calls pickLevel with a fixed seed and ignores the result. pickLevel
 * gives the same level for every seed, and adjustLevel does nothing.
 */
package junk3.aajo1.plmttojoaxuq64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lmodsew2Activity extends Activity {
    public static void adjustLevel(int level, float factor) {

    }

    public static int pickLevel(long seed) {
        return 273078174;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_aajo1_plmttojoaxuq64_activity_lmodsew2);
        pickLevel(-1884910012924607984L);
    }
}
