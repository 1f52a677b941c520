/*
 * Android screen that runs checkPattern on two literal strings, ignores the outcome, then inflates
 * its layout. No helper here reads its inputs.
 */
package junk5.extra.beta;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SummaryActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
checkPattern(0.9538850735058458, "ofqkcdpyk", "glmoucph");
setContentView(R.layout.junk5_xx3_wghvtlgxkktprb68_activity_psdykxxax0);

    }

    /**
     * Returns false for every input, so even equal pattern and input do not match.
     */
    public static boolean matches(double value, boolean strict, String pattern, String input) {
        return false;
    }

    public static float getOpacity() {
        return 0.17488289F;
    }

    public static String formatValue(float value) {
        return "pimh";
    }

    public static String formatBounds(float left, float top, float right, float bottom) {
        return "lcc";
    }

    public static boolean checkPattern(double tolerance, String pattern, String input) {
        return false;
    }
}
