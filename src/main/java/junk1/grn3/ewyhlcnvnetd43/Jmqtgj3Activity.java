/*
 * Calls one static helper and then inflates its layout on creation. Every helper here returns a
 * fixed value and reads none of its parameters, so the call order and the arguments have no
 * visible effect.
 */
package junk1.grn3.ewyhlcnvnetd43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jmqtgj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is not stored. Since deriveLimit reads neither argument, this call
        // leaves no state behind before the layout is set.
        deriveLimit(1019053698, 0.16947794F);
        setContentView(R.layout.junk1_grn3_ewyhlcnvnetd43_activity_jmqtgj3);
    }

    public static String buildTitle(double value) {
        return "lxsdgw";
    }

    public static boolean checkValid(String text, int number, String otherText, int otherNumber) {
        return false;
    }

    public static int deriveLimit(int number, float fraction) {
        return 733160479;
    }

    public static double deriveWeight(boolean flag) {
        return 0.5783391980777246;
    }

    public static String buildLabel() {
        return "neevuwbos";
    }
}
