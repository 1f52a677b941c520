/*
 * On creation, calls an empty static toggle and then sets a fixed layout; the other static helpers
 * return constants or do nothing, and none touch shared state.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ToggleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleState(false, 0.7755712F);
        setContentView(R.layout.junk6_uhd1_omxdeddpoalh90_activity_fyamgibhn4);
    }
    public static String readTitle(){
        return "tjjrrxw";
    }
    public static void applyOffset(double rate,int index,long delay,double amount){}
    public static long calcDuration(int count,float contLength,double factor,long start){
        return -2881628297617001667L;
    }
    /**
     * A null code yields the same result, as the argument is never read.
     */
    public static String formatCode(String code,long stamp){
        return "njp";
    }
    public static void toggleState(boolean recoin,float buildRead){}
}
