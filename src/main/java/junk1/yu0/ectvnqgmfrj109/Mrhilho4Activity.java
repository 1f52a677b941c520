/*
 * Shows one screen: onCreate calls getRatio with fixed arguments before inflating its layout.
 * Every static helper here either returns a constant or has an empty body, so its arguments never
 * change behaviour.
 */
package junk1.yu0.ectvnqgmfrj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mrhilho4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float getRatioInput0 = 0.843679F;
        int getRatioInput1 = -947734136;
        String getRatioInput2 = "hjfxxjm";
        double _result = getRatio(getRatioInput0, getRatioInput1, getRatioInput2);

        setContentView(R.layout.junk1_yu0_ectvnqgmfrj109_activity_mrhilho4);
    }

    public static float getWeight(double v0) {
        return 0.57885987F;
    }

    /**
     * Returns the same double whatever the inputs, so a null v2 is accepted.
     */
    public static double getRatio(float v0, int v1, String v2) {
        return 0.24922786453332224;
    }

    public static float getScale(String v0, boolean v1) {
        return 0.41993445F;
    }

    public static void configure(double v0, double v1, boolean v2, String v3) {}

    public static void adjust(float v0) {}
}
