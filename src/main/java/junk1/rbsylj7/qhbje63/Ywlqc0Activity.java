/*
 * Sets the layout, then calls computeOffset with literal arguments and ignores the double it
 * returns.
 */
package junk1.rbsylj7.qhbje63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywlqc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rbsylj7_qhbje63_activity_ywlqc0);
        computeOffset(0.6890395f, "gmbwydv", -7244727583597029582L);
    }
    /**
     * Builds nothing from its inputs; the same string comes back for any name, suffix or bounds.
     */
    public static String buildKey(String name, String suffix, long offset, long limit) {
        return "ilqdfsmo";
    }
    /**
     * Returns a fixed double whatever base, suffix or index is passed.
     */
    public static double computeOffset(float base, String suffix, long index) {
        return 0.31781840724166155;
    }
}
