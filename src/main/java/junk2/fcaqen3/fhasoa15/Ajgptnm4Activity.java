/*
 * Shows one screen: onCreate calls reset, then inflates its layout; refresh and getTotal are not
 * called from onCreate.
 */
package junk2.fcaqen3.fhasoa15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajgptnm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reset();

        setContentView(R.layout.junk2_fcaqen3_fhasoa15_activity_ajgptnm4);
    }

    /**
     * Empty body, so calling it, or refresh, changes no state and its order relative to
     * setContentView does not matter.
     */
    public static void reset() {}

    public static void refresh() {}

    public static long getTotal(long v0, int v1, boolean v2, double v3) {
        return -8787011912145725293L;
    }
}
