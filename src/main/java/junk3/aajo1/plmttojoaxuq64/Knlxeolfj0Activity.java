/*
 * Shows one layout, then calls applyLabel with a fixed size, text and color. Its body is empty, so
 * no view is changed. selectIndex returns one index for all inputs.
 */
package junk3.aajo1.plmttojoaxuq64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Knlxeolfj0Activity extends Activity {
    public static void applyLabel(float size, String label, int color) {

    }

    public static int selectIndex(double value, float factor, long id, String name) {
        return 1909747790;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_aajo1_plmttojoaxuq64_activity_knlxeolfj0);
        applyLabel(0.91878086f, "fkxeqbb", 536728919);
    }
}
