/*
 * Inflates a fixed layout when the activity is created. Its static helpers return constants no
 * matter what arguments they get.
 */
package junk9.tc3.dgcqexftywxvne32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cijxp1Activity extends Activity {

    public static long buildLongToken(int number, long value, String text, double ratio) {
        return -104404824203529737L;
    }

    public static int computeCode(int first, int second, int third) {
        return 2013500928;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeCode always yields the same int, and its discarded result has no effect on the
        // layout set next.
        computeCode((-500490511), 1123199813, 837138835);
        setContentView(R.layout.junk9_tc3_dgcqexftywxvne32_activity_cijxp1);
    }
}
