/*
 * Calls isAllowed with fixed arguments, which answers true regardless, before setting the layout;
 * notifyChange has an empty body.
 */
package junk8.ioxy0.kywoilmh61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcphbpmqm4Activity extends Activity {

    public static boolean isAllowed(String str, double d, boolean flag) {
        return true;
    }

    /**
     * Performs no action for any value passed in.
     */
    public static void notifyChange(long value, float f, double d) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("roep", 0.017758067486619344d, true);
        setContentView(R.layout.junk8_ioxy0_kywoilmh61_activity_pcphbpmqm4);
    }
}
