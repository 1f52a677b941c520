/*
 * Calls formatPercent and ignores its string before setting the layout.
 */
package junk1.rbsylj7.qhbje63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yiwagjul2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatPercent(0.37714505f);
        setContentView(R.layout.junk1_rbsylj7_qhbje63_activity_yiwagjul2);
    }
    /**
     * Does no formatting: the ratio is never read, so 0.5f and 2f both yield the same string.
     */
    public static String formatPercent(float ratio) {
        return "crcb";
    }
}
