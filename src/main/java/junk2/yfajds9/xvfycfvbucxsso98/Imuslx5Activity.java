/*
 * Sets the layout, then calls baseRatio. That method and the other three static helpers return
 * constants and read none of their parameters.
 */
package junk2.yfajds9.xvfycfvbucxsso98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imuslx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yfajds9_xvfycfvbucxsso98_activity_imuslx5);
        baseRatio();
    }
    public static double baseRatio(){
        return 0.710585246620951;
    }
    /**
     * label and timestamp are not read, so a null label or a zero timestamp gives the same float.
     */
    public static float scaleFactor(String label,float multiplier,long timestamp){
        return 0.4236036F;
    }
    public static double mixRatio(float a,boolean flag,float b){
        return 0.6713483192264676;
    }
    /**
     * Returns true even when value exceeds limit, since value, limit and floor are not compared.
     */
    public static boolean isInRange(int value,int limit,float floor){
        return true;
    }

}
