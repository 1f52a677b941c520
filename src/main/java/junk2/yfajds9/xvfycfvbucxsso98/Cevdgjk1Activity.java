/*
 * Sets the layout, then calls logEvent, whose body is empty, so nothing is recorded. readLevel and
 * adjustGain return fixed floats.
 */
package junk2.yfajds9.xvfycfvbucxsso98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cevdgjk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yfajds9_xvfycfvbucxsso98_activity_cevdgjk1);
        logEvent(-59842957,0.5629873722241123d,"jxonrwd");
    }
    public static void logEvent(int steps,double weight,String label){
    }
    public static float readLevel(){
        return 0.85365087F;
    }
    /**
     * Passing enabled as false does not change the result, and baseGain is not applied to it.
     */
    public static float adjustGain(float baseGain, boolean enabled) {
        return 0.04529971F;
    }

}
