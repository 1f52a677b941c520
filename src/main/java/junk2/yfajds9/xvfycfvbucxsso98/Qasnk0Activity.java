/*
 * Calls combineIds with two longs and a double before inflating the layout. The three static
 * helpers return constants regardless of their arguments.
 */
package junk2.yfajds9.xvfycfvbucxsso98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qasnk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineIds(-2650642564891182339L,-6795782306801071295L,0.9190417153145017d);
        setContentView(R.layout.junk2_yfajds9_xvfycfvbucxsso98_activity_qasnk0);
    }
    /**
     * Returns a fixed float instead of fallback, whatever prefix, factor or strict hold.
     */
    public static float pickGain(String prefix,double factor,float fallback,boolean strict){
        return 0.73255163F;
    }
    /**
     * base and shift are not combined, so every call gives the same long.
     */
    public static long combineIds(long base,long shift,double weight){
        return 4213204474907323332L;
    }
    /**
     * Returns true even when active is false.
     */
    public static boolean acceptSample(boolean active,float score,long time){
        return true;
    }

}
