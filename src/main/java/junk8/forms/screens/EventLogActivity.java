/*
 * Activity that calls logEvent and then sets its layout. computeFactor returns a fixed double for
 * any base.
 */
package junk8.forms.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventLogActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("clwl", 6.300148649267309e-1d, -1034198763, false);
        setContentView(R.layout.junk8_tmwop7_pfdxcodfavrar30_activity_gklmd2);
    }

    public static double computeFactor(int base) {
        return 3.7038876373940866e-1d;
    }

    /**
     * The body is empty, so nothing is recorded, whatever msg, total, count or flag hold.
     */
    public static void logEvent(String msg, double total, int count, boolean flag) {
    }
}
