/*
 * Shows one screen: onCreate calls getRate with four fixed arguments, then inflates its layout;
 * getDeadline is not called from onCreate.
 */
package junk2.fcaqen3.fhasoa15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rrybqtk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long getRateInput0 = -5468984795657162401L;
        String getRateInput1 = "hsmojv";
        float getRateInput2 = 0.0970912F;
        int getRateInput3 = -848717504;
        float _result = getRate(getRateInput0, getRateInput1, getRateInput2, getRateInput3);

        setContentView(R.layout.junk2_fcaqen3_fhasoa15_activity_rrybqtk1);
    }

    /**
     * Returns one constant negative long whatever is passed.
     */
    public static long getDeadline(long v0, double v1, boolean v2) {
        return -2518496447455576170L;
    }

    /**
     * Returns the same float for any inputs, including a null v1.
     */
    public static float getRate(long v0, String v1, float v2, int v3) {
        return 0.7954713F;
    }
}
