/*
 * Calls lookupValue with two fixed strings and then sets its layout; both helpers return constants
 * regardless of input.
 */
package junk8.dcegtw3.fbjtusyln87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vijabne5Activity extends Activity {

    public static String getPrefix(int i, double d) {
        return "xrloylp";
    }

    /**
     * Returns the same long for any pair of strings, null included.
     */
    public static long lookupValue(String str, String str2) {
        return 1413371965884783337L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupValue("dpanqsl", "jajxyulj");
        setContentView(R.layout.junk8_dcegtw3_fbjtusyln87_activity_vijabne5);
    }
}
