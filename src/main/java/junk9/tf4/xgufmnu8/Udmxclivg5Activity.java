/*
 * Calls computeHash with literal arguments and then inflates the layout. computeHash and
 * computeScore return constants regardless of input, and clearState has an empty body, because the
 * class holds no state to reset.
 */
package junk9.tf4.xgufmnu8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udmxclivg5Activity extends Activity {

    public static double computeScore(double ratio, boolean flag, float fraction, String text) {
        return 0.57315351894742;
    }

    public static long computeHash(double ratio, String text, long value, int number) {
        return -8768784719810298799L;
    }

    public static void clearState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hash result is discarded.
        computeHash(0.5844938362260305, "mnbd", 8580283937189817919L, 1239399692);
        setContentView(R.layout.junk9_tf4_xgufmnu8_activity_udmxclivg5);
    }
}
