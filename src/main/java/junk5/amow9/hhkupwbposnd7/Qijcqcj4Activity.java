/*
 * Activity that calls checkPair and then sets its layout. The two boolean helpers return opposite
 * constants, true for checkPair and false for verifyPair, whatever arguments they receive. Their
 * results therefore never depend on token, item or index.
 */
package junk5.amow9.hhkupwbposnd7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qijcqcj4Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPair(-1708421004, 0.24588352F, "adspiyr", "dyuoyitaad");
        setContentView(R.layout.junk5_amow9_hhkupwbposnd7_activity_qijcqcj4);
    }

    public static boolean checkPair(int timeout, float rate, String token, String item){
        return true;
    }
    /**
     * Returns 0.8572535F for any count and step.
     */
    public static float blendWeights(float count, float step){
        return 0.8572535F;
    }
    /**
     * Returns immediately for any mode, time or total.
     */
    public static void adjustLevel(float mode, double time, boolean total){
        return;
    }
    public static boolean verifyPair(float name, String index, float limit, int rate){
        return false;
    }

}
