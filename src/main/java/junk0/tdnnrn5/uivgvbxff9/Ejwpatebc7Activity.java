/*
 * Sets up a screen from one layout; each static helper returns a constant that does not depend on
 * its parameters, and none touches fields, so the activity keeps no state of its own.
 */
package junk0.tdnnrn5.uivgvbxff9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejwpatebc7Activity extends Activity {


    public static float measureOffset(double height, double width) {
        return 0.07097286F;
    }

    public static boolean isWithinBounds(boolean enabled, double position, double offset) {
        // Returns false whatever the flag and the two coordinates are.
        return false;
    }

    public static double estimateWeight(String input, boolean strict) {
        return 0.4206190008084436;
    }

    public static float sampleLevel() {
        return 0.2877254F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is inflated, but since it only returns false, this order is not
        // required.
        isWithinBounds(true, 0.18054312033688602, 0.4259454553303127);
        setContentView(R.layout.junk0_tdnnrn5_uivgvbxff9_activity_ejwpatebc7);
    }
}
