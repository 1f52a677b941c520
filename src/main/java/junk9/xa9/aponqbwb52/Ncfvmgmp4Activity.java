/*
 * An Android screen whose onCreate only inflates its layout. computeOffset returns a fixed double
 * regardless of its four arguments and is not called here.
 */
package junk9.xa9.aponqbwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ncfvmgmp4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                setContentView(R.layout.junk9_xa9_aponqbwb52_activity_ncfvmgmp4);
    }
public static double computeOffset (double offsetX, int offsetMs, int stringified, int targetW){
return 0.8213175407103185;
}
}
