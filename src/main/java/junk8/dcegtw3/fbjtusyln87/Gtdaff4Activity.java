/*
 * Calls getWeight in onCreate and then inflates its own layout; every static helper returns a
 * fixed constant and ignores its parameters, so no result depends on input.
 */
package junk8.dcegtw3.fbjtusyln87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gtdaff4Activity extends Activity {

    public static boolean isValid(long value, double d) {
        return true;
    }

    public static double getRatio() {
        return 0.8769998383355181d;
    }

    public static double getWeight() {
        return 0.678860830854274d;
    }

    public static String getTag(String str) {
        return "ltqrk";
    }

    public static int getCode() {
        return -1418072126;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is not stored, so this call leaves no state behind.
        getWeight();
        setContentView(R.layout.junk8_dcegtw3_fbjtusyln87_activity_gtdaff4);
    }
}
