/*
 * Sets the activity's layout, then calls check with three longs and a double. check returns true
 * and reset has an empty body, so neither changes any state.
 */
package junk2.vy5.yrojgyyeqlo96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lieqkkgih7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vy5_yrojgyyeqlo96_activity_lieqkkgih7);
        check(-1699811128632548118L, -3791896775003390829L, 507245366509244205L, 0.8945392113165694d);
    }
    /**
     * Returns true for any inputs, since a, b, c and gate are never read.
     */
    public static boolean check(long a, long b, long c, double gate) {
        return true;
    }
    public static void reset() {
    }

}
