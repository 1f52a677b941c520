/*
 * Inflates the layout and then calls isMatch, which returns true for any two longs and flags.
 * computeIndex returns a fixed negative int.
 */
package junk9.tf4.xgufmnu8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqbclgnfi2Activity extends Activity {

    public static int computeIndex() {
        return -1568489227;
    }

    public static boolean isMatch(long value, long otherValue, boolean flag, boolean otherFlag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tf4_xgufmnu8_activity_oqbclgnfi2);
        // The match result is discarded after the layout is set.
        isMatch((-3367946072394974795L), 6613650588645567394L, false, true);
    }
}
