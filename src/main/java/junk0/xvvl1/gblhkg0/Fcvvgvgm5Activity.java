/*
 * Shows one layout on creation after calling describeState; both helpers return fixed strings and
 * ignore their arguments.
 */
package junk0.xvvl1.gblhkg0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fcvvgvgm5Activity extends Activity {


    public static String describeState(boolean verbose) {
        return "fixdfmdso";
    }

    /**
     * Returns the same string for any source, null included.
     */
    public static String tagFor(String source) {
        return "lyqapsjg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(true);
        setContentView(R.layout.junk0_xvvl1_gblhkg0_activity_fcvvgvgm5);
    }
}
