/*
 * Displays one layout screen; onCreate runs the empty initViews hook before inflating the layout,
 * and the other static helpers return fixed results without reading their arguments or any shared
 * state.
 */
package junk2.yljh2.navvotttit72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Echlms4Activity extends Activity {
    /**
     * Returns true for every combination of arguments, including a null input.
     */
    public static boolean validateInput(boolean enabled, long value, String input, float weight) {
        return true;
    }

    public static long getSeedLong(int index) {
        return -8153865101117677229L;
    }

    public static boolean checkLabel(String label, int count, long value) {
        return true;
    }

    public static void initViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        setContentView(R.layout.junk2_yljh2_navvotttit72_activity_echlms4);
    }
}
