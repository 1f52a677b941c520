/*
 * Calls showBanner with literal arguments and then inflates a fixed layout; delayValue, showBanner
 * and isEnabled each ignore their inputs and either return a constant or do nothing.
 */
package junk8.shdka8.qulofp60;

import android.app.Activity;
import android.os.Bundle;

public class Fcbvqmndx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showBanner has an empty body, so this call changes nothing before the layout is set.
        showBanner(true, "tpq", 0.5059414f, 1434867508);
        setContentView(cn.talrolor.promotion.R.layout.junk8_shdka8_qulofp60_activity_fcbvqmndx0);
    }

    public static double delayValue() {
        return 0.11102451245604938d;
    }

    /**
     * None of the four parameters is read, and nothing is shown or stored.
     */
    public static void showBanner(boolean firstLoad, String rating, float p, int newName) {
    }

    /**
     * Always answers true, whatever the three numbers are.
     */
    public static boolean isEnabled(long view, long offset, double scrollY) {
        return true;
    }
}
