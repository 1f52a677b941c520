/*
 * Shows one screen. onCreate calls computeRatio, drops its result and sets the layout. Each static
 * helper here returns a fixed literal and reads none of its parameters, so no result depends on
 * input.
 */
package junk1.po4.maqmvthwa74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Blccmxulc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView but touches no view or field, so moving it after the layout
        // would change nothing visible.
        computeRatio();
        setContentView(R.layout.junk1_po4_maqmvthwa74_activity_blccmxulc3);
    }
    public static int readCount() {
        return -638774927;
    }
    public static float scaleFactor(String label) {
        return 0.3255707f;
    }
    public static String formatLabel(float value, long multiplier) {
        return "dwiawbn";
    }
    public static double computeRatio() {
        return 0.08576763766250495;
    }
    public static float deriveWeight(long seed, boolean invert, boolean alt) {
        return 0.30788398f;
    }
}
