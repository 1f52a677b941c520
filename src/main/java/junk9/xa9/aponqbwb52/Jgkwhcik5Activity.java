/*
 * An Android screen that calls getLabel and discards its fixed string, then inflates its layout.
 * The other static helpers return constants without reading their parameters: false for
 * isValidEntry and shouldRetry, and a fixed float for computeScore.
 */
package junk9.xa9.aponqbwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jgkwhcik5Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                getLabel();
        setContentView(R.layout.junk9_xa9_aponqbwb52_activity_jgkwhcik5);
    }
public static boolean isValidEntry (String sourceUrl, int input, boolean end){
return false;
}
public static String getLabel (){
return "vppk";
}
public static boolean shouldRetry (float ignoreDuration, String label, float targetW2){
return false;
}
public static float computeScore (int mainCount, String source, String latest, boolean useMain){
return 0.919507F;
}
}
