/*
 * Activity that inflates one fixed layout after calling adjustScale. Both static helpers return
 * constants and ignore their arguments.
 */
package junk1.eyrhug0.qwspvi83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Omwidqxd1Activity extends Activity {
    public static float adjustScale(float v, String s) {
        return 0.23085845f;
    }

    /**
     * Always returns true, so any branch a caller guards with this check is always taken.
     */
    public static boolean checkFlag(double v, int i, boolean b, float v2) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustScale(0.061183274f, "mqywcxjdre");
        setContentView(R.layout.junk1_eyrhug0_qwspvi83_activity_omwidqxd1);
    }
}
