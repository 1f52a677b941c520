/*
 * Calls computeCount with fixed arguments before inflating the layout. Each of the four static
 * helpers returns a constant without reading its parameters, and computeCount is the only one
 * onCreate reaches.
 */
package junk2.vy5.yrojgyyeqlo96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohngpdjq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(0.18038476662307656d,0.09708476f,-1380155416);
        setContentView(R.layout.junk2_vy5_yrojgyyeqlo96_activity_ohngpdjq2);
    }
    /**
     * Neither prefix nor suffix is read, so null strings give the same key as any others.
     */
    public static long buildKey(String prefix,boolean strict,long spread,String suffix){
        return -8786393596855614943L;
    }
    /**
     * Gives the same three-letter string whatever the seed, reps, flag or stride.
     */
    public static String describe(long seed,int reps,boolean flag,int stride){
        return "tqj";
    }
    /**
     * Returns true even for zero or negative steps, since no argument is checked.
     */
    public static boolean validateInput(int steps,double ratio,long salt,float weight){
        return true;
    }
    public static int computeCount(double ratio,float weight,int delta){
        return 294197019;
    }

}
