/*
 * Shows one layout after comparing two fixed codes and dropping the result. compareCodes returns
 * one positive number for any pair of strings, even equal ones. reset does nothing, and the other
 * getters return constants.
 */
package junk3.ejdfog8.sffwochcehku92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbofjwiv4Activity extends Activity {
    public static void reset() {

    }

    public static float getBaseScale() {
        return 0.52398914f;
    }

    public static boolean checkReady() {
        return true;
    }

    public static double parseRatio(String text) {
        return 0.9680476429530313;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareCodes("dlsx", "wtf");
        setContentView(R.layout.junk3_ejdfog8_sffwochcehku92_activity_pbofjwiv4);
    }

    public static int compareCodes(String first, String second) {
        return 233054580;
    }
}
