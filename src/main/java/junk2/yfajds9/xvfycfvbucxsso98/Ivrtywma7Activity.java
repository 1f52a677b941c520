/*
 * Sets the layout, then calls tagFor with fixed arguments and does not keep the string it returns.
 */
package junk2.yfajds9.xvfycfvbucxsso98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ivrtywma7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yfajds9_xvfycfvbucxsso98_activity_ivrtywma7);
        tagFor(-378264646,0.6393332948582099d);
    }
    /**
     * Gives the same six-letter string for any threshold and delta, negative ones included.
     */
    public static String tagFor(int threshold,double delta){
        return "yuudqd";
    }
    /**
     * input, steps and max are not read, so the float is the same on every call.
     */
    public static float weightFor(float input,int steps,long max){
        return 0.083016336F;
    }

}
