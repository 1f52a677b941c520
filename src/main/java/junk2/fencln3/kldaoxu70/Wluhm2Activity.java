/*
 * Shows one screen: onCreate calls getSalt with fixed arguments, then inflates its layout;
 * getChance and getSeed are not called from onCreate.
 */
package junk2.fencln3.kldaoxu70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wluhm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean getSaltInput0 = false;
        String getSaltInput1 = "esccsfsgog";
        float getSaltInput2 = 0.39923066F;
        long _result = getSalt(getSaltInput0, getSaltInput1, getSaltInput2);

        setContentView(R.layout.junk2_fencln3_kldaoxu70_activity_wluhm2);
    }

    /**
     * Returns one constant long; the flag, string and float are not read, so a null v1 is
     * accepted.
     */
    public static long getSalt(boolean v0, String v1, float v2) {
        return 5928925403269707709L;
    }

    public static double getChance() {
        return 0.5136721819157237;
    }

    public static long getSeed(boolean v0, String v1, int v2) {
        return 2922413583921678820L;
    }
}
