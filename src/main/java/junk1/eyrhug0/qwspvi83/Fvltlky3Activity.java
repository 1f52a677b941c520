/*
 * Activity that shows one fixed layout. Its two static helpers each return a fixed string
 * regardless of input.
 */
package junk1.eyrhug0.qwspvi83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fvltlky3Activity extends Activity {
    public static String loadTitle() {
        return "bhjmrr";
    }

    public static String formatLabel(long id, String s, long i, double d) {
        return "kprp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadTitle only returns a literal, so running it after setContentView does not change how
        // the layout is shown.
        setContentView(R.layout.junk1_eyrhug0_qwspvi83_activity_fvltlky3);
        loadTitle();
    }
}
