/*
 * Inflates its layout after calling mapIndex; both static helpers return constants that do not
 * depend on their arguments, so call order has no effect.
 */
package junk0.wbem9.cpagfvsbt5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Knsbelcmg4Activity extends Activity {


    /**
     * Gives the same negative result for any input, including zero.
     */
    public static int mapIndex(int name) {
        return -1689695233;
    }

    public static boolean matchPattern(String curr_val, boolean next_val, double ratio, long stamp) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapIndex(1908823635);
        setContentView(R.layout.junk0_wbem9_cpagfvsbt5_activity_knsbelcmg4);
    }
}
