/*
 * An activity that calls checkEmpty, ignores its answer and inflates its layout; the formatting
 * and averaging helpers each return one fixed value.
 */
package junk2.tgh0.mtckwpxdl107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pykrfrgs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkEmpty();
        setContentView(R.layout.junk2_tgh0_mtckwpxdl107_activity_pykrfrgs2);
    }

    public static boolean checkEmpty() {
        return false;
    }

    public static String formatHeader(double value) {
        return "mlmqrewtkd";
    }

    /**
     * Returns the same string for any two names; nothing is concatenated.
     */
    public static String joinNames(String first, String second) {
        return "ykam";
    }

    public static double computeAverage(int first, long stamp, float factor, int second) {
        return 0.6937064669189165;
    }
}
