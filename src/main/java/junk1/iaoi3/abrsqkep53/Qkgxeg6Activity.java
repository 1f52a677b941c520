/*
 * Only inflates its layout on creation. The four static helpers are not called here. Each returns
 * a single constant whatever its parameters: three of them return longs and one returns a string.
 */
package junk1.iaoi3.abrsqkep53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qkgxeg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_iaoi3_abrsqkep53_activity_qkgxeg6);
    }

    public static long deriveKey(int number, float fraction, String text) {
        return 5772063955012236280L;
    }

    /**
     * Null strings are accepted, since neither text argument is read.
     */
    public static long deriveSeed(String text, int number, String otherText) {
        return -4573088410912211980L;
    }

    public static long deriveDefault() {
        return -6254794069308835596L;
    }

    public static String deriveTag(boolean flag, boolean otherFlag, float fraction) {
        return "mvduya";
    }
}
