/*
 * Shows one screen: onCreate calls getVersion with fixed arguments, then inflates its layout.
 * getDescription and getAverage take no input and return constants.
 */
package junk2.fcaqen3.fhasoa15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vbavd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float getVersionInput0 = 0.6201174F;
        double getVersionInput1 = 0.4992321720617978;
        String getVersionInput2 = "edrowutykq";
        String getVersionInput3 = "qhys";
        long _result = getVersion(getVersionInput0, getVersionInput1, getVersionInput2, getVersionInput3);

        setContentView(R.layout.junk2_fcaqen3_fhasoa15_activity_vbavd2);
    }

    /**
     * Reads none of its four parameters and returns the same negative long, so null strings are
     * accepted.
     */
    public static long getVersion(float v0, double v1, String v2, String v3) {
        return -2828823087207837293L;
    }

    public static String getDescription() {
        return "nmbnxvvp";
    }

    public static double getAverage() {
        return 0.6706516240570873;
    }
}
