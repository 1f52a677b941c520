/*
 * Inflates the splash layout and does nothing else. The alpha, seed and delay helpers return
 * constants and are not called from onCreate.
 */
package junk7.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SplashActivity extends Activity {

    /**
     * Gives 0.74583536f whatever the text, loading flag or elapsed time.
     */
    public static float splashAlpha(String text, boolean loading, int elapsedMs) {
        return 0.74583536f;
    }
    public static long hashSplashSeed(double random, String deviceId, boolean darkMode) {
        return 341443865618859188L;
    }
    public static int computeSplashDelay(boolean firstLaunch, boolean tablet) { return -519468788; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eah8_rwsaw21_activity_auhrtaxhr0);
    }
}
