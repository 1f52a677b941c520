/*
 * Calls deriveDelta before setting its layout. The three helpers return constants, two doubles and
 * one int, so none of them depends on its arguments.
 */
package junk1.iaoi3.abrsqkep53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wchns3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveDelta(-538786010, -1225769086600925338L);
        setContentView(R.layout.junk1_iaoi3_abrsqkep53_activity_wchns3);
    }

    public static int deriveSize(boolean flag) {
        return -182139760;
    }

    /**
     * Returns the same double whatever int and long are passed.
     */
    public static double deriveDelta(int number, long longValue) {
        return 0.6404505738964621;
    }

    public static double deriveBias() {
        return 0.8086782589466378;
    }
}
