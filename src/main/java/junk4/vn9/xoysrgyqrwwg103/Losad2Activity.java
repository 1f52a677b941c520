/*
 * Activity that sets its layout first and then calls computeStamp, dropping its long result. The
 * order does not matter, because computeStamp returns a constant and touches no state.
 */
package junk4.vn9.xoysrgyqrwwg103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Losad2Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vn9_xoysrgyqrwwg103_activity_losad2);
        computeStamp(0.37173152F, "geqri", 0.40629249168524606);
    }

    /**
     * The string argument may be null; it is never read.
     */
    public static long computeStamp(float limit, String timeout, double state){
        return -2895056744553789551L;
    }

}
