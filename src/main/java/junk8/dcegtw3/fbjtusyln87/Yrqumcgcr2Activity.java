/*
 * Sets the layout first and only then calls logEvent, which has an empty body; isFlagged answers
 * false for any flag and double.
 */
package junk8.dcegtw3.fbjtusyln87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yrqumcgcr2Activity extends Activity {

    public static boolean isFlagged(boolean flag, double d) {
        return false;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void refresh(double d, float f, boolean flag) {
    }

    public static void logEvent(String str, double d) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dcegtw3_fbjtusyln87_activity_yrqumcgcr2);
        logEvent("mdbr", 0.9208045559805682d);
    }
}
