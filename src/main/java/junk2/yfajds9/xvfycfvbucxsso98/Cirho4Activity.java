/*
 * Sets the layout, then calls blendSamples with four fixed values and does not keep the float
 * result.
 */
package junk2.yfajds9.xvfycfvbucxsso98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cirho4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yfajds9_xvfycfvbucxsso98_activity_cirho4);
        blendSamples(0.9097477359214535d,0.6704332195421951d,0.5470515955476364d,0.7329341f);
    }
    /**
     * a, b, c and d are not combined, so any inputs, NaN included, give the same float.
     */
    public static float blendSamples(double a,double b,double c,float d){
        return 0.24769306F;
    }
}
