/*
 * Sets a fixed layout on creation, then calls a static picker and discards its result; the static
 * helpers each return a constant.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uhd1_omxdeddpoalh90_activity_llfuubgg1);
        pickIndex(0.682926065211265);
    }
    /**
     * Returns the same int whatever value is passed, NaN included.
     */
    public static int pickIndex(double value){
        return 693671411;
    }
    public static double computeFactor(double value){
        return 0.9058577442777922;
    }
    public static float convertStep(long times){
        return 0.68981266F;
    }
}
