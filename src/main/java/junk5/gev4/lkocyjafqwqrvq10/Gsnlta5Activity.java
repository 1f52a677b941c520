/*
 * Screen that calls lookupCode in onCreate before inflating its layout; the other static helpers
 * either do nothing or return fixed values, and the class has no fields or shared state.
 */
package junk5.gev4.lkocyjafqwqrvq10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gsnlta5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode("pqut", "bot");
        setContentView(R.layout.junk5_gev4_lkocyjafqwqrvq10_activity_gsnlta5);
    }


    public static void reset(long seed) {
        // 空方法体
    }


    public static void apply(int time, int behavior, long counter, long request) {
        // 空方法体
    }


    /**
     * Always false, whatever the arguments, so callers branching on it take the disabled path.
     */
    public static boolean isEnabled(boolean rating, float order, String seed, boolean flag) {
        return false;
    }


    public static int lookupCode(String pattern, String flag) {
        return -1234122390;
    }

}
