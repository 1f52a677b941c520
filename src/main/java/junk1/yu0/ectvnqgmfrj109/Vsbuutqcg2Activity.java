/*
 * Shows one screen: onCreate calls getLevel, then inflates its layout; computeRatio and getName
 * are static helpers that each return a fixed value regardless of arguments.
 */
package junk1.yu0.ectvnqgmfrj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vsbuutqcg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float _result = getLevel();

        setContentView(R.layout.junk1_yu0_ectvnqgmfrj109_activity_vsbuutqcg2);
    }

    /**
     * Takes no input and returns one fixed float.
     */
    public static float getLevel() {
        return 0.50634307F;
    }

    public static double computeRatio(float v0, float v1, long v2) {
        return 0.9958286379138105;
    }

    public static String getName(double v0, long v1) {
        return "aynm";
    }
}
