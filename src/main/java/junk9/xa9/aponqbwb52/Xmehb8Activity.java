/*
 * An Android screen that calls matchesQuery, which returns true for any arguments, before it
 * inflates its layout. sampleWeight and computeRatio also return constants, so nothing here
 * depends on input or state.
 */
package junk9.xa9.aponqbwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xmehb8Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesQuery(-1829731716, "sdvvt", 1042013573, 0.4558614762304921);
        setContentView(R.layout.junk9_xa9_aponqbwb52_activity_xmehb8);
    }
public static float sampleWeight (String idx, int numItems, long msTimeout){
return 0.6447067F;
}
public static boolean matchesQuery (int item, String sourceUrl, int iterations, double buckets){
return true;
}
public static double computeRatio (long currentStep, boolean ignoreResult){
return 0.6145696833365963;
}
}
