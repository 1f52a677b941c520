/*
 * Inflates the layout and then calls isSelected. isSelected and isOpen return true, isPaired
 * returns false, describeMode returns a fixed string, and updateStatus does nothing, so no status
 * is kept between calls.
 */
package junk9.vs3.ueavwidtthmj112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Spacq3Activity extends Activity {

    public static boolean isSelected(double ratio, float fraction) {
        return true;
    }

    public static void updateStatus(long value, boolean flag, String text, float fraction) {
    }

    public static boolean isOpen() {
        return true;
    }

    public static String describeMode(float fraction, boolean flag) {
        return "ldmrhlh";
    }

    public static boolean isPaired(boolean flag, boolean otherFlag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vs3_ueavwidtthmj112_activity_spacq3);
        // The selection check runs after the layout is set, and its result is ignored.
        isSelected(0.33217953663369193, 0.26554585F);
    }
}
