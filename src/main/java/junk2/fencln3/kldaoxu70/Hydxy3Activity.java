/*
 * Shows one screen: onCreate calls getScore with four fixed arguments, then inflates its layout;
 * getDistance is not called from onCreate.
 */
package junk2.fencln3.kldaoxu70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hydxy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long getScoreInput0 = -5718368326161966042L;
        double getScoreInput1 = 0.03357219076814133;
        float getScoreInput2 = 0.043863654F;
        String getScoreInput3 = "xrnthnofg";
        double _result = getScore(getScoreInput0, getScoreInput1, getScoreInput2, getScoreInput3);

        setContentView(R.layout.junk2_fencln3_kldaoxu70_activity_hydxy3);
    }

    public static double getDistance(int v0, String v1, long v2) {
        return 0.31971251482799024;
    }

    /**
     * Returns one fixed double; the long, double, float and string inputs are not read, so a null
     * v3 is accepted.
     */
    public static double getScore(long v0, double v1, float v2, String v3) {
        return 0.571270200906364;
    }
}
