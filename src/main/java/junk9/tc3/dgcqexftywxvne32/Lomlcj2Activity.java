/*
 * Sets its own layout in onCreate. Each static helper returns a literal and ignores its
 * parameters, so callers get identical results for any input.
 */
package junk9.tc3.dgcqexftywxvne32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lomlcj2Activity extends Activity {

    public static String buildLabel(int number, double ratio, double otherRatio, float fraction) {
        return "wskfwd";
    }

    public static boolean checkState(boolean flag, float fraction, boolean otherFlag, float otherFraction) {
        return false;
    }

    public static long buildLongKey(String text, int number, String otherText, boolean flag) {
        return 8279734451812819400L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkState returns false for every set of arguments, and the result is dropped before
        // setContentView.
        checkState(true, 0.15509534F, true, 0.96336085F);
        setContentView(R.layout.junk9_tc3_dgcqexftywxvne32_activity_lomlcj2);
    }
}
