/*
 * An Android screen whose onCreate only inflates its layout. hashKey, nanosFromSeconds and
 * formatLabel each return a fixed value without reading their parameters, and onCreate calls none
 * of them.
 */
package junk9.xa9.aponqbwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yckaggrb2Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                setContentView(R.layout.junk9_xa9_aponqbwb52_activity_yckaggrb2);
    }
public static long hashKey (String mainCount, long iterations){
return -2551521131801905966L;
}
public static long nanosFromSeconds (double startTs){
return 6254307973166616761L;
}
public static String formatLabel (long minThreshold, boolean end, String startTime, float ignoreDuration){
return "txr";
}
}
