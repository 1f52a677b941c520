/*
 * An activity that inflates its layout and then calls clearState, whose body is empty; the other
 * helpers return fixed values, and both boolean checks always return false.
 */
package junk2.sh8.qwsqebjwhtjm54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qgihg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sh8_qwsqebjwhtjm54_activity_qgihg4);
        clearState(-1969415028278211917L);
    }

    public static void clearState(long stamp) {
    }

    public static int computeIndex(int index, double amount, long stamp) {
        return -2143111862;
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * Returns false for any name, null included, since the argument is never read.
     */
    public static boolean isValidName(String name) {
        return false;
    }
}
