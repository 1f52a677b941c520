/*
 * Inflates one layout after onCreate calls applyLabel. All five helpers return literals
 * independent of their parameters: isVisibleFlag is true for any count, maxSlots ignores max and
 * blocks, and parseWeight gives the same double even for a null duration.
 */
package junk4.iuc3.hvjficcjsoku41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mxqqb4Activity extends Activity {
 

 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLabel(false, "mymvoc");
        setContentView(R.layout.junk4_iuc3_hvjficcjsoku41_activity_mxqqb4);
        
    }


    public static boolean isVisibleFlag(int count) {return true;}
    public static float applyLabel(boolean status,String chunkSize) {return 0.823309f;}
    public static double parseWeight(String duration) {return 0.1357387002729894d;}
    public static String localeCode() {return "tfhqynps";}
    public static int maxSlots(int max,int blocks) {return 478324510;}
}
