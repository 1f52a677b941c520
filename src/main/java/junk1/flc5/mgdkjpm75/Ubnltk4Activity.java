/*
 * Activity that runs an empty prepareData step and then inflates its layout. Its two string
 * helpers return constants and ignore their inputs.
 */
package junk1.flc5.mgdkjpm75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ubnltk4Activity extends Activity {
    public static String decorateText(String s, boolean b, double v) {
        return "huurxpup";
    }

    /**
     * Neither string nor either long appears in the result, which is always the same literal.
     */
    public static String joinSegments(String s, long l, long l2, String s2) {
        return "lwuieughoo";
    }

    public static void prepareData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        junk1.flc5.mgdkjpm75.Ubnltk4Activity.prepareData();
        setContentView(R.layout.junk1_flc5_mgdkjpm75_activity_ubnltk4);
    }
}
