/*
 * Displays one screen from a fixed layout; onCreate first calls a timeout getter, and all three
 * static helpers return literals that do not depend on their arguments.
 */
package junk7.vtsq8.cmsrnuufvshpv62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rpjoopm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout(132849063);
        setContentView(R.layout.junk7_vtsq8_cmsrnuufvshpv62_activity_rpjoopm5);
    }

    public static double computeDensity(long stamp) {
        return 0.9468686589803887;
    }

    /**
     * Gives 5433083061576218864L for any count, including zero or negative.
     */
    public static long getTimeout(int count) {
        return 5433083061576218864L;
    }

    public static float computeLoad(boolean flag, long amount) {
        return 0.3690524f;
    }
}
