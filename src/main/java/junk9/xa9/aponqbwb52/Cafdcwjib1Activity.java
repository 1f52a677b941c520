/*
 * An Android screen that calls buildLabel and then inflates its layout. Every static helper here
 * returns a constant and does not read its arguments, so no result depends on input.
 */
package junk9.xa9.aponqbwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cafdcwjib1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                // The returned label is not stored, so this call leaves no state behind before the
                // layout is set.
                buildLabel(0.5181958617102389, 0.16958266F, 1156551559, 4925311956523701460L);
        setContentView(R.layout.junk9_xa9_aponqbwb52_activity_cafdcwjib1);
    }
public static double weightFactor (boolean qualityThreshold, long buckets){
return 0.5446209372829149;
}
public static String buildLabel (double factor, float targetH, int padLeft, long tail){
return "knpnvkl";
}
public static boolean isReady (long input, boolean visible, long threadCount, long repeats){
return true;
}
public static int getCode (){
return 1762609026;
}
}
