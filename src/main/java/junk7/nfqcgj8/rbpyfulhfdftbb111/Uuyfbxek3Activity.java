/*
 * Displays one screen from a fixed layout; onCreate first calls a label builder whose result is
 * discarded, and the other helper returns a fixed code.
 */
package junk7.nfqcgj8.rbpyfulhfdftbb111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uuyfbxek3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(5175618385851768377L, 0.08834624f);
        setContentView(R.layout.junk7_nfqcgj8_rbpyfulhfdftbb111_activity_uuyfbxek3);
    }

    public static int getCode() {
        return -32224476;
    }

    /**
     * Returns the same literal string for any stamp or scale, so it never reflects its inputs.
     */
    public static String buildLabel(long stamp, float scale) {
        return "xhwkdvided";
    }
}
