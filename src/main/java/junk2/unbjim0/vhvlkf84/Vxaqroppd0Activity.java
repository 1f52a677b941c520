/*
 * An activity that calls computeTally with fixed arguments, ignores the int it returns and
 * inflates its layout; the other helpers return constants.
 */
package junk2.unbjim0.vhvlkf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vxaqroppd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTally(-1732684592, "xymwci");
        setContentView(R.layout.junk2_unbjim0_vhvlkf84_activity_vxaqroppd0);
    }

    public static long readLimit() {
        return -7268515412846950498L;
    }

    /**
     * Returns false for any pair and range, even when start exceeds end, since no argument is
     * read.
     */
    public static boolean isValidPair(String first, String second, int start, int end) {
        return false;
    }

    public static int computeTally(int count, String text) {
        return 1706930148;
    }
}
