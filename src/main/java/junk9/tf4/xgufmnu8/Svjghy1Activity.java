/*
 * Sets the layout and then calls computeTicks, which returns a fixed long. parseCode returns one
 * int for any text, and isValid returns false even for null.
 */
package junk9.tf4.xgufmnu8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Svjghy1Activity extends Activity {

    public static int parseCode(String text) {
        return 1053440814;
    }

    public static boolean isValid(String text) {
        return false;
    }

    public static long computeTicks(double ratio, long value) {
        return 791603868077549482L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tf4_xgufmnu8_activity_svjghy1);
        // This is called after setContentView, so the layout is already in place, and the result
        // is dropped.
        computeTicks(0.09854975124296073, (-3898563607719111604L));
    }
}
