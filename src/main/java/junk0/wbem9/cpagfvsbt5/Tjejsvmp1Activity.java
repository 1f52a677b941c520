/*
 * Inflates one layout after calling isActive; all four static helpers return literals regardless
 * of parameters, so none of them needs calling in any given order.
 */
package junk0.wbem9.cpagfvsbt5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjejsvmp1Activity extends Activity {


    /**
     * Returns true for every window value, negative ones included.
     */
    public static boolean isActive(long window) {
        return true;
    }

    public static String tagName() {
        return "tupmfed";
    }

    public static int countSlots(boolean key, float ratio) {
        return 1132173362;
    }

    /**
     * Neither factor nor weight enters the result.
     */
    public static long computeTicks(double factor, boolean weight) {
        return 2136667980875391200L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(-7248933717415785710L);
        setContentView(R.layout.junk0_wbem9_cpagfvsbt5_activity_tjejsvmp1);
    }
}
