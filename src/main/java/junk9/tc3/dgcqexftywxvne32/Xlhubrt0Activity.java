/*
 * Calls getLabel in onCreate and then inflates the layout. All five static helpers return literals
 * and never read their parameters, so isReady is false and computeLevel is negative for every
 * input.
 */
package junk9.tc3.dgcqexftywxvne32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xlhubrt0Activity extends Activity {

    public static boolean isReady(boolean flag, long value, float fraction) {
        return false;
    }

    public static long computeOffset(long value, double ratio) {
        return -3342644058677379360L;
    }

    public static long computeStamp(int number, double ratio, int otherNumber) {
        return 5122656770178278770L;
    }

    public static String getLabel() {
        return "drqyomr";
    }

    public static int computeLevel(boolean flag) {
        return -1498324417;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label string is discarded, and the call has no effect on which layout is shown.
        getLabel();
        setContentView(R.layout.junk9_tc3_dgcqexftywxvne32_activity_xlhubrt0);
    }
}
