/*
 * An Android screen that calls checkState, which returns false for any input, and then inflates
 * its layout. getDelay, scoreCredentials and getOpacity also return constants; no helper reads its
 * parameters or touches shared state.
 */
package junk9.xijya4.cevlmhhuid28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aoquteun1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                checkState(0.712376F, "fpenpm");
        setContentView(R.layout.junk9_xijya4_cevlmhhuid28_activity_aoquteun1);
    }
public static double getDelay (){
return 0.25212651245319095;
}
public static double scoreCredentials (String value, double min2, boolean visible){
return 0.8583148856375795;
}
public static float getOpacity (){
return 0.9899827F;
}
public static boolean checkState (float highThresh, String label){
return false;
}
}
