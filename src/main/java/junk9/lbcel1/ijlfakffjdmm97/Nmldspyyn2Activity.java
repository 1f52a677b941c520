/*
 * Shows one screen from its layout resource after calling computeScore with literal arguments.
 * computeScore reads none of them and returns the same float, which onCreate discards.
 */
package junk9.lbcel1.ijlfakffjdmm97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nmldspyyn2Activity extends Activity {

    public static float computeScore(String path, double factor, String key, boolean sign) {
        return 0.1283918f;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("svqxqki", 0.35047845736369176, "fvx", false);
        setContentView(R.layout.junk9_lbcel1_ijlfakffjdmm97_activity_nmldspyyn2);
    }
}
