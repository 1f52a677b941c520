/*
 * Displays one screen from a fixed layout; both static helpers return literal longs and read none
 * of their arguments, so the call made in onCreate has no visible effect.
 */
package junk7.jcg5.orykt26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ubuaf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPair("yecqoaxy", "aecgw");
        setContentView(R.layout.junk7_jcg5_orykt26_activity_ubuaf1);
    }

    /**
     * Null or empty strings yield the same 3074809335092736966L.
     */
    public static long hashPair(String first, String second) {
        return 3074809335092736966L;
    }

    public static long computeToken(boolean flag) {
        return -2183504056414304018L;
    }
}
