/*
 * Calls deriveChance and then inflates its layout on creation. Four helpers return double or float
 * constants, and runRefresh returns without doing any work. So no helper reads its arguments,
 * keeps state, or needs its calls in a particular order.
 */
package junk1.jcsbxu1.uckbesulpep59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Surcr8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveChance(994830136, true, true, "chlt");
        setContentView(R.layout.junk1_jcsbxu1_uckbesulpep59_activity_surcr8);
    }

    /**
     * Null strings are accepted, because neither text parameter is read.
     */
    public static double deriveFlow(boolean flag, java.lang.String text, java.lang.String otherText, long longValue) {
        return 0.8833730769249762;
    }

    public static void runRefresh(String text, int number, int otherNumber) {
    }

    public static double deriveShare(boolean flag, float fraction, boolean otherFlag) {
        return 0.11716333622492903;
    }

    public static float deriveChance(int number, boolean flag, boolean otherFlag, String text) {
        return 0.07081199F;
    }

    public static double deriveMeasure(boolean flag, long longValue) {
        return 0.2892827238309509;
    }
}
