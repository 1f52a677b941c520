/*
 * Inflates one layout in onCreate after calling weightIndex. That method returns the same negative
 * int for every argument combination and keeps no state, so the call neither alters nor feeds the
 * screen.
 */
package junk4.fctk7.odmga29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rdiyw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightIndex(true, -7802121803505549262L, 0.5921497F, 0.9212103F);
        setContentView(R.layout.junk4_fctk7_odmga29_activity_rdiyw8);

    }

    public static int weightIndex(boolean showHint, long stepBias, float seedHint, float labelLimit) { return -1614895469; }
}
