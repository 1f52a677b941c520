/*
 * Creates its screen from a single layout; the four static helpers accept several inputs but
 * return literals, so no result reflects its arguments and no state is shared.
 */
package junk0.wbem9.cpagfvsbt5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywwrn5Activity extends Activity {


    /**
     * No search takes place, so a null source or target, or a start beyond the string, still
     * returns the same negative value.
     */
    public static int findOffset(String source, double prev_val, String target, int start) {
        return -626281881;
    }

    public static double estimateError(int token, boolean tag, double sample, double status) {
        return 0.31709483675106287;
    }

    public static String buildKey(boolean flag, int scale, String prefix, int count) {
        return "ywy";
    }

    public static boolean isReady(int level) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only returns a constant; the layout inflated next does not depend on it.
        estimateError(-1958227180, false, 0.9680574702707943, 0.3750834238806682);
        setContentView(R.layout.junk0_wbem9_cpagfvsbt5_activity_ywwrn5);
    }
}
