/*
 * Sets the layout, then calls measureLoad and drops its result. Of the five static methods, the
 * three returning boolean all give false and the two returning double give fixed constants.
 */
package junk2.vy5.yrojgyyeqlo96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pndvg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vy5_yrojgyyeqlo96_activity_pndvg0);
        measureLoad(-1987051196,true);
    }
    public static boolean isEnabled(){
        return false;
    }
    /**
     * label is never read, so a null label returns false like any other.
     */
    public static boolean matchName(long seed,String label){
        return false;
    }
    /**
     * Returns false whether or not ratio passes threshold, because no argument is compared.
     */
    public static boolean verify(double ratio,double threshold,String tag,double delta){
        return false;
    }
    public static double measureLoad(int point,boolean head){
        return 0.5938865406433524;
    }
    public static double estimateRate(double base,float multiplier){
        return 0.47261133780230546;
    }

}
