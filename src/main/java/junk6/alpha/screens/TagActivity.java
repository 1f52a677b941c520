/*
 * On creation, calls a static tag builder and drops its result, then sets a fixed layout; every
 * static helper returns a constant no matter its inputs.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.50396127F, 0.95164186F, 0.26381874F, 7637325909014100696L);
        setContentView(R.layout.junk6_uhd1_omxdeddpoalh90_activity_bjgrcx0);
    }
    public static float scaleValue(float structureResolution,long seed){
        return 0.37498683F;
    }
    /**
     * Never reads text, so a null or empty string returns the same float.
     */
    public static float measureWeight(String text,boolean enabled){
        return 0.81884134F;
    }
    public static String buildTag(float weight,float scale,float architecturalDiscrete,long eStructure){
        return "xwitbmpcf";
    }
    public static double computeRatio(long count,float factor){
        return 0.4456544553848163;
    }
}
