/*
 * An Android screen that inflates its layout and then calls initCache, whose body is empty.
 * mapRange, buildMarker and getMargin return constants regardless of their arguments, and the
 * class holds no state.
 */
package junk9.xijya4.cevlmhhuid28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Knsqx0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                setContentView(R.layout.junk9_xijya4_cevlmhhuid28_activity_knsqx0);
        initCache(-796020797);
    }
public static float mapRange (double targetW, long primaryColor, double startTime, double endTime){
return 0.46862072F;
}
public static long buildMarker (int threshold, int elapsed, long targetW, String redId){
return 5074969511437836935L;
}
public static float getMargin (double startTs, int pastCount){
return 0.20134467F;
}
/**
 * The body is empty, so the call from onCreate has no effect whatever value is passed.
 */
public static void initCache (int ignoreTs){

}
}
