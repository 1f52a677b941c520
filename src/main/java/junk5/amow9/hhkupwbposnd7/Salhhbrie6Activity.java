/*
 * Activity that calls sampleRatio and then sets its layout; sampleRatio and pickMax each return a
 * fixed number and read nothing.
 */
package junk5.amow9.hhkupwbposnd7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Salhhbrie6Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRatio();
        setContentView(R.layout.junk5_amow9_hhkupwbposnd7_activity_salhhbrie6);
    }

    public static double sampleRatio(){
        return 0.179535878433269;
    }
    /**
     * No maximum is taken: -1509992493 is returned for any three ints.
     */
    public static int pickMax(int timeout, int offset, int rank){
        return -1509992493;
    }

}
