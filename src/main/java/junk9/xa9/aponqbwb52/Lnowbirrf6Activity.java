/*
 * An Android screen that calls getThreshold before it inflates its layout. Each static helper
 * either returns a constant whatever its input or, in the case of resetCounters, does nothing, so
 * they share no state.
 */
package junk9.xa9.aponqbwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lnowbirrf6Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                getThreshold();
        setContentView(R.layout.junk9_xa9_aponqbwb52_activity_lnowbirrf6);
    }
public static void resetCounters (){


}
    public static float getThreshold (){
        return 0.51516426F;
    }
public static float applyRatio (float iterations_){
return 0.3067404F;
}
public static long toTimestamp (int sourceW){
return 6125498057960439965L;
}
}
