/*
 * Shows one screen: onCreate calls clampLevel, ignores the result, then sets the layout. Each
 * helper returns a constant.
 */
package junk1.lfcb9.mmrfocmdioojn35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rusthq3Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clampLevel(0.7493484F, -535673844);
        setContentView(R.layout.junk1_lfcb9_mmrfocmdioojn35_activity_rusthq3);

    }

    /**
     * Returns the same double for any coordinates and label.
     */
    public static double mapCoords(double x, double y, String z, int w) {
        return 0.9417326086909713;
    }

    /**
     * Does not clamp; the result is one fixed double, so the negative y passed from onCreate has
     * no effect.
     */
    public static double clampLevel(float x, int y) {
        return 0.9507076291600722;
    }

    /**
     * Returns a constant double regardless of its four arguments.
     */
    public static double scaleRange(boolean x, String y, long z, int w) {
        return 0.91845986855264;
    }

}
