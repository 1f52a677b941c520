/*
 * Inflates its layout in onCreate, then calls checkRange with literal values and discards the
 * boolean. measureWeight is not called here.
 */
package junk1.rbsylj7.qhbje63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hcfar4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rbsylj7_qhbje63_activity_hcfar4);
        checkRange(-882958017, 0.18161422f, 773889762);
    }
    /**
     * Returns false for any id, limit and count, since none of them is read.
     */
    public static boolean checkRange(int id, float limit, int count) {
        return false;
    }
    public static float measureWeight(long seed) {
        return 0.53154314f;
    }
}
