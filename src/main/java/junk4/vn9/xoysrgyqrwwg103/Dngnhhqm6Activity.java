/*
 * Activity that sets its layout on creation and then calls a static helper; that helper ignores
 * its arguments and returns a fixed double, so the call changes nothing.
 */
package junk4.vn9.xoysrgyqrwwg103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dngnhhqm6Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vn9_xoysrgyqrwwg103_activity_dngnhhqm6);
        computeRatio(0.956011F, 0.7219693F, true);
    }

    /**
     * Returns 0.41242785575286545 for any ratio, chance or flag.
     */
    public static double computeRatio(float ratio, float chance, boolean flag){
        return 0.41242785575286545;
    }

}
