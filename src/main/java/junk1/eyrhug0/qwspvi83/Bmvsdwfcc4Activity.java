/*
 * Activity that inflates one fixed layout on creation, after a call to a static helper that
 * returns a constant.
 */
package junk1.eyrhug0.qwspvi83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bmvsdwfcc4Activity extends Activity {
    /**
     * Ignores both arguments and returns the same long on every call.
     */
    public static long computeSeed(long id, String s) {
        return 5983308219459449966l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(-6480240601435630213l, "nrtu");
        setContentView(R.layout.junk1_eyrhug0_qwspvi83_activity_bmvsdwfcc4);
    }
}
