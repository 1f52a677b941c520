/*
 * Activity that only sets its layout on creation, and none of its three static helpers is called
 * here. Two of them return fixed values and warmUp returns immediately.
 */
package junk5.amow9.hhkupwbposnd7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Acdrssni0Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_amow9_hhkupwbposnd7_activity_acdrssni0);
    }

    public static int rankOf(long step, boolean diff){
        return 1067611965;
    }
    /**
     * A null argument does not throw, since it is never read.
     */
    public static double scoreText(String final_){
        return 0.6067934237927283;
    }

    public static void warmUp(){
        return;
    }

}
