/*
 * Computes a threshold on creation and drops it, then sets a fixed layout; the name and seed
 * helpers return constants.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thresholdFor(0.15472537F, true);
        setContentView(R.layout.junk7_agggxo9_gsuhju39_activity_tntnnrfw1);
    }
    public static String renderName(float value,String text){
        return "vhnhsd";
    }
    public static float thresholdFor(float value,boolean enabled){
        return 0.8479168F;
    }
    /**
     * Takes no input and returns one fixed long on each call, so successive seeds are identical.
     */
    public static long nextSeed(){
        return -378380556996654514L;
    }
}
