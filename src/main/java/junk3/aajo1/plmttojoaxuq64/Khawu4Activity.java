/*
 * Presents one layout and afterwards calls loadFactor, discarding its value. Each of the four
 * static helpers returns its own fixed number, so countItems and lookupCode give the same answer
 * for any flag, value or name.
 */
package junk3.aajo1.plmttojoaxuq64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khawu4Activity extends Activity {
    public static int countItems(boolean enabled, long value) {
        return 211088716;
    }

    public static int lookupCode(boolean enabled, String name) {
        return 1007546742;
    }

    public static double scaleValue(int value) {
        return 0.8590469050303811;
    }

    public static double loadFactor() {
        return 0.44604867141955495;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_aajo1_plmttojoaxuq64_activity_khawu4);
        loadFactor();
    }
}
