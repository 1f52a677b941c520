/*
 * Shows one screen: onCreate only inflates its layout; the static helpers are not called from it.
 */
package junk2.fencln3.kldaoxu70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tulcodq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_fencln3_kldaoxu70_activity_tulcodq1);
    }

    public static float getSpeed(int v0) {
        return 0.92198193F;
    }

    /**
     * Returns one literal string; none of the three numbers is read.
     */
    public static String getUnit(long v0, float v1, int v2) {
        return "fxmpe";
    }

    public static String getLabel(int v0) {
        return "grj";
    }
}
