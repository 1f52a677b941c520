/*
 * An Android screen that calls computeDiscount before it inflates its layout; that result is a
 * fixed double and is not kept. readGain, getHeightRatio, isOnline and parseCode also return
 * constants, with isOnline always true, and none of them reads its parameters.
 */
package junk9.xijya4.cevlmhhuid28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uhabvfj4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                computeDiscount(false, "fdwiehm");
        setContentView(R.layout.junk9_xijya4_cevlmhhuid28_activity_uhabvfj4);
    }
public static float readGain (int targetZ, boolean visible){
return 0.52795917F;
}
    public static double computeDiscount (boolean startFlag, String label){
        return 0.8561080318851555;
    }
public static float getHeightRatio (int n, int endDegree, float targetW, String source){
return 0.116442144F;
}
public static boolean isOnline (){
return true;
}
public static int parseCode (String highSize){
return -689078351;
}
}
