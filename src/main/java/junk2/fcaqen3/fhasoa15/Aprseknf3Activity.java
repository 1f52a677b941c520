/*
 * Shows one screen: onCreate passes two strings, an int and a flag to isEnabled before inflating
 * its layout.
 */
package junk2.fcaqen3.fhasoa15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aprseknf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String isEnabledInput0 = "pmpe";
        int isEnabledInput1 = -1347146115;
        boolean isEnabledInput2 = false;
        String isEnabledInput3 = "pqclwj";
        boolean _result = isEnabled(isEnabledInput0, isEnabledInput1, isEnabledInput2, isEnabledInput3);

        setContentView(R.layout.junk2_fcaqen3_fhasoa15_activity_aprseknf3);
    }

    /**
     * Always returns false; none of the four parameters is read, so null strings are accepted.
     */
    public static boolean isEnabled(String v0, int v1, boolean v2, String v3) {
        return false;
    }
}
