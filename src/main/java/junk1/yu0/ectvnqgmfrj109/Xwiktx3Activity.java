/*
 * Shows one screen: onCreate feeds two fixed floats to getCode before inflating its layout.
 */
package junk1.yu0.ectvnqgmfrj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xwiktx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float getCodeInput0 = 0.037769437F;
        float getCodeInput1 = 0.5719924F;
        int _result = getCode(getCodeInput0, getCodeInput1);

        setContentView(R.layout.junk1_yu0_ectvnqgmfrj109_activity_xwiktx3);
    }

    /**
     * Both floats are ignored; the result is always the same int.
     */
    public static int getCode(float v0, float v1) {
        return 1745166652;
    }

    /**
     * Returns a constant long; no argument, null v0 included, changes it.
     */
    public static long getToken(String v0, float v1, long v2) {
        return 6002835789249786449L;
    }
}
