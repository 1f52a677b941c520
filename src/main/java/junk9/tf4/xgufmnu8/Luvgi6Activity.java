/*
 * Calls isEnabled and then sets the layout. The three boolean checks return true for every input,
 * computeFactor returns a fixed double, and applyOptions does nothing with its arguments.
 */
package junk9.tf4.xgufmnu8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Luvgi6Activity extends Activity {

    public static boolean isEnabled(float fraction, boolean flag) {
        return true;
    }

    public static boolean isVisible(int number, int otherNumber, boolean flag) {
        return true;
    }

    public static boolean isActive(boolean flag) {
        return true;
    }

    public static void applyOptions(boolean flag, String text, boolean otherFlag, int number) {
    }

    public static double computeFactor(int number) {
        return 0.7266396023703748;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled still returns true even though false is passed as the flag.
        isEnabled(0.53514844F, false);
        setContentView(R.layout.junk9_tf4_xgufmnu8_activity_luvgi6);
    }
}
