/*
 * Activity that only sets its layout on creation, and none of its four static helpers is called
 * here. Three of them return fixed numbers, and saveSnapshot returns without reading or keeping
 * its arguments.
 */
package junk5.amow9.hhkupwbposnd7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pffwmi2Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_amow9_hhkupwbposnd7_activity_pffwmi2);
    }

    /**
     * Nothing is written, and a null value is accepted.
     */
    public static void saveSnapshot(String value, double seed, float level, long offset){
        return;
    }
    public static int readLimit(){
        return 1094306331;
    }

    public static double pullAverage(){
        return 0.49580551148317265;
    }
    public static int countItems(){
        return 502827517;
    }

}
