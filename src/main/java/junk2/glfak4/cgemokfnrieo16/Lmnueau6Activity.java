/*
 * Activity whose onCreate inflates its layout and then reads a constant offset. Its three static
 * helpers each return a literal, and buildLabel returns the same string for any a, b, w and f.
 */
package junk2.glfak4.cgemokfnrieo16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lmnueau6Activity extends Activity {
    public static String buildLabel(long a, long b, float w, boolean f) {
        return "exgqd";
    }
    public static float getOffsetValue() {
        return 0.8294785F;
    }
    public static String getLabelText() {
        return "bcmvttvgq";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_glfak4_cgemokfnrieo16_activity_lmnueau6);
        // Runs after setContentView but reads no view state, so the order of these two lines has
        // no effect.
        getOffsetValue();
    }
}
