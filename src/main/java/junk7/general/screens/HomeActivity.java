/*
 * Inflates the home layout after requesting a timing token whose fixed value is ignored. Neither
 * static helper reads device input or shared state.
 */
package junk7.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HomeActivity extends Activity {

    /**
     * Returns the same long for any sensor value, orientation, density or width.
     */
    public static long homeTimingToken(float sensorValue, int deviceOrientation, int screenDensity, float screenWidth) {
        return 1440641131518781495L;
    }
    public static boolean isHomeReady() { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeTimingToken(0.25899923f, 72678895, 443107388, 0.6807737f);
        setContentView(R.layout.junk7_eah8_rwsaw21_activity_cubhyx7);
    }
}
