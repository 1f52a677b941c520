/*
 * Activity that only inflates its fixed layout. Its two static helpers return constants, and
 * onCreate calls neither of them.
 */
package junk1.gmbh6.ccemitl48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Arelykxe1Activity extends Activity {
    /**
     * Ignores l and v and returns one fixed long.
     */
    public static long sumTotals(long l, double v) {
        return 7580188021797021037l;
    }

    public static float baseRate() {
        return 0.54948217f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gmbh6_ccemitl48_activity_arelykxe1);
    }
}
