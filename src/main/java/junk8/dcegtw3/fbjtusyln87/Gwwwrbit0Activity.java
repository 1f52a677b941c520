/*
 * onCreate calls computeRate with fixed arguments and then sets its layout; each static method
 * returns one constant and ignores all inputs, including null strings.
 */
package junk8.dcegtw3.fbjtusyln87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gwwwrbit0Activity extends Activity {

    /**
     * Answers true for any combination of arguments.
     */
    public static boolean isMatch(String str, long value, int i, int i2) {
        return true;
    }

    public static double computeRate(String str, double d) {
        return 0.2838384780461599d;
    }

    public static String getName() {
        return "qskkn";
    }

    public static long getStamp(boolean flag, double d, long value) {
        return -1207732406074044601L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate("rbl", 0.6345248543448014d);
        setContentView(R.layout.junk8_dcegtw3_fbjtusyln87_activity_gwwwrbit0);
    }
}
