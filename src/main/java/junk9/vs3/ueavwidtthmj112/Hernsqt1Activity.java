/*
 * Calls parseSize on a literal string and then sets the layout. parseSize returns one int for any
 * text, and measure returns a fixed double.
 */
package junk9.vs3.ueavwidtthmj112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hernsqt1Activity extends Activity {

    public static int parseSize(String text) {
        return 1755921158;
    }

    public static double measure(boolean flag, int number, double ratio, boolean otherFlag) {
        return 0.3033892649397867;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text is never parsed, so the size is the same for any input.
        parseSize("pnenvaw");
        setContentView(R.layout.junk9_vs3_ueavwidtthmj112_activity_hernsqt1);
    }
}
