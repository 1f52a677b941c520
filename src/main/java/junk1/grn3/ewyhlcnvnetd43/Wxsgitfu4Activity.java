/*
 * Creates a screen from its layout after calling checkEnabled. Like deriveRate, checkEnabled
 * returns a constant whatever input it gets.
 */
package junk1.grn3.ewyhlcnvnetd43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wxsgitfu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkEnabled(-1160801510499538791L, false, "csiqqxqfre");
        setContentView(R.layout.junk1_grn3_ewyhlcnvnetd43_activity_wxsgitfu4);
    }

    public static float deriveRate(boolean flag) {
        return 0.5982774F;
    }

    /**
     * Returns false for any arguments, including a null text, since none of them are read.
     */
    public static boolean checkEnabled(long longValue, boolean flag, String text) {
        return false;
    }
}
