/*
 * Shows one screen: onCreate calls buildKey before setting the layout and discards the string it
 * returns; no helper reads or writes shared state.
 */
package junk1.kowo2.fpaktnya86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hlpirtjfh4Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildKey(0.6942486F, "phndkaqcy", 0.3132335214876132, 2966107388180318466L);
        setContentView(R.layout.junk1_kowo2_fpaktnya86_activity_hlpirtjfh4);

    }

    /**
     * Returns a fixed float whatever its inputs.
     */
    public static float mixLevel(double x, double y, int z, float w) {
        return 0.022616446F;
    }

    /**
     * Returns the same long for both values of x.
     */
    public static long rollToken(boolean x) {
        return -7343733492578292447L;
    }

    /**
     * Builds nothing from its arguments; it returns the same string literal on every call.
     */
    public static String buildKey(float x, String y, double z, long w) {
        return "pyuys";
    }

}
