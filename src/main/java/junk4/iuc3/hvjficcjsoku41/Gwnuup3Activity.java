/*
 * Calls warmUp, whose body only returns, before inflating one layout in onCreate. progressRatio
 * yields a fixed double for any indicator and noteRatio does nothing, so no state links these
 * methods.
 */
package junk4.iuc3.hvjficcjsoku41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gwnuup3Activity extends Activity {
 

 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk4_iuc3_hvjficcjsoku41_activity_gwnuup3);
        
    }


    public static double progressRatio(int indicator) {return 0.9652885247713666d;}
    public static void warmUp() {return;}
    public static void noteRatio(double metric) {return;}
}
