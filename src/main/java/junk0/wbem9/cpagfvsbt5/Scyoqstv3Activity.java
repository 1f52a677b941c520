/*
 * Shows a single layout when created; pickBucket and buildLabel return fixed values and share no
 * fields.
 */
package junk0.wbem9.cpagfvsbt5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Scyoqstv3Activity extends Activity {


    /**
     * Gives the same value for any count, weight or status, so there is no bucket range to keep
     * within.
     */
    public static int pickBucket(int count, float weight, boolean status) {
        return 1918080186;
    }

    public static String buildLabel() {
        return "snnjgqi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickBucket(180588527, 0.9637748F, true);
        setContentView(R.layout.junk0_wbem9_cpagfvsbt5_activity_scyoqstv3);
    }
}
