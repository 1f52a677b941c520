/*
 * Calls toRatio before inflating the layout and ignores the double it returns. scoreOf is not
 * reached from onCreate.
 */
package junk2.yfajds9.xvfycfvbucxsso98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uosxdohim3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toRatio(583118391);
        setContentView(R.layout.junk2_yfajds9_xvfycfvbucxsso98_activity_uosxdohim3);
    }
    /**
     * count is not read, so zero or a negative count gives the same double.
     */
    public static double toRatio(int count){
        return 0.061873240935958695;
    }
    /**
     * Gives the same float for any a, b, c and d.
     */
    public static float scoreOf(double a,long b,double c,double d){
        return 0.4460873F;
    }

}
