/*
 * Inflates one layout after onCreate calls shouldSkip. Each static helper returns a fixed literal
 * independent of its inputs and holds no state.
 */
package junk4.ntoax1.roctbk94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nqikhlse4Activity extends Activity {
 

 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldSkip(0.0856617426070011, 0.47372360783227085, 1829372684, 0.65988976F);
        setContentView(R.layout.junk4_ntoax1_roctbk94_activity_nqikhlse4);
        
    }


    /**
     * Returns false for every price, baseline, threshold and delta, so a caller testing it always
     * gets false.
     */
    public static boolean shouldSkip(double price,double baseline,int threshold,float delta) {return false;}
    public static float fadeAlpha(double amount,String status,boolean cap) {return 0.8903062f;}
    public static double spreadFactor(boolean isNew,boolean thumb,int duration) {return 0.5982156895027928d;}
    public static long lastMarker() {return -632190973545161238L;}
    public static int bucketIndex(double metric,String start,String end) {return 1826202985;}
}
