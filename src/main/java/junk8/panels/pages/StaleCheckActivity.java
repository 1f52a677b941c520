/*
 * Activity that calls isStale and then sets its layout. isStale reports false for every age, so
 * nothing is ever treated as stale.
 */
package junk8.panels.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StaleCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStale(7.758114122149355e-1d);
        setContentView(R.layout.junk8_ufp3_dsgbkhfihlm31_activity_axjja0);
    }

    public static boolean isStale(double age) {
        return false;
    }
}
