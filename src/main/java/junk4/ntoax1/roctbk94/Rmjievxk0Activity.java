/*
 * Inflates one layout, then calls checkFlag after setContentView. The order does not matter
 * because checkFlag returns true for any input and touches no view; logPair does nothing, and
 * ratioFor returns a constant.
 */
package junk4.ntoax1.roctbk94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rmjievxk0Activity extends Activity {
 

 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ntoax1_roctbk94_activity_rmjievxk0);
        Rmjievxk0Activity.checkFlag(0.4582037419808762d,"irnko");

    }


    public static boolean checkFlag(double steps,String flag) {return true;}
    public static void logPair(String code,String region,boolean finished,double total) {return;}
    public static float ratioFor(float min,double delta,String room) {return 0.19921261f;}
}
