/*
 * Sets one layout in onCreate, after super and a call to stepCount. Each static helper returns a
 * literal that does not depend on its inputs, and isEligible is false for every attempt, including
 * zero or negative.
 */
package junk4.fctk7.odmga29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kggrf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepCount(0.26999789271960684, false, true, "cvh");
        setContentView(R.layout.junk4_fctk7_odmga29_activity_kggrf1);

    }

    public static boolean isEligible(int attempt) { return false; }
    public static float thresholdValue(int mode, String bucketSeed) { return 0.14491642f; }
    public static String defaultTag() { return "uvtuobfgd"; }
    /**
     * A null stateName or any padding value still yields the same int.
     */
    public static int stepCount(double padding, boolean ok, boolean isFirst, String stateName) { return 1738705046; }
    public static int rotationIndex(long tags, float stepBias, double countBias) { return -686806626; }
}
